import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Tutorial title hint for the last-survivor rule, redrawn every frame.
 */
public class stopic extends sign
{
    int world=0;
    public stopic(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    /**
     * Act - do whatever the stopic wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        makeimg();
        setImage(img);
        // Forced every frame regardless of where it was added.
        setLocation(420,80);
    }  
    public void makeimg(){
        // 50 pixels high so the 18-point text drawn at baseline 30 fits.
        img=new GreenfootImage(300,50);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,18));
        img.drawString("Try to be the last surviver in a round.",0,30);
    }
        
}
