import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Tutorial hint giving the movement keys for one ball.
 */
public class moveis extends sign
{
    int world=0;
    public moveis(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    /**
     * Act - do whatever the moveis wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        makeimg();
        setImage(img);
        // Forced each frame, 20 pixels below moveif and above moveit.
        setLocation(360,380);
    }  
    public void makeimg(){
        img=new GreenfootImage(300,20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,14));
        // world -1 gives the arrow-key text, any other value gives the wasd text.
        if(world==-1)img.drawString("press arrow keys to move.",40,10);
        else img.drawString("press wasd to move.",40,10);
    }
}
