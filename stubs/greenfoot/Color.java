package greenfoot;

/**
 * A plain stand-in for the Greenfoot engine's Color, which no registry here serves: the named
 * colours the game uses and any red, green and blue mix.
 */
public class Color
{
    public static final Color BLACK=new Color(java.awt.Color.BLACK);
    public static final Color BLUE=new Color(java.awt.Color.BLUE);
    public static final Color CYAN=new Color(java.awt.Color.CYAN);
    public static final Color DARK_GRAY=new Color(java.awt.Color.DARK_GRAY);
    public static final Color GRAY=new Color(java.awt.Color.GRAY);
    public static final Color GREEN=new Color(java.awt.Color.GREEN);
    public static final Color LIGHT_GRAY=new Color(java.awt.Color.LIGHT_GRAY);
    public static final Color MAGENTA=new Color(java.awt.Color.MAGENTA);
    public static final Color ORANGE=new Color(java.awt.Color.ORANGE);
    public static final Color PINK=new Color(java.awt.Color.PINK);
    public static final Color RED=new Color(java.awt.Color.RED);
    public static final Color YELLOW=new Color(java.awt.Color.YELLOW);
    public static final Color WHITE=new Color(java.awt.Color.WHITE);
    final java.awt.Color awt;
    public Color(int r,int g,int b){
        this(new java.awt.Color(r,g,b));
    }
    private Color(java.awt.Color awt){
        this.awt=awt;
    }
}
