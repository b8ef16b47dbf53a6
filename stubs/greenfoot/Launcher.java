package greenfoot;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * A plain stand-in for the Greenfoot engine, which no registry here serves, and the jar's main
 * class: it reads project.greenfoot, creates the world named there, and runs its act rounds in a
 * window, which it paints and whose keys and mouse it takes in. press, release, click, move and
 * round are what the window calls, so a test can play the game without one.
 */
public class Launcher
{
    static final Properties project=new Properties();
    static World world;
    static World next;
    static final Set<String> keys=new HashSet<>();
    static MouseInfo mouse;
    static MouseInfo mouseSinceRound;
    static Point clickSinceRound;
    static Actor clicked;
    static{
        try(InputStream in=Launcher.class.getResourceAsStream("/project.greenfoot")){
            project.load(in);
        }
        catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }
    public static void main(String[] args) throws ReflectiveOperationException{
        start();
        EventQueue.invokeLater(Launcher::open);
    }
    /**
     * Creates the world named by world.lastInstantiated in project.greenfoot.
     */
    public static void start() throws ReflectiveOperationException{
        world=(World)Class.forName(project.getProperty("world.lastInstantiated")).getDeclaredConstructor().newInstance();
        next=null;
    }
    private static void open(){
        JPanel panel=new JPanel(){
            @Override
            protected void paintComponent(Graphics g){
                super.paintComponent(g);
                paintWorld((Graphics2D)g);
            }
        };
        panel.setPreferredSize(new Dimension(world.width,world.height));
        panel.setFocusable(true);
        panel.addKeyListener(new KeyAdapter(){
            @Override
            public void keyPressed(KeyEvent e){
                String key=name(e);
                if(key!=null)press(key);
            }
            @Override
            public void keyReleased(KeyEvent e){
                String key=name(e);
                if(key!=null)release(key);
            }
        });
        MouseAdapter mouseListener=new MouseAdapter(){
            @Override
            public void mouseReleased(MouseEvent e){
                click(e.getX(),e.getY());
            }
            @Override
            public void mouseMoved(MouseEvent e){
                move(e.getX(),e.getY());
            }
            @Override
            public void mouseDragged(MouseEvent e){
                move(e.getX(),e.getY());
            }
        };
        panel.addMouseListener(mouseListener);
        panel.addMouseMotionListener(mouseListener);
        JFrame frame=new JFrame(project.getProperty("world.lastInstantiated"));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(false);
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
        panel.requestFocusInWindow();
        new Timer(16,e->{
            round();
            panel.repaint();
        }).start();
    }
    /**
     * Greenfoot's name for the key: left, right, up, down, or a lower-case letter or digit.
     */
    static String name(KeyEvent e){
        // Keys such as space, enter or shift give null and are dropped here, though Greenfoot
        // names them.
        int code=e.getKeyCode();
        if(code==KeyEvent.VK_LEFT)return "left";
        if(code==KeyEvent.VK_RIGHT)return "right";
        if(code==KeyEvent.VK_UP)return "up";
        if(code==KeyEvent.VK_DOWN)return "down";
        if((code>='A'&&code<='Z')||(code>='0'&&code<='9'))return String.valueOf((char)Character.toLowerCase(code));
        return null;
    }
    /**
     * The image named in project.greenfoot for the class or the nearest of its superclasses.
     */
    static GreenfootImage classImage(Class<?> cls){
        for(;cls!=Actor.class;cls=cls.getSuperclass()){
            String filename=project.getProperty("class."+cls.getName()+".image");
            if(filename!=null)return new GreenfootImage(filename);
        }
        return null;
    }
    public static World world(){
        return world;
    }
    public static void press(String key){
        keys.add(key);
    }
    public static void release(String key){
        keys.remove(key);
    }
    public static void move(int x,int y){
        mouseSinceRound=new MouseInfo(x,y);
    }
    public static void click(int x,int y){
        move(x,y);
        clickSinceRound=new Point(x,y);
    }
    /**
     * One act round: the mouse since the last round is handed on, the world acts, then each
     * actor that was in it when the round began and still is, in the order they were added. A
     * world set during the round takes over at its end.
     */
    public static void round(){
        mouse=mouseSinceRound;
        mouseSinceRound=null;
        clicked=clickSinceRound==null?null:world.actorAt(clickSinceRound.x,clickSinceRound.y);
        clickSinceRound=null;
        World acting=world;
        acting.act();
        for(Actor actor:new ArrayList<>(acting.actors)){
            if(actor.world==acting)actor.act();
        }
        if(next!=null){
            world=next;
            next=null;
        }
    }
    /**
     * The world as the window shows it.
     */
    public static BufferedImage screen(){
        BufferedImage screen=new BufferedImage(world.width,world.height,BufferedImage.TYPE_INT_ARGB);
        Graphics2D g=screen.createGraphics();
        paintWorld(g);
        g.dispose();
        return screen;
    }
    /**
     * The background, then the actors centred on their locations, later ones on top, then the
     * texts centred on their points.
     */
    static void paintWorld(Graphics2D g){
        if(world.background!=null)g.drawImage(world.background.image,0,0,null);
        for(Actor actor:world.actors){
            if(actor.image!=null){
                g.drawImage(actor.image.image,actor.x-actor.image.image.getWidth()/2,actor.y-actor.image.image.getHeight()/2,null);
            }
        }
        g.setColor(java.awt.Color.WHITE);
        FontMetrics metrics=g.getFontMetrics();
        for(Map.Entry<Point,String> text:world.texts.entrySet()){
            g.drawString(text.getValue(),text.getKey().x-metrics.stringWidth(text.getValue())/2,text.getKey().y+metrics.getAscent()/2);
        }
    }
}
