/*
 * Runs one keyboard-steered ball each frame: gravity, bounces and friction on six rectangular
 * floors, pushes off three circular stands, and collisions with the other ball. Each act publishes
 * its state through updatepall, then copies the world's shared arrays (pall, ploor, ptand). It
 * resolves contacts in a fixed order: touch handles the other ball, checkinfloor pushes it out of
 * floors and checkbonk reflects velocity. Before that, move applies forces and integrates
 * position, and after it outscreen swaps the image.
 */
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.GreenfootSound;

public class ball1 extends ball

{
    
    //parameter
    public int n=1, r=20, floor= 500, addmass= 0;
    
    double delx, dely;
    /**
     * e1 is the restitution for floor tops, bottoms and ball hits, e2 for floor sides; g is added
     * to vy each frame; prex and prey hold the position before the latest move.
     */
    public double x, y, vx, vy, e1=0.9, e2=0.9, m0=1.0, m=1.0, tmpx, tmpy, tmp, g=0.8, lostmass= 0.0, prex, prey;
    
    /**
     * Copy of the world's ball table, six per ball, read by touch as x, y, vx, vy, mass, radius.
     */
    public double []pall= {0.0, 480.0, 0.0, 0.0, 0.0, 0.0, 0.0, 480.0, 0.0, 0.0, 0.0, 0.0};
    /**
     * Copy of the world's stand table, four per stand for three stands: center x, center y,
     * radius, restitution.
     */
    public double []ptand= {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    /**
     * Six floors, four ints each: center x, center y, width, height. Floor i starts at 4*i; e.g.
     * floor 0 spans x 0..600 with its top at y 550-50=500.
     */
    public int []ploor= {300, 550, 600, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // floor center x -> y,w,h
    
    double be= 0.0, ae= 0.0, le= 0.0;
    
    public GreenfootImage imgh;
    public GreenfootImage outp= new GreenfootImage("1.png");
    GreenfootSound bon= new GreenfootSound("bonk.mp3");
    
    public void act() 
    {
        ballWorld w=(ballWorld)getWorld();
        
        // Physics runs only while w.out is -1; any other value freezes movement and calls the
        // winner display every frame.
        if(w.out==-1)
        {
            addmass();
            move();
            // Publishing before getpall lets the copy hold this ball's new position along with the
            // other ball's latest entry.
            w.updatepall(n, r, x, y, vx, vy, m);
            
            getpall();
            getploor();
            getptand();
            touch();
            checkinfloor();
            checkbonk();
            outscreen();

            // Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel.
            setLocation((int)(x+0.5), (int)(y+0.5));
        }
        else
        {
            w.addshowwinner(w.out);
            w.showwinner(w.out);
            // Only the ball whose n equals w.out removes itself.
            if(n==w.out) w.removeObject(this);
        }
    }
    
    /**
     * Cancels gravity for a ball resting on a floor top, and near a top corner applies a bounce
     * impulse and removes gravity's part toward the corner so the ball rolls off; it runs before
     * move adds g.
     */
    public void normalforce()
    {
        int of= 0;
        
        for(int i= 0;i<6;i++)
        {
            if(x>=ploor[4*i]-(ploor[4*i+2]/2.0)&&x<=ploor[4*i]+(ploor[4*i+2]/2.0)
            &&y>=ploor[4*i+1]-(ploor[4*i+3]/2.0)-r&&y<=ploor[4*i+1]-(ploor[4*i+3]/2.0)) 
            {
                // Example: floor 0 has its top at 500 and spans x 0..600, so with r 20 a ball at x
                // 300, y 490 sets of and later loses the g that move adds.
                of= 1;
            }
            
            if(x>ploor[4*i]+(ploor[4*i+2]/2.0)&&x<ploor[4*i]+(ploor[4*i+2]/2.0)+r&&
            y>ploor[4*i+1]-(ploor[4*i+3]/2.0)-r&&y<ploor[4*i+1]-(ploor[4*i+3]/2.0))//right angle
            {
                // dx and dy are the offset from the right top corner to the ball center, both
                // positive in this zone; delx and dely reflect the velocity part along that
                // offset.
                double dx= x-(ploor[4*i]+(ploor[4*i+2]/2.0)), dy= ploor[4*i+1]-(ploor[4*i+3]/2.0)-y;
                delx= -(1+e1)*dx*Math.abs(((vx*-dx)+(vy*-dy))/(dx*dx+dy*dy));
                dely= -(1+e2)*dy*Math.abs(((vx*-dx)+(vy*-dy))/(dx*dx+dy*dy));
                if(delx>=0&&vx>0)
                {
                    vx+= delx;
                    vy+= dely;
                }
                
                // Subtracts gravity's projection on the corner-to-center direction (dx, -dy); with
                // dx equal to dy, half of g leaves vy and half goes to vx, pushing the ball
                // outward.
                vx+= g*dx*dy/(dx*dx+dy*dy);
                vy-= g*dy*dy/(dx*dx+dy*dy);
            }
            
            if(x<ploor[4*i]-(ploor[4*i+2]/2.0)&&x>ploor[4*i]-(ploor[4*i+2]/2.0)-r&&
            y>ploor[4*i+1]-(ploor[4*i+3]/2.0)-r&&y<ploor[4*i+1]-(ploor[4*i+3]/2.0))//left angle
            {
                // Mirror of the right corner: dx is negative here, so the impulse and the gravity
                // shift point left.
                double dx= x-(ploor[4*i]-(ploor[4*i+2]/2.0)), dy= ploor[4*i+1]-(ploor[4*i+3]/2.0)-y;
                delx= -(1+e1)*dx*Math.abs(((vx*-dx)+(vy*-dy))/(dx*dx+dy*dy));
                dely= -(1+e2)*dy*Math.abs(((vx*-dx)+(vy*-dy))/(dx*dx+dy*dy));
                if(delx<=0&&vx<0)
                {
                    vx+= delx;
                    vy+= dely;
                }
                
                vx+= g*dx*dy/(dx*dx+dy*dy);
                vy-= g*dy*dy/(dx*dx+dy*dy);
            }
        }
        
        // Applied once even when the ball sits on overlapping floors.
        if(of==1) vy-= g;
    }

    public ball1(int n, int r, double e1, double e2, double g, double x, double y, double vx, double vy, Color color)
    {
        super(n, r, e1, e2, g, x, y, vx, vy, color);
        this.n= n;
        this.r= r;
        this.x= x;
        this.y= y;
        this.vx= vx;
        this.vy= vy;
        this.e1= e1;
        this.e2= e2;
        this.g= g;
        // Example r 20: a 43 by 43 image with a 42-pixel white disc under a 40-pixel colored one,
        // leaving a white rim; shown while "f" is held.
        imgh= new GreenfootImage(r*2+3, r*2+3);
        imgh.setColor(Color.WHITE);
        imgh.fillOval(0, 0, 2*r+2, 2*r+2);
        imgh.setColor(color);
        imgh.fillOval(1, 1, 2*r, 2*r);
    }
    
    /**
     * Refreshes the floor rectangles from the world, 24 ints for six floors.
     */
    public void getploor()
    {
        ballWorld w= (ballWorld)getWorld();
        for(int i= 0;i<24;i++)
        {
            ploor[i]= w.ploor[i];
        }
    }
    
    /**
     * Side i is 0 top, 1 bottom, 2 left, 3 right, as tested by onfloor; true if any of the six
     * floors matches.
     */
    public boolean checkfloor(int i)//touching a floor on side i -> return true
    {
        int tmp= 1;
        for(int k= 0;k<6;k++)
        {
            if(onfloor(i,k))
            {
                // tmp drops to 0 on the first match and stays there.
                tmp*= 0;
            }
        }
        if(tmp==0) return true;
        return false;
    }
    
    /**
     * Treats stand i as a circle: delvx and delvy are the velocity's projection on the
     * center-to-ball line, and subtracting (1+es) times it reflects that part with restitution es.
     */
    public void stonk(int i)
    {
        ballWorld w= (ballWorld)getWorld();
        double dx= x-ptand[4*i], dy= y-ptand[4*i+1], es= ptand[4*i+3], delvx, delvy;
        delvx= ((vx*dx)+(vy*dy))/((dx*dx)+(dy*dy))*dx;
        delvy= ((vx*dx)+(vy*dy))/((dx*dx)+(dy*dy))*dy;
        if((dx*dx)+(dy*dy)<=((r+ptand[4*i+2])*(r+ptand[4*i+2])))
        {
            // In world 13 the impulse always applies; elsewhere only when mirroring would not
            // raise speed. Example: falling at vy 5 onto a stand's top with es 0.5 gives 5 minus
            // 7.5, that is -2.5.
            if(w.world==13||((vx-2*delvx)*(vx-2*delvx))+((vy-2*delvy)*(vy-2*delvy))<=((vx*vx)+(vy*vy)))
            {
                vx-= (1+es)*delvx;
                vy-= (1+es)*delvy;
            }
            
            // On the upper half gravity's inward radial part is removed so the ball slides around
            // the stand.
            if(dy<0)
            {
                vx-= dx*dy*g/(dx*dx+dy*dy);
                vy-= dy*dy*g/(dx*dx+dy*dy);
            }
            // A jump is allowed from a stand's upper half unless the other ball is touching.
            if((Greenfoot.isKeyDown("w")&&!istouch()&&dy<0)) vy-= 6;
            // Steps the ball one pixel at a time along the signs of dx and dy until the circles no
            // longer overlap.
            while(onstand(i))
            {
                if(dx>0) x+= 1;
                if(dx<0) x-= 1;
                if(dy>0) y+= 1;
                if(dy<0) y-= 1;
                dx= x-ptand[4*i];
                dy= y-ptand[4*i+1]; 
            }
            frict();
        }
    }
    
    /**
     * True when the ball and stand i overlap or exactly touch.
     */
    public boolean onstand(int i)
    {
        double dx= x-ptand[4*i], dy= y-ptand[4*i+1];
        if((dx*dx)+(dy*dy)<=((r+ptand[4*i+2])*(r+ptand[4*i+2]))) return true;
        return false;
    }
    
    /**
     * Top and bottom contacts flip vy and apply friction; side contacts flip vx only.
     */
    public void checkbonk()//bounce off floors
    {
        if(checkfloor(0)){bonk(0);frict();}
        if(checkfloor(1)){bonk(1);frict();}
        if(checkfloor(2))wonk(2);
        if(checkfloor(3))wonk(3);
    }
    
    public void getptand()
    {
        ballWorld w= (ballWorld)getWorld();
        for(int i= 0;i<12;i++)
        {
            ptand[i]= w.ptand[i];
        }
    }
    
    /**
     * Slows horizontal motion by 0.1 per call when |vx| exceeds 1 and 0.1 times mass; m 1 with vx
     * 3 gives 2.9, while at m 50 |vx| must be at least 5.
     */
    public void frict()
    {
        if(vx>1&&Math.abs(0.1*m)<=Math.abs(vx)) vx-= 0.1;
        else if(vx<-1&&Math.abs(0.1*m)<=Math.abs(vx)) vx+= 0.1;
    }
    
    /**
     * Contact forces use the old velocity before gravity is added, and prex, prey are saved just
     * before integrating so the side checks can tell direction.
     */
    public void move()
    {        
        normalforce();
        checkstonk();
        vy+= g;
        ballWorld w= (ballWorld)getWorld();

        // Steering is off while on a stand, and all keys are ignored when w.world is -1.
        if(Greenfoot.isKeyDown("a")&&!checkstand()&&w.world!=-1) vx-= 0.3;
        if(Greenfoot.isKeyDown("d")&&!checkstand()&&w.world!=-1)vx+= 0.3;
        // A jump needs contact with some floor's top; "s" speeds a fall only when on no top.
        if(Greenfoot.isKeyDown("w")&&checkfloor(0)&&!istouch()&&w.world!=-1) vy-= 6;//real stand
        if(Greenfoot.isKeyDown("s")&&!checkfloor(0)&&!istouch()&&w.world!=-1) vy+= 1;//drop
        
        prex= x;
        prey= y;
        x+= vx;
        y+= vy;

        // out checks the new position before any collision pushes it back.
        out();
    }
    
    /**
     * Tests all four faces of all six floors; each hit snaps the ball to rest just outside that
     * face.
     */
    public void checkinfloor()//push out if sunk into a floor
    {
        for(int i= 0;i<6;i++)
        {
            isinfloor(0,i);
            isinfloor(1,i);
            isinfloor(2,i);
            isinfloor(3,i);
        }
    }
    
    /**
     * d picks the face: 0 top, 1 bottom, 2 left, 3 right. A branch fires when the distance to that
     * face is below the distance along it to either end, with extra tests on prex or prey (and vx
     * for sides); it rounds the coordinate and steps it to the face plus r. Example: top 500, r
     * 20, y 487.6 rounds to 488 and steps to 480.
     */
    public void isinfloor(int d, int i)
    {
        if(d==0)
        {
            if((Math.abs(y-ploor[4*i+1]+(ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]+(ploor[4*i+2]/2.0))))<0&&
            (Math.abs(y-ploor[4*i+1]+(ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]-(ploor[4*i+2]/2.0))))<0
            &&prey<ploor[4*i+1]+(ploor[4*i+3]/2.0)&&y>ploor[4*i+1]-(ploor[4*i+3]/2.0)-r&&x<ploor[4*i]+(ploor[4*i+2]/2.0)&&x>ploor[4*i]-(ploor[4*i+2]/2.0))
            {
                y= (int)(y+0.5);
                while(y>(ploor[4*i+1]-(ploor[4*i+3]/2.0)-r))
                {
                    y-= 1;
                }
            }
        }
        else if(d==1)
        {
            if((Math.abs(y-ploor[4*i+1]-(ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]+(ploor[4*i+2]/2.0))))<0&&
            (Math.abs(y-ploor[4*i+1]-(ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]-(ploor[4*i+2]/2.0))))<0
            &&prey>ploor[4*i+1]-(ploor[4*i+3]/2.0)&&y<ploor[4*i+1]+(ploor[4*i+3]/2.0)+r&&x<ploor[4*i]+(ploor[4*i+2]/2.0)&&x>ploor[4*i]-(ploor[4*i+2]/2.0))
            {
                y= (int)(y+0.5);
                while(y<(ploor[4*i+1]+(ploor[4*i+3]/2.0)+r))
                {
                    y+= 1;
                }
            }
        }
        else if(d==2)
        {
            if((Math.abs(x-ploor[4*i]+(ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]+(ploor[4*i+3]/2.0))))<0&&
            (Math.abs(x-ploor[4*i]+(ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]-(ploor[4*i+3]/2.0))))<0
            &&vx>=0&&prex<ploor[4*i]+(ploor[4*i+2]/2.0)&&x>=ploor[4*i]-(ploor[4*i+2]/2.0)-r&&y<ploor[4*i+1]+(ploor[4*i+3]/2.0)&&y>ploor[4*i+1]-(ploor[4*i+3]/2.0))
            {
                x= (int)(x+0.5);
                while(x>(ploor[4*i]-(ploor[4*i+2]/2.0)-r))
                {
                    x-= 1;
                }
            }
        }
        else if(d==3)
        {
            if((Math.abs(x-ploor[4*i]-(ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]+(ploor[4*i+3]/2.0))))<0&&
            (Math.abs(x-ploor[4*i]-(ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]-(ploor[4*i+3]/2.0))))<0
            &&vx<=0&&prex>ploor[4*i]&&x<=ploor[4*i]+(ploor[4*i+2]/2.0)+r&&y<ploor[4*i+1]+(ploor[4*i+3]/2.0)&&y>ploor[4*i+1]-(ploor[4*i+3]/2.0))
            {
                x= (int)(x+0.5);
                while(x<(ploor[4*i]+(ploor[4*i+2]/2.0)+r))
                {
                    x+= 1;
                }
            }
        }
        else 
        {
            // Other d values handle the top left corner zone: x and y each step to at most the
            // edge minus r, then move back one pixel.
            if(x<ploor[4*i]-(ploor[4*i+2]/2.0)&&x>ploor[4*i]-(ploor[4*i+2]/2.0)-r&&
            y>ploor[4*i+1]-(ploor[4*i+3]/2.0)-r&&y<ploor[4*i+1]-(ploor[4*i+3]/2.0))//left angle
            {
                while(x>(ploor[4*i]-(ploor[4*i+2]/2.0)-r)) x-= 1;
                x+= 1;
                while(y>(ploor[4*i+1]-(ploor[4*i+3]/2.0)-r)) y-= 1;
                y+= 1;
            }
        }
    }
    
    /**
     * Per face: 0 is within r above the top down to the center line, 1 the mirror below, 2 and 3
     * within r outside the left or right edge up to the center x while not moving away; other d
     * values return true.
     */
    public boolean onfloor(int d, int i)
    {
        if(d==0)
        {
            if(y<=ploor[4*i+1]&&y>=ploor[4*i+1]-(ploor[4*i+3]/2.0)-r&&x<ploor[4*i]+(ploor[4*i+2]/2.0)&&x>ploor[4*i]-(ploor[4*i+2]/2.0)) return true;
        }
        else if(d==1)
        {
            if(y>=ploor[4*i+1]&&y<=ploor[4*i+1]+(ploor[4*i+3]/2.0)+r&&x<ploor[4*i]+(ploor[4*i+2]/2.0)&&x>ploor[4*i]-(ploor[4*i+2]/2.0)) return true;
        }
        else if(d==2)
        {
            if(prex<=x&&x<=ploor[4*i]&&x>=ploor[4*i]-(ploor[4*i+2]/2.0)-r&&y<ploor[4*i+1]+(ploor[4*i+3]/2.0)&&y>ploor[4*i+1]-(ploor[4*i+3]/2.0)) return true;
        }
        else
        {
            if(d!=3) return true;
            if(prex>=x&&x>=ploor[4*i]&&x<=ploor[4*i]+(ploor[4*i+2]/2.0)+r&&y<ploor[4*i+1]+(ploor[4*i+3]/2.0)&&y>ploor[4*i+1]-(ploor[4*i+3]/2.0)) return true;
        }
        return false;
    }

    /**
     * Runs the stand contact for all three stands.
     */
    public void checkstonk()
    {
        for(int i= 0;i<3;i++)
        {
            stonk(i);
        }
    }

    /**
     * True if the ball overlaps any of the three stands.
     */
    public boolean checkstand()
    {
        int tmp= 1;
        for(int k= 0;k<3;k++)
        {
            if(onstand(k))
            {
                tmp*= 0;
            }
        }
        if(tmp==0) return true;
        return false;
    }

    /**
     * Face 1 sends the ball down, any other up, then e1 scales it; vy 10 on a top with e1 0.9
     * becomes -9.
     */
    public void bonk(int d)
    {
        if(1==d)vy= Math.abs(vy);
        else vy= -Math.abs(vy);
        vy*= e1;
    }
 
    /**
     * Mass grows with the square of r over 20: r 30 gives m0 2.25. Holding "f" sets m to 50 m0
     * minus lostmass, which grows 0.2 per held frame while m exceeds 1.
     */
    public void addmass()
    {
        ballWorld w= (ballWorld)getWorld();
        m0= r/20.0*(r/20.0);
        if(Greenfoot.isKeyDown("f")&&w.world!=-1)
        {
            m= 50*m0;
            setImage(imgh);
            addmass= 3;
            m-= lostmass;
            if(m>1) lostmass+= 0.2;
        }
        else if(addmass>0) addmass-= 1;
        else 
        {
            addmass= 0;
            m= m0;
            setImage(img);
        }
    }    

    /**
     * Face 2 sends the ball left, any other right, then e2 scales vx.
     */
    public void wonk(int d)
    {
        if(2==d)vx= -Math.abs(vx);
        else vx= Math.abs(vx);
        vx*= e2;
    }

    /**
     * Falling 100 pixels past the 600-pixel height reports this ball to the world as out.
     */
    public void out()
    {
        if(y>600+100)
        {
            ballWorld w=(ballWorld)getWorld();
            w.isout(n);
        }
    }
    
    /**
     * outp overrides the image addmass set, since outscreen runs later in act.
     */
    public void outscreen()
    {
        if(x>900||x<0||y>600||y<0)
        {
            setImage(outp);
        }
    }

    public void getpall()
    {
        ballWorld w=(ballWorld)getWorld();
        for(int i= 0;i<12;i++)
        {
            pall[i]= w.pall[i];
        }
    }

    /**
     * Coarse ground test against floor minus r (480 with defaults), used to stop downward pushes
     * while separating balls.
     */
    public boolean onfloor()//standing
    {
        if(y>=(floor-r))return true;
        return false;       
    }

    /**
     * Checks overlap with the ball at index 1-n; n 1 reads ball 0 at pall[0..5].
     */
    public boolean istouch()//hit another ball
    {
        int k=1;
        double tmpx, tmpy;
        tmpx= pall[6*(1-n)]- x;
        tmpy= pall[6*(1-n)+1]- y;
        if(tmpx*tmpx+tmpy*tmpy<=(r+pall[6*(1-n)+5])*(r+pall[6*(1-n)+5]))
        {
            k*= 0;
        }
        else
        {
            k*= 1;
        }
        if(k!=1)return true;
        return false;        
    }

    /**
     * tmpx, tmpy point from this ball to the other; the normal part of the velocity follows the
     * one-dimensional restitution formula with masses m and pall[6i+4], and the tangential part is
     * kept.
     */
    public void touch()
    {        
        for(int i= 0;i<2;i++)
        {
            if(i!=n)
            {
                tmpx= pall[6*i]- x;
                tmpy= pall[6*i+1]- y;
                if(tmpx*tmpx+tmpy*tmpy<=(r+pall[6*i+5])*(r+pall[6*i+5]))
                {
                    be= (vx*vx+vy*vy)*m/2;
                    tmp= vx;
                    
                    // Dividing by the squared radius sum equals the squared separation when the
                    // circles just touch. Example: equal masses, e1 0.9, tmpx 40, tmpy 0, vx 5
                    // against a still ball gives 0.1/2 times 5, that is 0.25.
                    vx= ((m-e1*pall[6*i+4])/(m+pall[6*i+4])*((vx*tmpx*tmpx)+(vy*tmpx*tmpy))+
                    (1+e1)*pall[6*i+4]/(m+pall[6*i+4])*((pall[6*i+2]*tmpx*tmpx)+(pall[6*i+3]*tmpx*tmpy))+
                    tmpy*(vx*tmpy-vy*tmpx))/((r+pall[6*i+5])*(r+pall[6*i+5]));
                    
                    // tmp keeps the vx from before the hit, since vx has already been replaced.
                    vy= ((m-e1*pall[6*i+4])/(m+pall[6*i+4])*((tmp*tmpx*tmpy)+(vy*tmpy*tmpy))+
                    (1+e1)*pall[6*i+4]/(m+pall[6*i+4])*((pall[6*i+2]*tmpx*tmpy)+(pall[6*i+3]*tmpy*tmpy))+
                    tmpx*(vy*tmpx-tmp*tmpy))/((r+pall[6*i+5])*(r+pall[6*i+5]));
                    ae= (vx*vx+vy*vy)*m/2;
                    le= be-ae;
                }
                
                // Moves this ball 2 pixels sideways and 1 vertically per step until they part; the
                // other ball's pall entry stays put, and downward steps stop once onfloor() holds.
                while(istouch())
                {
                    if((x-pall[6*i])>0)
                    {
                        x+= 2;
                    }
                    else
                    {
                        x-= 2;
                    }
                    
                    if((y-pall[6*i+1])<0)
                    {
                        y-= 1;
                    }
                    else if(!onfloor())
                    {
                        y+= 1;
                    }
                }
            }
        }
    }
}
