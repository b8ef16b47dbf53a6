package greenfoot;

/**
 * A plain stand-in for the Greenfoot engine's Font, which no registry here serves. A font the
 * machine lacks is drawn in its default font.
 */
public class Font
{
    final java.awt.Font awt;
    public Font(String name,boolean bold,boolean italic,int size){
        awt=new java.awt.Font(name,(bold?java.awt.Font.BOLD:0)|(italic?java.awt.Font.ITALIC:0),size);
    }
}
