import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.MouseInfo;

/**
 * Corner exit button: visible only while the mouse is near the top-right corner, and clicking it
 * returns to the front menu.
 */
public class exit extends sign
{
    GreenfootImage ex=new GreenfootImage("exit.PNG");
    GreenfootImage nul=new GreenfootImage("1.png");
    int mx=0;
    int my=0;
    public exit(){
        setImage(ex);
    }
    /**
     * Act - do whatever the exit wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Pinned to the top-right corner every frame, so it stays put even if something moves it.
        setLocation(869,20);
        MouseInfo mouse=Greenfoot.getMouseInfo();
        // getMouseInfo returns null when the mouse has not changed, so the last known position is
        // kept.
        if(mouse!=null){
            mx=mouse.getX();
            my=mouse.getY();
        }
        // Hover zone is x above 838 and y below 40; outside it the blank image hides the button.
        if(mx>838&&my<40){
            setImage(ex);
        }
        else setImage(nul);
        if(Greenfoot.mouseClicked(this)){
            Greenfoot.setWorld(new front());
        }
    }    
}
