import greenfoot.Color;
import greenfoot.GreenfootImage;

/**
 * Ball that reports its own position, radius and e to the world each frame.
 */
public class standball extends ball
{
    double x;
    double y;
    int r;
    double e=1;
    public GreenfootImage imgh;
    public GreenfootImage outp=new GreenfootImage("1.png");
    public standball(int n,int r,double e,double g,double x,double y,double vx,double vy,Color color){
        // The same e is passed for both of ball's two e-like parameters.
        super(n,r,e,e,g,x,y,vx,vy,color);
        this.x=x;
        this.y=y;
        this.r=r;
        this.e=e;
    }
    /**
     * Act - do whatever the standball wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Reads the real position each frame, so movement done elsewhere is what gets reported.
        x=getX();
        y=getY();
        ballWorld w=(ballWorld)getWorld();
        // Requires a ballWorld; any other world throws ClassCastException.
        w.updateptand(n,x,y,r,e);
    }    
}
