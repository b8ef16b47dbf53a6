import greenfoot.Greenfoot;

/**
 * Menu button that starts a normal game.
 */
public class quickplay extends sign
{
    /**
     * Act - do whatever the quickplay wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        if(Greenfoot.mouseClicked(this)){
            // Uses the no-argument ballWorld, unlike tutorial which passes -1.
            Greenfoot.setWorld(new ballWorld());
        }
    }
}
