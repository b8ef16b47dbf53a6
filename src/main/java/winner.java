/*
 * Round-end label: it shows a name chosen from n, counts time down once per act, then clears the
 * world's out and showwinner fields and calls restart with the stored n.
 */
import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

public class winner extends sign
{
    public GreenfootImage img0=new GreenfootImage(300,200);
    public GreenfootImage img1=new GreenfootImage(300,200);
    long time1=System.currentTimeMillis();
    long time2=System.currentTimeMillis();
    int ou=-1;
    private int time=150;
    public void settime(){
        this.time2=System.currentTimeMillis();
    }
    public winner(int n,int world){
        ou=n;
        // n equal to 1 draws Ball0 and any other n draws Ball1 in 84-point type; a negative world
        // draws an empty string instead.
        if(n==1){
            img0.setColor(Color.WHITE);
            img0.setFont(new Font("OptimusPrinceps",false,false,84));
            if(world<0)img1.drawString("",60,75);
            else img0.drawString("Ball0",60,75);
            setImage(img0);
        }
        else {
            img1.setColor(Color.WHITE);
            img1.setFont(new Font("OptimusPrinceps",false,false,84));
            if(world<0)img1.drawString("",60,75);
            else img1.drawString("Ball1",60,75);
            setImage(img1);
        }
        
    }
    public void act() 
    {
        ballWorld w=(ballWorld)getWorld();
        time--;
        // From 150, a normal round restarts after 150 acts and a negative world after 50; the
        // equality tests fire at most once.
        if(w.world>=0){
            if(time==0){
                w.out=-1;
                w.showwinner=0;
                w.restart(ou);
            }
        }
        else{
            if(time==100){
                w.out=-1;
                w.showwinner=0;
                w.restart(ou);
            }
        }
    }    
}
