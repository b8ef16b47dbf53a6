/*
 * Title screen world of 900 by 600 one-pixel cells: prepare shows a random background and places
 * the quickplay and tutorial buttons, and act then swaps the background through change on a
 * countdown held in c.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

/*
 c:frames until the next background change
 f:face image
 fn:new face image 
 */
public class front extends World
{
    int c=100;
    GreenfootImage f1=new GreenfootImage("f1.JPG");
    GreenfootImage f2=new GreenfootImage("f2.JPG");
    GreenfootImage f3=new GreenfootImage("f3.JPG");
    GreenfootImage f4=new GreenfootImage("f4.JPG");
    GreenfootImage f5=new GreenfootImage("f5.JPG");
    GreenfootImage fn=new GreenfootImage("fn.JPG");
    GreenfootImage f6=new GreenfootImage("f6.JPG");
    GreenfootImage f7=new GreenfootImage("f7.JPG");
    GreenfootImage f8=new GreenfootImage("f8.JPG");
    GreenfootImage f9=new GreenfootImage("f9.JPG");
    GreenfootImage f10=new GreenfootImage("f10.JPG");
    GreenfootImage f11=new GreenfootImage("f11.JPG");
    GreenfootImage f12=new GreenfootImage("f12.JPG");
    /**
     * Constructor for objects of class front.
     * 
     */
    public front()
    {    
        // Create a new world with 900x600 cells with a cell size of 1x1 pixels.
        super(900, 600, 1); 
        prepare();
    }
    public void prepare(){
        change();
        quickplay quickplay1=new quickplay();
        addObject(quickplay1,447,262);
        tutorial tutorial1=new tutorial();
        addObject(tutorial1,447,338);
    }
    public void act(){
        // Starting at 100, c reaches 0 after 100 calls and the 101st call resets it and redraws,
        // so the background changes every 101 acts.
        if(c>0)c--;
        else{
            c=100;
            change();
        }
    }
    public void change(){
        // getRandomNumber(13) gives 0 to 12; 0 to 11 map to f1 through f12 and 12 falls to fn, so
        // each of the 13 images has equal odds and a pick can repeat.
        int tmp=Greenfoot.getRandomNumber(13);
        if(tmp==0)setBackground(f1);
        else if(tmp==1)setBackground(f2);
        else if(tmp==2)setBackground(f3);
        else if(tmp==3)setBackground(f4);
        else if(tmp==4)setBackground(f5);
        else if(tmp==5)setBackground(f6);
        else if(tmp==6)setBackground(f7);
        else if(tmp==7)setBackground(f8);
        else if(tmp==8)setBackground(f9);
        else if(tmp==9)setBackground(f10);
        else if(tmp==10)setBackground(f11);
        else if(tmp==11)setBackground(f12);
        else setBackground(fn);
    }
}
