/*
 * Draws a name tag that follows the ball at pall index 1: each act places it 13 pixels left of
 * that ball's x and its radius plus 20 below its y.
 */
import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

public class ball1m extends sign
{
    public GreenfootImage img;
    int world= 0;
    
    public ball1m(int world)
    {
        this.world= world;
        makeimg();
        setImage(img);
    }
    
    public void act()
    {
        ballWorld w= (ballWorld)getWorld();
        setImage(img);
        // The tag is pinned at y 10 when the computed y would be 10 or less.
        if(((int)(w.pall[7]+0.5+w.pall[11]+20))>10) setLocation((int)(w.pall[6]+0.5-13), (int)(w.pall[7]+0.5+w.pall[11]+20));
        else setLocation((int)(w.pall[6]+0.5-13), 10);
    }

    public void makeimg()
    {
        img= new GreenfootImage(80, 20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps", false, false, 12));
        // world -1 gets the "Enemy player" text instead of "Ball1".
        if(world!=-1) img.drawString("Ball1", 40, 10);
        else img.drawString("Enemy player", 7, 10);
    }
    
}
