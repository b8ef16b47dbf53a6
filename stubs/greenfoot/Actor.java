package greenfoot;

/**
 * A plain stand-in for the Greenfoot engine's Actor, which no registry here serves: an object
 * with a location in its world and an image, drawn centred on that location.
 */
public abstract class Actor
{
    World world;
    int x;
    int y;
    GreenfootImage image=Launcher.classImage(getClass());
    public void act()
    {
    }
    public World getWorld(){
        return world;
    }
    /**
     * Out of any world, x and y keep their last values, while Greenfoot throws.
     */
    public int getX(){
        return x;
    }
    public int getY(){
        return y;
    }
    /**
     * The world is bounded: the location is kept inside its width and height.
     */
    public void setLocation(int x,int y){
        this.x=Math.max(0,Math.min(world.width-1,x));
        this.y=Math.max(0,Math.min(world.height-1,y));
    }
    public void setImage(GreenfootImage image){
        this.image=image;
    }
    /**
     * True when the point lies on this actor's image, drawn with its centre at the location.
     */
    boolean covers(int px,int py){
        if(image==null)return false;
        int left=x-image.image.getWidth()/2;
        int top=y-image.image.getHeight()/2;
        return px>=left&&px<left+image.image.getWidth()&&py>=top&&py<top+image.image.getHeight();
    }
}
