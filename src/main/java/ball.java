/*
 * Holds a ball's number, radius, position, velocity, restitution, gravity and colour, and draws it
 * as a filled circle of diameter 2r on a (2r+1)-square image built once in the constructor. act
 * does nothing here, and pall keeps x,y pairs that setpall writes at indexes 2n and 2n+1.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

public class ball extends Actor
{public int n;
public int r;
public int floor;
public double x;
public double y;
public double vx;
public double vy;
public double e1=0.8;
public double e2=0.8;
public double g;
public Color color;
public GreenfootImage img;
public GreenfootImage io=new GreenfootImage("io.png");
public double[] pall={0,480,0,0,0,480,0,0};
    public void act() 
    {
        
    }    
    public ball(int n,int r,double e1,double e2,double g,double x,double y,double vx,double vy,Color color){
        this.n=n;
        this.r=r;
        this.e1=e1;
        this.e2=e2;
        this.g=g;
        this.x=x;
        this.y=y;
        this.vx=vx;
        this.vy=vy;
        this.color=color;
        makeimg();
        setImage(img);
    }
    public void makeimg(){
        img=new GreenfootImage(2*r+1,2*r+1);
        img.setColor(color);
        img.fillOval(0,0,2*r,2*r);
    }
    public void setpall(int n,int x,int y){
        pall[2*n]=x;
        pall[2*n+1]=y;
            }
    public int getr(){
        return r;
    }
    }
