import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

/**
 * Rectangular platform drawn as a solid block of one color, with its geometry kept in public
 * fields.
 */
public class floor extends Actor
{
    public GreenfootImage img;
    public int n;
    public int x;
    public int y;
    public int width;
    public int high;
    public Color color;
    public floor(int n,int x,int y,int width,int high,Color color){
        this.n=n;       
        this.x=x;
        this.y=y;
        this.width=width;
        this.high=high;
        this.color=color;
        // The image must be built before setImage, or setImage gets a null img.
        makeimg(x,y,width,high,color);
        setImage(img);
    }
    /**
     * 制作
     */
    public void makeimg(int x,int y,int width,int hight,Color color){
        img=new GreenfootImage(width,hight);   //新建图片
        img.setColor(color);    //颜色
        img.fillRect(0,0,width,hight);   //矩形填充
    }
    /**
     * Act - do whatever the floor wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        // Reapplies img each frame, so replacing img takes effect on the next act.
        setImage(img);
    }    
}
