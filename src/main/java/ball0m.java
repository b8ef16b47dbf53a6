/*
 * A label showing "Ball0", or "Enemy player" when its world value is -2. Each act it follows the
 * first ball in pall, placed 13 px left of its centre and radius plus 20 below it, and uses y=10
 * whenever that would be 10 or less.
 */
import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

public class ball0m extends sign{
public GreenfootImage img;
int world=0;
    public ball0m(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    public void act(){
        makeimg();
        ballWorld w=(ballWorld)getWorld();
        setImage(img);
        if((int)(w.pall[1]+0.5+w.pall[5]+20)>10){
        setLocation((int)(w.pall[0]+0.5-13),(int)(w.pall[1]+0.5+w.pall[5]+20));
        }
        else{
        setLocation((int)(w.pall[0]+0.5-13),10);
        }
    }
    public void makeimg(){
        img=new GreenfootImage(80,20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,12));
        if(world!=-2){img.drawString("Ball0",40,10);}
        else{img.drawString("Enemy player",7,10);}
    }
}
