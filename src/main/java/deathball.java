/*
 * Draws a hazard that stays where it is and each frame tests whether ball 0 or ball 1 overlaps it,
 * reporting that ball to the world through isout. pall is refreshed before each test, and its
 * position comes from getX and getY.
 */
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class deathball extends ball

{
    
    double x, y;
    int r;

    public double []pall= {0.0, 480.0, 0.0, 0.0, 0.0, 0.0, 0.0, 480.0, 0.0, 0.0, 0.0, 0.0};

    public GreenfootImage imgh;
    public GreenfootImage outp= new GreenfootImage("1.png");
    
    public deathball(int n, int r, double e, double g, double x, double y, double vx, double vy, Color color)
    {
        super(n, r, e, e, g, x, y, vx, vy, color);
        this.x= x;
        this.y= y;
        this.r= r;
    }

    public void getpall()
    {
        ballWorld w=(ballWorld)getWorld();
        for(int i= 0;i<12;i++)
        {
            pall[i]= w.pall[i];
        }
    }

    public void act() 
    {
        getpall();
        touch(0);
        getpall();
        touch(1);
        getpall();
        x= getX();
        y= getY();
        setLocation((int)(x+0.5), (int)(y+0.5));
    }
    
    /**
     * Uses the ball's radius from pall[6i+5]; exact touching also counts as a hit.
     */
    public void touch(int i)
    {
        ballWorld w= (ballWorld)getWorld();
        double dx= x-pall[6*i], dy= y-pall[6*i+1];
        if((dx*dx)+(dy*dy)<=((r+pall[6*i+5])*(r+pall[6*i+5])))
        {
            w.isout(i);
        }
    }
}
