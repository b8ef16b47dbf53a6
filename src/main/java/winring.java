/*
 * Ring zone scored by two balls: each act copies the world's twelve-value pall array, adds one to
 * r[i] for each act ball i is within reach of the center, and draws a disc sized by the lead
 * between the counters in the leader's color. When the lead reaches r0-5 the rim turns green and
 * the trailing ball is passed to the world's isout.
 */
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class winring extends special
{
    /*
     r[]:number
     r0:outer radius
     x,y:center
     color[i]:color of i
     img:winring image
     
     */
    public Color backcolor=new Color(53,74,95);
    public Color[] color={Color.WHITE,Color.WHITE};
    public GreenfootImage img;
    double x;
    double y;
    int[] r={0,0};
    int r0=50;
    public double[] pall={0,480,0,0,0,0,0,480,0,0,0,0};
    public void makeimg(int rb,Color color){
        ballWorld w=(ballWorld)getWorld();
        img=new GreenfootImage(r0*2+1,r0*2+1);
        // With r0 at 50 the inner radius is 45, so a lead of 45 drawn while out is -1 turns the
        // rim green and reports the trailing ball here, while a lead of 46 is reported from act
        // directly.
        if(rb>=r0-5){
            img.setColor(Color.GREEN);
            if(r[0]-r[1]>=r0-5)
                w.isout(1);
            if(r[1]-r[0]>=r0-5)
                w.isout(0);
        }
        else img.setColor(Color.WHITE);
        img.fillOval(0,0,2*r0,2*r0);
        img.setColor(backcolor);
        img.fillOval(5,5,2*(r0-5),2*(r0-5));
        img.setColor(color);
        img.fillOval(r0-rb,r0-rb,2*rb,2*rb);
    }
    public winring(int r,int r0,double x,double y,Color color,Color backcolor){
        this.x=x;
        this.y=y;
        this.backcolor=backcolor;
        this.r0=r0;
        makeimg(r,color);
        setImage(img);
    }
    /**
     * Act - do whatever the winring wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        ballWorld w=(ballWorld)getWorld();
        getpall(); //define position of balls
        x=getX();
        y=getY();
        setLocation((int)(x+0.5),(int)(y+0.5));
        for(int i=0;i<2;i++){
            fill(i);
            color[i]=w.getcolor(i);
        }
        // Equal counters take neither branch and leave the image as it was.
        if(r[0]>r[1]){
            if(r[0]-r[1]>r0-5)w.isout(1);
            else if(w.out==-1){
                makeimg(r[0]-r[1],color[0]);
                setImage(img);
            }
        }
        else if(r[1]>r[0]){
            if(r[1]-r[0]>r0-5)w.isout(0);
            else if(w.out==-1){
                makeimg(r[1]-r[0],color[1]);
                setImage(img);
            }
        }
    }
    public void getpall(){
        ballWorld w=(ballWorld)getWorld();
        for(int i=0;i<12;i++){
            pall[i]=w.pall[i];
        }
    }
    public void fill(int i){
        double dx=x-pall[6*i];
        double dy=y-pall[6*i+1];
        // Squared-distance test: the ball at entries 6i and 6i+1 counts when its distance is at
        // most r0 plus entry 6i+5, e.g. 50 and 20 give 70 pixels.
        if(dx*dx+dy*dy<=(r0+pall[6*i+5])*(r0+pall[6*i+5])){
            r[i]++;
        }
    }
}
