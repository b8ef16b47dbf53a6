package greenfoot;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain stand-in for the Greenfoot engine's World, which no registry here serves: a bounded
 * area of width by height cells that holds actors in the order they were added, a background
 * and texts.
 */
public abstract class World
{
    final int width;
    final int height;
    GreenfootImage background;
    final List<Actor> actors=new ArrayList<>();
    final Map<Point,String> texts=new LinkedHashMap<>();
    /**
     * Only a cell size of 1 is used, so a cell is a pixel.
     */
    public World(int width,int height,int cellSize){
        // cellSize is ignored here, while Greenfoot scales each cell by it.
        this.width=width;
        this.height=height;
    }
    public void act()
    {
    }
    public void addObject(Actor actor,int x,int y){
        if(actor.world!=null)actor.world.removeObject(actor);
        actors.add(actor);
        actor.world=this;
        actor.setLocation(x,y);
    }
    public void removeObject(Actor actor){
        if(actors.remove(actor))actor.world=null;
    }
    public void removeObjects(Collection<? extends Actor> objects){
        for(Actor actor:new ArrayList<Actor>(objects))removeObject(actor);
    }
    /**
     * Every actor of the class, or every actor when cls is null, in the order they were added.
     */
    @SuppressWarnings("unchecked")
    public <A> List<A> getObjects(Class<A> cls){
        List<A> found=new ArrayList<>();
        for(Actor actor:actors){
            if(cls==null||cls.isInstance(actor))found.add((A)actor);
        }
        return found;
    }
    public void setBackground(GreenfootImage image){
        background=image;
    }
    /**
     * Shows the text centred on the point, in place of any text shown there before.
     */
    public void showText(String text,int x,int y){
        if(text==null||text.isEmpty())texts.remove(new Point(x,y));
        else texts.put(new Point(x,y),text);
    }
    /**
     * The topmost actor whose image covers the point: the one added last is drawn on top.
     */
    Actor actorAt(int x,int y){
        for(int i=actors.size()-1;i>=0;i--){
            if(actors.get(i).covers(x,y))return actors.get(i);
        }
        return null;
    }
}
