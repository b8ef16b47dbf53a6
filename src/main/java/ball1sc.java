/*
 * Label for ball 1, like the ball 0 label but showing the world's sc[1] at (435, 400); the image
 * is rebuilt every act, so changes appear the next frame.
 */
import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

public class ball1sc extends sign
{
    
    public GreenfootImage img;
    int []sc= {0, 0};
    
    public void act()
    {
        makeimg();
        setImage(img);
        setLocation(435, 400);
    }
    
    public void getscore()
    {
        ballWorld w= (ballWorld)getWorld();
        for(int i= 0;i<2;i++)
        {
            sc[i]= w.sc[i];
        }
    }

    public void makeimg()
    {
        img= new GreenfootImage(200, 50);
        img.setColor(Color.WHITE);
        ballWorld w= (ballWorld)getWorld();
        img.setFont(new Font("OptimusPrinceps", false, false, 24));
        img.drawString("Ball1   "+w.sc[1], 71, 25);
    }
    
}
