package greenfoot;

/**
 * A plain stand-in for the Greenfoot engine's GreenfootSound, which no registry here serves. The
 * game only sets the volume and never plays a sound, so it keeps the level and plays nothing.
 */
public class GreenfootSound
{
    int volume=100;
    /**
     * The file is never read, unlike in Greenfoot.
     */
    public GreenfootSound(String filename){
    }
    /**
     * level is kept within 0 to 100.
     */
    public void setVolume(int level){
        volume=Math.max(0,Math.min(100,level));
    }
}
