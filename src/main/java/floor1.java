import greenfoot.Color;

/**
 * These fields hide the ones in floor, so floor's copies and these are set separately.
 */
public class floor1 extends floor
{
    public int n=1;
    public int x;
    public int y;
    public int width;
    public int high;
    public floor1(int n,int x,int y,int width,int high,Color color){
        super(n,x,y,width,high,color);
        this.n = n;       
        this.x=x;
        this.y=y;
        this.width=width;
        this.high=high;
        this.color=color;
        makeimg(x,y,width,high,color);
        setImage(img);
    }
    /**
     * Act - do whatever the floor1 wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Reports the actual on-screen position, not the constructor values, to the world each
        // frame.
        x=getX();
        y=getY();
        // Only works inside a ballWorld; any other world throws ClassCastException.
        ballWorld w=(ballWorld)getWorld();
        w.updateploor(n,x,y,width,high);
    }    
}
