/*
 * Colored disc actor with two images: img is a plain 100-pixel disc and imgh the same disc with a
 * white rim, and the shown image follows a held key, directly in act or with a short hold in
 * addmass0 and addmass1.
 */
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class winnerhead extends sign
{
    int n;
    int addmass=0;
    public GreenfootImage img=new GreenfootImage(300,200);
    public GreenfootImage imgh=new GreenfootImage(300,200);
    public winnerhead(int n,Color color){
        if(n==1){
            img=new GreenfootImage(101,101);
            img.setColor(color);
            img.fillOval(0,0,100,100);
            // A white 110-pixel disc with the colored 100-pixel disc drawn at offset 5 leaves a
            // white ring 5 pixels wide; both branches build the same images.
            imgh=new GreenfootImage(115,115);
            imgh.setColor(Color.WHITE);
            imgh.fillOval(0,0,110,110);
            imgh.setColor(color);
            imgh.fillOval(5,5,100,100);
            
            setImage(img);
        }
        else{
            img=new GreenfootImage(101,101);
            img.setColor(color);
            img.fillOval(0,0,100,100);
            imgh=new GreenfootImage(115,115);
            imgh.setColor(Color.WHITE);
            imgh.fillOval(0,0,110,110);
            imgh.setColor(color);
            imgh.fillOval(5,5,100,100);
            setImage(img);
        }
        this.n=n;
    }
    /**
     * Act - do whatever the winnerhead wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
        if(n==0){
            if(Greenfoot.isKeyDown("f")){
                setImage(imgh);
            }
            else setImage(img);
        }
        else{
            if(Greenfoot.isKeyDown("0")){
                setImage(imgh);
            }
            else setImage(img);
        }
    }    
    public void addmass0(){
        if(Greenfoot.isKeyDown("0")){
            setImage(imgh);
            // Holding 0 shows imgh and sets addmass to 3; after release the next three calls count
            // 3 down to 0 still showing imgh, and the fourth call restores img.
            addmass=3;
        }
        else if(addmass>0)addmass--;
        else {
            addmass=0;
            setImage(img);
        }
    }
    public void addmass1(){
        if(Greenfoot.isKeyDown("f")){
            setImage(imgh);
            addmass=3;
        }
        else if(addmass>0)addmass--;
        else {
            addmass=0;
            setImage(img);
        }
    }
}
