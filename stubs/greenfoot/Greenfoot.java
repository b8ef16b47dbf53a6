package greenfoot;

import java.util.Random;

/**
 * A plain stand-in for the Greenfoot engine's Greenfoot class, which no registry here serves:
 * random numbers, the change of world, and the keys and mouse that Launcher takes in.
 */
public class Greenfoot
{
    private static final Random random=new Random();
    /**
     * 0 to limit-1.
     */
    public static int getRandomNumber(int limit){
        return random.nextInt(limit);
    }
    /**
     * The world takes over from the next round.
     */
    public static void setWorld(World world){
        Launcher.next=world;
    }
    public static boolean isKeyDown(String key){
        return Launcher.keys.contains(key);
    }
    /**
     * True during the round after a click on this actor, the topmost one at the point.
     */
    public static boolean mouseClicked(Object object){
        // Null gives false here, while Greenfoot counts null as any click.
        return object!=null&&object==Launcher.clicked;
    }
    /**
     * Null unless the mouse moved or clicked since the last round.
     */
    public static MouseInfo getMouseInfo(){
        return Launcher.mouse;
    }
}
