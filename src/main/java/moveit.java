import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Tutorial hint giving the key that makes a ball heavier.
 */
public class moveit extends sign
{
    int world=0;
    public moveit(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    /**
     * Act - do whatever the moveit wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        makeimg();
        setImage(img);
        // Forced each frame, the lowest of the three control hint lines.
        setLocation(360,400);
    }  
    public void makeimg(){
        img=new GreenfootImage(300,20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,14));
        // world -1 names key 0, any other value names f; these match the keys checked in
        // winnerhead.
        if(world==-1)img.drawString("press 0 to be heavier.",40,10);
        else img.drawString("press f to be heavier.",40,10);
    }
}
