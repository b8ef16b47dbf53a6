/*
 * An actor whose act does nothing each frame, so it only shows its image.
 */
import greenfoot.Actor;

public class background extends Actor
{
    public void act() 
    {
    }  
}
