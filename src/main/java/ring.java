import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Tutorial hint text about the ring win condition, redrawn and repositioned every frame.
 */
public class ring extends sign
{
    int world=0;
    public ring(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    /**
     * Act - do whatever the ring wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        makeimg();
        setImage(img);
        // Position is forced every frame regardless of where it was added.
        setLocation(210,290);
    }  
    public void makeimg(){
        img=new GreenfootImage(300,20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,14));
        img.drawString("Fill the ring to win.",40,10);
    }
}
