/*
 * Draws a label for ball 0: every act rebuilds a 200 by 50 image with white text and the world's
 * sc[0] and pins it at (435, 370). getscore copies both sc values, but makeimg reads the world
 * directly.
 */
import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

public class ball0sc extends sign
{
    
    public GreenfootImage img;
    int []sc= {0, 0};
    
    public void act()
    {
        makeimg();
        setImage(img);
        setLocation(435, 370);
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
        img.drawString("Ball0   "+w.sc[0], 71, 25);
    }
    
}
