/*
 * Actor whose act does nothing; winring builds on it.
 */
import greenfoot.Actor;

public class special extends Actor
{
    public void act() 
    {
        
    }
}
