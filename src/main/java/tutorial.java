import greenfoot.Greenfoot;

/**
 * Menu button that opens the tutorial.
 */
public class tutorial extends sign
{
    /**
     * Act - do whatever the tutorial wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        if(Greenfoot.mouseClicked(this)){
            // -1 selects tutorial mode; the hint signs check for world == -1.
            Greenfoot.setWorld(new ballWorld(-1));
        }
    }    
}
