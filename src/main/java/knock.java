import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Tutorial hint text, kept at a fixed spot and redrawn every frame.
 */
public class knock extends sign
{
    int world=0;
    public knock(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    /**
     * Act - do whatever the knock wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Rebuilds the image every frame, so a new GreenfootImage and Font are created each act.
        makeimg();
        setImage(img);
        // Position is forced every frame, so wherever it was added it ends up here.
        setLocation(510,230);
    }  
    public void makeimg(){
        img=new GreenfootImage(300,20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,14));
        img.drawString("Knock out the opponent to win.",40,10);
    }
}
