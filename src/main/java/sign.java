import greenfoot.Actor;
import greenfoot.GreenfootImage;

/**
 * Base for on-screen text and buttons; subclasses fill img themselves.
 */
public class sign extends Actor
{
    /**
     * Stays null unless a subclass assigns it.
     */
    public GreenfootImage img;
    /**
     * Act - do whatever the sign wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
