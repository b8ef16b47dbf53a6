import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Large WINS label shown at a fixed spot, rebuilt every frame.
 */
public class wins extends sign
{
    public GreenfootImage img;
    /**
     * Act - do whatever the wins wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        makeimg();
        setImage(img);
        // Forced each frame regardless of where it was added.
        setLocation(440,330);
    }    
    public void makeimg(){
        img=new GreenfootImage(200,100);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,60));
        img.drawString("WINS",30,50);
    }
}
