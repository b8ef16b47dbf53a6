import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Tutorial page heading, redrawn and repositioned every frame.
 */
public class topic extends sign
{
    int world=0;
    public topic(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    /**
     * Act - do whatever the topic wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        makeimg();
        setImage(img);
        // Forced every frame regardless of where it was added.
        setLocation(450,30);
    }  
    public void makeimg(){
        // 50 pixels high so the 30-point text at baseline 30 fits.
        img=new GreenfootImage(300,50);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,30));
        img.drawString("Tutorial",40,30);
    }
}
