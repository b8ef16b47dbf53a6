package greenfoot;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

/**
 * A plain stand-in for the Greenfoot engine's GreenfootImage, which no registry here serves: a
 * picture read from images/ on the classpath, or a transparent one, that can be drawn on.
 */
public class GreenfootImage
{
    final BufferedImage image;
    private Color color=Color.BLACK;
    private Font font;
    /**
     * This stub looks up filename only under images/ on the classpath, whereas Greenfoot also
     * accepts it as a file path or a URL.
     */
    public GreenfootImage(String filename){
        URL url=GreenfootImage.class.getResource("/images/"+filename);
        if(url==null)throw new IllegalArgumentException("Could not find image: "+filename);
        try{
            BufferedImage file=ImageIO.read(url);
            image=new BufferedImage(file.getWidth(),file.getHeight(),BufferedImage.TYPE_INT_ARGB);
            draw(g->g.drawImage(file,0,0,null));
        }
        catch(IOException e){
            throw new IllegalArgumentException("Could not read image: "+filename,e);
        }
    }
    public GreenfootImage(int width,int height){
        image=new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB);
    }
    public void setColor(Color color){
        this.color=color;
    }
    public void setFont(Font font){
        this.font=font;
    }
    public void fill(){
        fillRect(0,0,image.getWidth(),image.getHeight());
    }
    public void fillRect(int x,int y,int width,int height){
        draw(g->g.fillRect(x,y,width,height));
    }
    public void fillOval(int x,int y,int width,int height){
        draw(g->g.fillOval(x,y,width,height));
    }
    /**
     * y is the baseline of the text.
     */
    public void drawString(String text,int x,int y){
        draw(g->{
            if(font!=null)g.setFont(font.awt);
            g.drawString(text,x,y);
        });
    }
    private void draw(Consumer<Graphics2D> shape){
        Graphics2D g=image.createGraphics();
        g.setColor(color.awt);
        shape.accept(g);
        g.dispose();
    }
}
