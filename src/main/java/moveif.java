import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

/**
 * Tutorial label naming which ball the control hints below it are for.
 */
public class moveif extends sign
{
    int world=0;
    public moveif(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    /**
     * Act - do whatever the moveif wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        makeimg();
        setImage(img);
        // Forced each frame; sits just above moveis at 380 and moveit at 400.
        setLocation(360,360);
    }  
    public void makeimg(){
        img=new GreenfootImage(300,20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,14));
        // world -1 means the first player's line; any other value shows the second player's line.
        if(world==-1)img.drawString("If you are Ball0",40,10);
        else img.drawString("Or,if you are Ball1",40,10);
    }
}
