package greenfoot;

/**
 * A plain stand-in for the Greenfoot engine's MouseInfo, which no registry here serves: where
 * the mouse last moved or clicked.
 */
public class MouseInfo
{
    private final int x;
    private final int y;
    MouseInfo(int x,int y){
        this.x=x;
        this.y=y;
    }
    public int getX(){
        return x;
    }
    public int getY(){
        return y;
    }
}
