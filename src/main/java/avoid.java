/*
 * Draws the white sentence "Avoid touching anything black." into a new 300x20 image, and on each
 * act rebuilds it, reapplies it and pins the actor at (340,210).
 */
import greenfoot.Color;
import greenfoot.Font;
import greenfoot.GreenfootImage;

public class avoid extends sign{
    int world=0;
    public avoid(int world){
        this.world=world;
        makeimg();
        setImage(img);
    }
    public void act(){
        makeimg();
        setImage(img);
        setLocation(340,210);
        
    }
    public void makeimg(){
        img=new GreenfootImage(300,20);
        img.setColor(Color.WHITE);
        img.setFont(new Font("OptimusPrinceps",false,false,14));
        img.drawString("Avoid touching anything black.",40,10);
    }
}
