/**
 * Background actor with an empty act, so it never moves or changes.
 */
public class cloud extends background
{
    public void act() 
    {
    }    
}
