/*
 * Builds a two-player ball arena in Greenfoot and keeps the game state that its actors share. Each
 * constructor, and each restart, picks a layout number (random 0–15, or one passed in); prepare
 * then branches on it to set the background, gravity and restitution and to add rings, death
 * balls, floors, standing balls and the two player balls at layout-specific spots. The arrays
 * pall, ploor and ptand hold ball and floor records that the update methods write and getpall
 * reads, and sc holds the running score. Call order matters: addball0 must run before addball1,
 * because ball 1 avoids ball 0's stored position and color index. A round ends through
 * addshowwinner and showwinner, and restart clears every object and runs prepare again.
 */
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.GreenfootSound;
import greenfoot.World;

import java.util.List;

public class ballWorld extends World
{
    /**
     * Two six-slot records, at 6*n for n = 0 or 1. addball0 and addball1 fill x, y, r and zero
     * both velocities; slot 6*n+4 is written only by updatepall.
     */
    public double [] pall=new double[]{0.0,480.0,0.0,0.0,0.0,0.0,//球1的x，y，vx，vy，m，r
                                         0.0,480.0,0.0,0.0,0.0,0.0};//球2的x，y，vx，vy，m，r
    /**
     * Six floor records of four ints (x, y, width, high) at 4*n, filled by updateploor. The first
     * record starts as 300, 550, 600, 100, but every addfloor0 or addfloor1 call zeroes entries
     * 0–7, the records for n = 0 and 1.
     */
    public int [] ploor=new int[]{300,550,600,100,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Each standing ball uses four values: x, y, r and e, starting at index 4*n. This covers n = 0
     * to 2, the three stands each layout adds.
     */
    public double [] ptand=new double[]{0.0,480.0,0.0,0.0,//x,y,r,e,
                                         0.0,480.0,0.0,0.0,
                                         0.0,480.0,0.0,0.0};
    /**
     * Only the constructors set these to zero; restart does not, so the score carries from round
     * to round within one world object.
     */
    public int [] sc=new int[]{0,0};//Play1,player2
    /**
     * Index 0 (black) is given to every death ball, while player ball colors are drawn only from
     * indices 1–11, so a player ball is never black.
     */
    public Color [] color=new Color[]{Color.BLACK,
                                         Color.BLUE,Color.CYAN,Color.DARK_GRAY,Color.GRAY,
                                         Color.GREEN,Color.LIGHT_GRAY,Color.MAGENTA,
                                         Color.ORANGE,Color.PINK,Color.RED,Color.YELLOW};
    public int n = 2;//可以在这更改游戏中的玩家数
    public int floor = 500;//可以在这更改地面出现的高度
    /**
     * Color index of ball 0, set by addball0 to a value in 1–11.
     */
    public int c0;
    /**
     * Color index of ball 1, set by addball1 to a value that differs from c0; getcolor, addring
     * and addshowwinner read it.
     */
    public int c1;
    public int out = -1;
    public int sc0 = 0;
    public int sc1 = 0;
    /**
     * Layout number that prepare branches on. Values 0–14 have their own branches, -1 and -2 form
     * a pair of their own, and 15 (or any other value) takes the final random-background branch.
     */
    public int world = 0;
    /**
     * Gravity, passed to each ball when it is constructed, so a ball gets whatever value g holds
     * at the moment its add method runs.
     */
    public double g = 1;
    /**
     * These fields go to the player balls. addball0 and addball1 reset both to 0.75 and then
     * override them for layouts 13 and 14. adddeathball also passes restitution1, so a death ball
     * gets whatever value the previous player-ball call left behind.
     */
    private double restitution1 = 0.75;
    private double restitution2 = 0.75;
    private boolean stop;
    /**
     * Both timestamps start at the world's creation time in milliseconds; gettime later overwrites
     * time2.
     */
    double time1 = System.currentTimeMillis();
    double time2 = System.currentTimeMillis();
    int showwinner=0;
    int b=0;
    double le=0;
    /**
     * Default color for addring. It is used in layouts 5, 14, -1 and -2, where prepare declares no
     * local color of the same name.
     */
    Color backcolor = new Color(53,74,95);
    GreenfootImage b1 = new GreenfootImage("background.png");
    /**
     * One image is reused by every solid-color layout: it is refilled with a new color and set as
     * the background on each prepare.
     */
    GreenfootImage b2 = new GreenfootImage("background2.png");
    GreenfootImage sun= new GreenfootImage("sun.png");
    GreenfootSound bon = new GreenfootSound("bonk2.mp3");
    /**
     * Constructor for objects of class ballWorld.
     * 
     */
    public ballWorld()
    {    
        // Create a new world with 900x600 cells with a cell size of 1x1 pixels.
        super(900, 600, 1); 
        sc[0] = 0;
        sc[1] = 0;
        c0=0;
        c1=0;
        // getRandomNumber(16) returns 0–15, so a fresh world never starts on one of the negative
        // layouts.
        world = Greenfoot.getRandomNumber(16);
        prepare(world);
    }
    public void end(){
        this.stop = true;
    }
    public ballWorld(int t)
    {    
        // Create a new world with 900x600 cells with a cell size of 1x1 pixels.
        super(900, 600, 1); 
        sc[0] = 0;
        sc[1] = 0;
        c0=0;
        c1=0;
        // This is the only entry point to layouts -1 and -2, because the no-argument constructor
        // and restart never move from a non-negative layout to a negative one.
        world = t;
        prepare(world);
    }
    /**
     * Adds one ring at a fixed or random spot chosen by layout. The index i matters only in layout
     * 5, where it picks the upper or the lower ring. The ring gets 0 and r0 as its two radii and
     * color[c1] as its color. prepare calls this before addball1, so c1 still holds the previous
     * build's value, which is 0 (black) straight after construction.
     */
    public void addring(Color backcolor, int i,int world){
        int r=0;
        int r0;
        int y;
        int x;
        if(world==2){
            r0 = 100;
            x = 450;
            y = 300;
        }
        else if(world==5){
            r0 = 80;
            x = 640;
            // 280 and 480 are the top surfaces of the layout-5 platforms at y = 300 and y = 500,
            // each 40 high. Subtracting r0 = 80 therefore puts the ring's centre one radius above
            // a floor, at y = 200 or y = 400.
            if(i==0)
                y = 280-r0;
            else
                y = 480-r0;
        }
        else if(world==14){
            r0 = 80;
            x = 450;
            y = 390;
        }
        else if(world<0){
            r0 = 80;
            x = 150;
            y = 190;
        }
        else{
            // Random ring: radius 15–199, centre x 100–799, centre y 100–349.
            r0 = Greenfoot.getRandomNumber(185)+15;
            x = Greenfoot.getRandomNumber(700)+100;
            y = Greenfoot.getRandomNumber(250)+100;
        }
        special cop = new winring(r,r0,x,y,color[c1],backcolor);
        addObject(cop, x, y);
    }
    /**
     * Each branch sets the background, adds that layout's objects, assigns g, and then adds ball 0
     * followed by ball 1. Objects are added to whatever is already in the world, which is why
     * restart empties it first. Every branch ends by falling through to the exit sign.
     */
    public void prepare(int world){
        //point
        if(world==0){
            setBackground(b1);
            addfloor0(0);
            addfloor0(2);
            addfloor0(3);
            addfloor0(4);
            addfloor0(5);
            addfloor1(1,world);
            // g is assigned before the standing and player balls are created, because each of them
            // takes g as a constructor argument.
            g = 0.95;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //death ball
        else if(world==1){
            int tmpr,tmpg,tmpb;
            // Each channel is drawn from 0–154, which keeps the random background in the darker
            // half of the color range.
            tmpr = Greenfoot.getRandomNumber(155);
            tmpg = Greenfoot.getRandomNumber(155);
            tmpb = Greenfoot.getRandomNumber(155);
            Color backcolor = new Color(tmpr,tmpg,tmpb);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            addring(backcolor,0,world);
            adddeathball(0,world);
            adddeathball(1,world);
            adddeathball(2,world);
            addfloor0(0);
            addfloor0(2);
            addfloor0(3);
            addfloor0(4);
            addfloor0(5);
            addfloor1(1,world);
            g = 0.95;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //sun crash
        else if(world==2){
            setBackground(sun);
            Color backcolor = new Color(78,205,196);
            addring(backcolor,0,world);
            // In layout 2, index 0 is the full-width ground, index 1 is the right-hand white
            // platform, and indices 2–5 all take the else branch at (130, 270).
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
            // The clouds sit at almost the same spots as the two white platforms at (700, 270) and
            // (130, 270).
            background cop = new cloud();
            addObject(cop,710,260);
            background cop2 = new cloud();
            addObject(cop2,140,260);
        }
        //see saw
        else if(world==3){
            setBackground(b1);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //wind
        else if(world==4){
            Color backcolor = new Color(51,19,64);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            adddeathball(0,world);
            adddeathball(1,world);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            // A low gravity of 0.2, compared with 0.8–1 in most other layouts.
            g = 0.2;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //freeze
        else if(world==5){
            setBackground(b1);
            addring(backcolor,0,world);
            addring(backcolor,1,world);
            adddeathball(0,world);
            adddeathball(1,world);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //jewl
        else if(world==6){
            setBackground(b1);
            for(int i = 0;i<6;i=i+1){
                addfloor0(i);
            }
            g = 0.8;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //cloudwall
        else if(world==7){
            Color backcolor = new Color(51,19,64);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 0.4;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //crucible
        else if(world==8){
            setBackground(b1);
            // Adds 24 death balls spread along all four screen edges; adddeathball maps each index
            // to its edge position.
            for(int j=0;j<24;j=j+1){
            adddeathball(j,world);}
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        //stack block
        else if(world==9){
            int tmpr,tmpg,tmpb;
            tmpr = Greenfoot.getRandomNumber(155);
            tmpg = Greenfoot.getRandomNumber(155);
            tmpb = Greenfoot.getRandomNumber(155);
            Color backcolor = new Color(tmpr,tmpg,tmpb);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            addring(backcolor,0,world);
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            adddeathball(0,world);
            adddeathball(1,world);
            adddeathball(2,world);
            // The first floor is a random floor1 block. addfloor0 ignores its index and always
            // builds the same 600×100 ground at (450, 550), so the five floor0 objects differ only
            // in the index they carry.
            addfloor1(0,world);
            for(int i = 1;i<6;i=i+1){
                addfloor0(i);
            }
            g = 0.8;
            addball0(0,world);
            addball1(1,world);
        }
        //background
        else if(world==10){
            int tmpr,tmpg,tmpb;
            tmpr = Greenfoot.getRandomNumber(155);
            tmpg = Greenfoot.getRandomNumber(155);
            tmpb = Greenfoot.getRandomNumber(155);
            Color backcolor = new Color(tmpr,tmpg,tmpb);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            adddeathball(0,world);
            adddeathball(1,world);
            adddeathball(2,world);
            addfloor1(0,world);
            for(int i = 1;i<6;i=i+1){
                addfloor0(i);
            }
            g = 0.8;
            addball0(0,world);
            addball1(1,world);
        }
        //pushtheball
        else if(world==11){
            int tmpr,tmpg,tmpb;
            tmpr = Greenfoot.getRandomNumber(155);
            tmpg = Greenfoot.getRandomNumber(155);
            tmpb = Greenfoot.getRandomNumber(155);
            Color backcolor = new Color(tmpr,tmpg,tmpb);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            addring(backcolor,0,world);
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addfloor1(0,world);
            for(int i = 1;i<6;i=i+1){
                addfloor0(i);
            }
            g = 0.8;
            addball0(0,world);
            addball1(1,world);
        }
        //rebel
        else if(world==12){
            int tmpr,tmpg,tmpb;
            tmpr = Greenfoot.getRandomNumber(155);
            tmpg = Greenfoot.getRandomNumber(155);
            tmpb = Greenfoot.getRandomNumber(155);
            Color backcolor = new Color(tmpr,tmpg,tmpb);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            adddeathball(0,world);
            adddeathball(1,world);
            adddeathball(2,world);
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addfloor1(0,world);
            for(int i = 1;i<6;i=i+1){
                addfloor0(i);
            }
            g = 0.8;
            addball0(0,world);
            addball1(1,world);
        }
        //tornado
        else if(world==13){
            int tmpr,tmpg,tmpb;
            tmpr = Greenfoot.getRandomNumber(155);
            tmpg = Greenfoot.getRandomNumber(155);
            tmpb = Greenfoot.getRandomNumber(155);
            Color backcolor = new Color(tmpr,tmpg,tmpb);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addball0(0,world);
            addball1(1,world);
        }
        //Collatz Conjecture
        else if(world==14){
            setBackground(b1);
            addring(backcolor,0,world);
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            adddeathball(0,world);
            adddeathball(1,world);
            adddeathball(2,world);
            adddeathball(3,world);
            adddeathball(4,world);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addball0(0,world);
            addball1(1,world);
        }
        else if(world==-1){
            setBackground(b1);
            addring(backcolor,0,world);
            addstandball(0,world);
            adddeathball(0,world);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addball0(0,world);
            addball1(1,world);
            addsign();
        }
        else if(world==-2){
            setBackground(b1);
            addring(backcolor,0,world);
            addstandball(0,world);
            adddeathball(0,world);
            for(int i = 0;i<6;i=i+1){
                addfloor1(i,world);
            }
            g = 1;
            addball0(0,world);
            addball1(1,world);
            addsign();
        }
        //background random
        else{
            int tmpr,tmpg,tmpb;
            tmpr = Greenfoot.getRandomNumber(155);
            tmpg = Greenfoot.getRandomNumber(155);
            tmpb = Greenfoot.getRandomNumber(155);
            Color backcolor = new Color(tmpr,tmpg,tmpb);
            b2.setColor(backcolor);
            b2.fill();
            setBackground(b2);
            addring(backcolor,0,world);
            addfloor0(0);
            addfloor0(2);
            addfloor0(3);
            addfloor0(4);
            addfloor0(5);
            addfloor1(1,world);
            g = 1;
            addstandball(0,world);
            addstandball(1,world);
            addstandball(2,world);
            addball0(0,world);
            addball1(1,world);
        }
        // Every layout gets this exit sign at the screen centre.
        sign ex = new exit();
        addObject(ex,450,300);
    }
    /**
     * Adds one black death ball with zero starting velocity, passing restitution1 and g as they
     * stand at the moment of the call. The index i picks among fixed spots in layouts 4, 5, 8 and
     * 14. In the default branch the radius is 5–89, x is 150–749 and y is 100–349.
     */
    public void adddeathball(int i, int world){
        int y;
        int x;
        int r;
        if(world==4){
            r = 20;
            x = 450;
            if(i==0)
                y = 250;
            else
                y = 450;
        }
        else if(world==5){
            r = 80;
            // x = 880 - 80 = 800, which puts the ball's right edge at 880, just left of the
            // layout-5 right wall (30 wide at x = 900, so it begins at 885).
            x = 880-r;
            if(i==0)
                y = 280-r;
            else
                y = 480-r;
        }
        else if(world==8){
            // Indices 0–6 run along the top row and 7–13 along the bottom row, spaced 120 apart
            // from x = 100. Indices 14–18 run down the left side and 19–23 down the right side,
            // spaced 100 apart from y = 100. For example, i = 16 gives (30, 300) and i = 23 gives
            // (870, 500).
            r = 30;
            if(i<7){
                x = i*120+100;
                y = 20;
            }
            else if(i>=7&&i<14){
                x = (i-7)*120+100;
                y = 580;
            }
            else if(i>=14&&i<19){
                x = 30;
                y = (i-14)*100+100;
            }
            else{
                x = 870;
                y = (i-19)*100+100;
            }
        }
        else if(world==12){
            // Random radius 5–59, placed lower than the default branch: y 250–499.
            r = Greenfoot.getRandomNumber(55)+5;
            x = Greenfoot.getRandomNumber(600)+150;
            y = Greenfoot.getRandomNumber(250)+250;
        }
        else if(world==14){
            // Layout 14 uses five fixed balls: two medium ones near the centre and three 3-pixel
            // ones in a row at y = 420.
            if(i==0){
                x = 520;
                y = 370;
                r = 20;
            }
            else if(i==1){
                x = 380;
                y = 380;
                r = 30;
            }
            else if(i==2){
                x = 450;
                y = 420;
                r = 3;
            }
            else if(i==3){
                x = 400;
                y = 420;
                r = 3;
            }
            else {
                x = 500;
                y = 420;
                r = 3;
            }
        }
        else if(world<0){
            r = 50;
            x = 300;
            y = 150;
        }
        else{
            r = Greenfoot.getRandomNumber(85)+5;
            x = Greenfoot.getRandomNumber(600)+150;
            y = Greenfoot.getRandomNumber(250)+100;
        }
        ball cop = new deathball(i, r, restitution1, g, x, y, 0.0,0.0,color[0]);
        addObject(cop, x, y);
    }
    /**
     * Adds one standing ball. It declares a local restitution1 that hides the field, so each
     * branch's value (0.7, 0.8, 1 or 3.0) reaches only this ball and leaves the player balls'
     * restitution unchanged.
     */
    public void addstandball(int i, int world){
        int y;
        int x;
        int r;
        Color bcolor;
        double restitution1 = 0.75;
        if(world==6){
            // The inner draw of 0–18 sets the bound to 4–76, so r falls in 20–95 but leans toward
            // small values. For example, an inner draw of 5 gives a bound of 24 and an r of 20–43.
            r = 20+Greenfoot.getRandomNumber(Greenfoot.getRandomNumber(19)*4+4);
            x = Greenfoot.getRandomNumber(900);
            y = Greenfoot.getRandomNumber(150)+200;
            bcolor = color[1];
            restitution1 = 0.8;
        }
        else if(world==3){
            // A radius-2 standing ball just under the layout-3 floor, whose centre is at y = 315.
            r = 2;
            x = 450;
            y = 320;
            bcolor = new Color(105,186,118);
        }
        else if(world==5){
            r = 2;
            x = 450;
            y = 310;
            bcolor = new Color(105,186,118);
        }
        else if(world==4){
            r = 2;
            x = 250;
            y = 360;
            bcolor = new Color(177,152,65);
        }
        else if(world==7){
            r = 25;
            x = 450;
            restitution1 = 0.7;
            if(i==0)
                y = 250;
            else
                y = 450;
            bcolor = new Color(177,64,67);
        }
        else if(world==8){
            r = 2;
            x = 450;
            y = 340;
            bcolor = new Color(177,152,65);
        }
        else if(world==9){
            r = 20+Greenfoot.getRandomNumber(Greenfoot.getRandomNumber(19)*4+4);
            x = Greenfoot.getRandomNumber(900);
            y = Greenfoot.getRandomNumber(200)+200;
            bcolor = color[1];
            restitution1 = 0.8;
        }
        else if(world==10){
            r = 20+Greenfoot.getRandomNumber(Greenfoot.getRandomNumber(19)*4+4);
            x = Greenfoot.getRandomNumber(900);
            y = Greenfoot.getRandomNumber(200)+200;
            bcolor = color[1];
            restitution1 = 0.8;
        }
        else if(world==11){
            r = 20+Greenfoot.getRandomNumber(Greenfoot.getRandomNumber(19)*4+4);
            x = Greenfoot.getRandomNumber(900);
            y = Greenfoot.getRandomNumber(200)+200;
            bcolor = color[1];
            restitution1 = 0.8;
        }
        else if(world==13){
            r = 20;
            if(i==0)
                x = 225;
            else
                x = 675;
            y = 450;
            bcolor = color[3];
            // Restitution 3.0 is above 1, unlike any other value set in this class.
            restitution1 = 3.0;
        }
        else if(world==14){
            r = 20;
            if(i==0){
                x = 460;
                y = 70;
            }
            else if(i==1){
                x = 460;
                y = 160;
            }
            else {
                // The third stand ball in layout 14 is larger, with r = 50, and sits to the right
                // at (790, 350).
                r = 50;
                x = 790;
                y = 350;
            }
            bcolor = color[10];
            restitution1 = 1;
        }
        else if(world<0){
            r = 20;
            x = 430;
            y = 350;
            bcolor = color[1];
        }
        else{
            // Default stand ball: r = 20 centred at y = 565, below the 500 top surface of the
            // addfloor0 ground.
            r =20;
            x = 450;
            y = 565;
            bcolor = color[3];
        }
        ball cop = new standball(i, r, restitution1, g, x, y, 0.0,0.0,bcolor);
        addObject(cop, x, y);
    }
    /**
     * Maps 0 to ball 0's color through c0 and any other value to ball 1's color through c1.
     */
    public Color getcolor(int i){
        if(i==0)
            return color[this.c0];
        else
            return color[this.c1];
    }
    /**
     * Chooses ball 1's start position by layout, then rerolls x (y in layout 5) while it lies
     * within r + pall[5] of ball 0's stored coordinate; with two radius-20 balls that distance is
     * 40 pixels. This depends on addball0 having already written pall[0], pall[1] and pall[5]. The
     * method then picks a color different from c0, records the ball in pall, and adds the ball and
     * its marker sign.
     */
    public void addball1(int i,int world){
        int y;
        int x;
        int r=20;
        x = Greenfoot.getRandomNumber(600)+150;
        // This first avoidance loop runs for every layout, including those whose branch below
        // replaces x with a new value.
        while(Math.abs(pall[0]-x)<=(r+pall[5]))
            x = Greenfoot.getRandomNumber(600)+150;
        restitution1 = 0.75;
        restitution2 = 0.75;
        if(world==2||world==1){
            y = 500-r;
        }
        else if(world==3){
            y = 295-r;
            x = Greenfoot.getRandomNumber(300)+300;
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(300)+300;
        }
        else if(world==4){
            // 130, 330 and 530 are the top surfaces of the layout-4 platforms at y = 150, 350 and
            // 550, each 40 high. With r = 20, y is 110, 310 or 510, minus 0–29 pixels of random
            // lift. x is either 230 or 670, the two platform columns.
            y = Greenfoot.getRandomNumber(3)*200+130-r-Greenfoot.getRandomNumber(30);
            x = Greenfoot.getRandomNumber(2)*440+230;
            // Because x has only two possible values, any clash with ball 0 is settled by
            // rerolling onto the other column, so the two balls start in different columns.
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(2)*440+230;
        }
        else if(world==5){
            // y is 260 or 460, resting on the platforms at y = 300 and y = 500. x = 35 places the
            // ball's left edge at 15, the inner face of the left wall (30 wide at x = 0).
            y = Greenfoot.getRandomNumber(2)*200+280-r;
            x = 15+r;
            // In layout 5 both balls share x = 35, so the check compares y instead, which puts the
            // two balls on different platforms.
            while(Math.abs(pall[1]-y)<=(r+pall[5]))
                y = Greenfoot.getRandomNumber(2)*200+280-r;
        }
        else if(world==6){
            y = 500-r;
            x = Greenfoot.getRandomNumber(600)+150;
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(600)+150;
        }
        else if(world==7){
            r = 25;
            y = Greenfoot.getRandomNumber(3)*200+130-r-Greenfoot.getRandomNumber(30);
            x = Greenfoot.getRandomNumber(2)*440+230;
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(2)*440+230;
        }
        else if(world==8){
            r = 20;
            // tmp 0 gives the centre block (450, 290). tmp 1 and 2 give x = 150 or 750 on the
            // upper blocks at y = 110. tmp 3 and 4 give x = 150 or 750 on the lower blocks at y =
            // 470. For example, tmp = 4 gives (750, 470).
            int tmp = Greenfoot.getRandomNumber(5);
            if(tmp==0){
                x = 450;
                y = 310-r;
            }
            else if(tmp==1||tmp==2){
                x = (tmp-1)*600+150;
                y = 130-r;
            }
            else{
                x = (tmp-3)*600+150;
                y = 490-r;
            }
            while(Math.abs(pall[0]-x)<=(r+pall[5])){
                tmp = Greenfoot.getRandomNumber(5);
                if(tmp==0){
                    x = 450;
                    y = 310-r;
                }
                else if(tmp==1||tmp==2){
                    x = (tmp-1)*600+150;
                    y = 130-r;
                }
                else{
                    x = (tmp-3)*600+150;
                    y = 490-r;
                }
            }
        }
        else if(world==9){
            y = 500-r;
            x = Greenfoot.getRandomNumber(600)+150;
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(600)+150;
        }
        else if(world==10){
            y = 500-r;
            x = Greenfoot.getRandomNumber(600)+150;
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(600)+150;
        }
        else if(world==11){
            y = 500-r;
            x = Greenfoot.getRandomNumber(600)+150;
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(600)+150;
        }
        else if(world==12){
            r = 20;
            y = 0;
            x = Greenfoot.getRandomNumber(300)+300;
            while(Math.abs(pall[0]-x)<=(r+pall[5]))
                x = Greenfoot.getRandomNumber(300)+300;
        }
        else if(world==13){
            r = 20;
            y = 0;
            // The three ranges, 370–549, 30–209 and 690–869, lie over the three layout-13 blocks,
            // which span 350–550, 20–220 and 680–880. The ball drops onto one of them from y = 0.
            int tmp = Greenfoot.getRandomNumber(3);
            if(tmp==0){
                x = Greenfoot.getRandomNumber(180)+370;
            }
            else if(tmp==1){
                x =  Greenfoot.getRandomNumber(180)+30;
            }
            else{
                x =  Greenfoot.getRandomNumber(180)+690;
            }
            while(Math.abs(pall[0]-x)<=(r+pall[5])){
                tmp = Greenfoot.getRandomNumber(3);
                if(tmp==0){
                    x = Greenfoot.getRandomNumber(180)+370;
                }
                else if(tmp==1){
                    x =  Greenfoot.getRandomNumber(180)+30;
                }
                else{
                    x =  Greenfoot.getRandomNumber(180)+690;
                }
            }
            restitution1 = 0.6;
            restitution2 = 0.0;
        }
        else if(world==14){
            r = 20;
            // tmp is either -1 or 1, so ball 1 starts 40–42 pixels above or below ball 0. With
            // ball 0 at y = 113–116, y lands in 71–76 or in 153–158.
            int tmp = Greenfoot.getRandomNumber(2)*2-1;
            y = (int)(tmp*(Greenfoot.getRandomNumber(3)+40)+pall[1]);
            x = 90;
            restitution1 = 0.63;
            restitution2 = 1;
        }
        else if(world==-1){
            r = 20;
            y = 285-r;
            x = 500;
        }
        else if(world==-2){
            r = 20;
            y = 400-r;
            x =  300;
        }
        else{
            y = 0;
        }
        // There are 11 candidate indices and one of them (c0) is excluded, so ball 1 gets one of
        // the 10 remaining colors.
        int c =  Greenfoot.getRandomNumber(11)+1;
        while(c==c0)
            c =  Greenfoot.getRandomNumber(11)+1;
        c1 = c;
        ball cop = new ball1(i, r, restitution1, restitution2, g, x, y , 0.0,0.0,color[c]);
        sign s = new ball1m(world);
        // The mass slot 6*i+4 is left unchanged here; only updatepall writes it.
        pall[6*i] = x;
        pall[6*i+1] = y;
        pall[6*i+2] = 0.0;
        pall[6*i+3] = 0.0;
        pall[6*i+5] = r;
        addObject(cop, x, y);
        // y and r are ints, so the cast drops the 0.5 and the marker sits r + 20 below the ball's
        // centre. For example, y = 480 and r = 20 give a marker at 520, shifted 12 pixels left.
        addObject(s,x-12,(int)(y+0.5+r+20.0));
    }
    /**
     * Builds the same 600×100 ground at (450, 550) every time, with its top surface at 500. That
     * is why several layouts start the balls at y = 500 - r.
     */
    public void addfloor0(int i){
        int y;
        int x;
        int width;
        int high;
        Color bc;
        x = 450;
        y = 550;
        width = 600;
        high = 100;
        bc = color[3];
        floor cop = new floor0(i, x, y , width, high, bc);
        // Clears ploor entries 0–7 before the floor is added.
        for(int j=0;j<8;j=j+1)
            ploor[j] = 0;
        addObject(cop, x, y);
    }
    /**
     * Floor geometry depends on layout and index. Layouts with no branch here (0, 1, 9, 10, 11 and
     * 15) get a random 300×230 block with x 200–699 and y 295–314. In layout 3 every index builds
     * the same 370×40 floor.
     */
    public void addfloor1(int i,int world){
        int y;
        int x;
        int width;
        int high;
        Color bc;
        if(world==2){
            if(i==0){
                x = 450;
                y = 550;
                width = 900;
                high = 100;
                bc = color[3];
            }
            else if(i==1){
                x = 700;
                y = 270;
                width = 120;
                high = 40;
                bc = Color.WHITE;
            }
            else{
                x = 130;
                y = 270;
                width = 120;
                high = 40;
                bc = Color.WHITE;
            }
        }
        else if(world==3){
            x = 450;
            // This floor's top surface is at 315 - 20 = 295, which is where the layout-3 branches
            // of addball0 and addball1 set the balls' bottoms.
            y = 315;
            width = 370;
            high = 40;
            bc = new Color(105,186,118);
        }
        else if(world==4){
            if(i==0){
                x = 230;
                y = 550;
                width = 300;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==1){
                x = 230;
                y = 350;
                width = 300;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==2){
                x = 230;
                y = 150;
                width = 300;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==3){
                x = 670;
                y = 550;
                width = 300;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==4){
                x = 670;
                y = 350;
                width = 300;
                high = 40;
                bc = new Color(177,152,65);
            }
            else{
                x = 670;
                y = 150;
                width = 300;
                high = 40;
                bc = new Color(177,152,65);
            }
        }
        else if(world==5){
            if(i==0){
                x = 450;
                y = 500;
                width = 900;
                high = 40;
                bc = new Color(105,186,118);
            }
            else if(i==1){
                x = 450;
                y = 300;
                width = 900;
                high = 40;
                bc = new Color(105,186,118);
            }
            else if(i==2){
                x = 450;
                y = 100;
                width = 900;
                high = 40;
                bc = new Color(105,186,118);
            }
            else if(i==3){
                x = 0;
                y = 300;
                width = 30;
                high = 500;
                bc = new Color(105,186,118);
            }
            else if(i==4){
                x = 900;
                y = 300;
                width = 30;
                high = 500;
                bc = new Color(105,186,118);
            }
            else{
                x = 900;
                y = 300;
                width = 30;
                high = 500;
                bc = new Color(105,186,118);
            }
        }
        else if(world==7){
            if(i==0){
                x = 190;
                y = 550;
                width = 310;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==1){
                x = 190;
                y = 350;
                width = 310;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==2){
                x = 190;
                y = 150;
                width = 310;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==3){
                x = 710;
                y = 550;
                width = 310;
                high = 40;
                bc = new Color(177,152,65);
            }
            else if(i==4){
                x = 710;
                y = 350;
                width = 310;
                high = 40;
                bc = new Color(177,152,65);
            }
            else{
                x = 710;
                y = 150;
                width = 310;
                high = 40;
                bc = new Color(177,152,65);
            }
        }
        else if(world==8){
            if(i==0){
                x = 450;
                y = 330;
                width = 250;
                high = 40;
                bc = new Color(190,169,125);
            }
            else if(i==1){
                x = 150;
                y = 510;
                width = 150;
                high = 40;
                bc = new Color(190,169,125);
            }
            else if(i==2){
                x = 150;
                y = 150;
                width = 150;
                high = 40;
                bc = new Color(190,169,125);
            }
            else if(i==3){
                x = 750;
                y = 510;
                width = 150;
                high = 40;
                bc = new Color(190,169,125);
            }
            else if(i==4){
                x = 750;
                y = 510;
                width = 150;
                high = 40;
                bc = new Color(190,169,125);
            }
            else{
                x = 750;
                y = 150;
                width = 150;
                high = 40;
                bc = new Color(190,169,125);
            }
        }
        else if(world==12){
            if(i==0){
            // In layout 12, index 0 is a fixed 300×200 block; all other indices get the same
            // random block as the default branch.
            x = 450;
            y = 230;
            width = 300;
            high = 200;
            bc = color[3];}
            else{
            x = Greenfoot.getRandomNumber(500)+200;
            y = Greenfoot.getRandomNumber(20)+295;
            width = 300;
            high = 230;
            bc = color[3];}
        }
        else if(world==13){
            if(i==0){
            x = 120;
            y = 370;
            width = 200;
            high = 240;
            bc = color[3];}
            else if(i==1){
            x = 780;
            y = 370;
            width = 200;
            high = 240;
            bc = color[3];}
            else{
            x = 450;
            y = 265;
            width = 200;
            high = 200;
            bc = color[3];}
        }
        else if(world==14){
            if(i==0){
                x = 450;
                y = 30;
                width = 900;
                high = 40;
                bc = new Color(78,124,173);
            }
            else if(i==1){
                x = 450;
                y = 580;
                width = 900;
                high = 40;
                bc = new Color(78,124,173);
            }
            else if(i==2){
                x = 50;
                y = 300;
                width = 40;
                high = 600;
                bc = new Color(78,124,173);
            }
            else if(i==3){
                x = 850;
                y = 300;
                width = 40;
                high = 600;
                bc = new Color(78,124,173);
            }
            else if(i==4){
                x = 350;
                y = 200;
                width = 600;
                high = 40;
                bc = new Color(78,124,173);
            }
            else{
                x = 550;
                y = 400;
                width = 600;
                high = 40;
                bc = new Color(78,124,173);
            }
        }
        else if(world<0){
            // In the negative layouts, index 0 is the main ground and every other index is a small
            // red 30×40 block at (500, 300).
            if(i==0){
                x = 300;
                y = 500;
                width = 400;
                high = 100;
                bc = new Color(78,124,173);
            }
            else{
                x = 500;
                y = 300;
                width = 30;
                high = 40;
                bc = color[10];
            }
        }
        else{
            x = Greenfoot.getRandomNumber(500)+200;
            y = Greenfoot.getRandomNumber(20)+295;
            width = 300;
            high = 230;
            bc = color[3];
        }
        floor cop = new floor1(i, x, y , width, high, bc);
        for(int j=0;j<8;j=j+1)
            ploor[j] = 0;
        addObject(cop, x, y);
    }
    /**
     * Chooses ball 0's start position by layout, with no avoidance check because it is placed
     * first. It resets the restitution fields, picks c0 from 1–11, records the ball in pall, and
     * adds the ball and its marker sign.
     */
    public void addball0(int i,int world){
        int y;
        int x;
        int r = 20;
        x = Greenfoot.getRandomNumber(600)+150;
        restitution1 = 0.75;
        restitution2 = 0.75;
        // In all of these layouts the ground's top surface is at 500, so the ball starts resting
        // on it.
        if(world==2||world==1||world==6||world==9||world==10||world==11){
            y = 500-r;
        }
        else if(world==3){
            y = 295-r;
            x = Greenfoot.getRandomNumber(300)+300;
        }
        else if(world==4){
            // Same column-and-platform choice as in addball1, but without the check against ball
            // 0.
            y = Greenfoot.getRandomNumber(3)*200+130-r-Greenfoot.getRandomNumber(30);
            x = Greenfoot.getRandomNumber(2)*440+230;
        }
        else if(world==5){
            y = Greenfoot.getRandomNumber(2)*200+280-r;
            x = 15+r;
        }
        else if(world==7){
            r = 25;
            y = Greenfoot.getRandomNumber(3)*200+130-r-Greenfoot.getRandomNumber(30);
            x = Greenfoot.getRandomNumber(2)*440+230;
        }
        else if(world==8){
            r = 20;
            int tmp = Greenfoot.getRandomNumber(5);
            if(tmp==0){
                x = 450;
                y = 310-r;
            }
            else if(tmp==1||tmp==2){
                x = (tmp-1)*600+150;
                y = 130-r;
            }
            else{
                x = (tmp-3)*600+150;
                y = 490-r;
            }
        }
        else if(world==12){
            r = 20;
            y = 0;
            x = Greenfoot.getRandomNumber(300)+300;
        }
        else if(world==13){
            r = 20;
            y = 0;
            int tmp = Greenfoot.getRandomNumber(3);
            if(tmp==0){
                x = Greenfoot.getRandomNumber(180)+370;
            }
            else if(tmp==1){
                x =  Greenfoot.getRandomNumber(180)+30;
            }
            else{
                x =  Greenfoot.getRandomNumber(180)+690;
            }
            restitution1 = 0.6;
            restitution2 = 0.0;
        }
        else if(world==14){
            r = 20;
            // Starts just above the layout-14 shelf at y = 200, whose top surface is at 180, with
            // x = 90 just inside the left wall.
            y = Greenfoot.getRandomNumber(4)+113;
            x =  90;
            restitution1 = 0.65;
            restitution2 = 1;
        }
        else if(world==-1){
            r = 20;
            // Layout -1 puts ball 0 at (300, 380); layout -2 swaps it to ball 1's spot at (500,
            // 265).
            y = 400-r;
            x = 300;
        }
        else if(world==-2){
            r = 20;
            y = 285-r;
            x =  500;
        }
        else{
            y = 0;
        }
        int c =  Greenfoot.getRandomNumber(11)+1;
        // c0 is set here, before addball1 reads it to exclude the same color.
        this.c0 = c;
        ball cop = new ball0(i, r, restitution1, restitution2, g, x, y , 0.0,0.0,color[c]);
        sign s = new ball0m(world);
        pall[6*i] = x;
        pall[6*i+1] = y;
        pall[6*i+2] = 0.0;
        pall[6*i+3] = 0.0;
        pall[6*i+5] = r;
        addObject(cop, x, y);
        addObject(s,x-12,(int)(y+0.5+r+20.0));
    }
    /**
     * Picks the next layout from the current one and the value passed in. In layout -1, ou = 1
     * moves to -2 and any other value stays on -1. In layout -2, any ou other than 0 stays on -2.
     * Every other layout draws a new random number from 0–15. The method then removes all objects
     * and runs prepare.
     */
    public void restart(int ou){
        if(world==-1){
            if(ou==1)
                world=-2;
            else
                world=-1;
        }
        else if(world==-2){
            // After setWorld, world is still -2, so the lines below still clear and rebuild this
            // world as layout -2.
            if(ou==0)
                Greenfoot.setWorld(new front());
            else
                world=-2;
        }
        else
            world = Greenfoot.getRandomNumber(16);
        // getObjects(null) returns actors of every class, so every object from the finished round
        // is removed before prepare adds the new set.
        List objects = getObjects(null);
        removeObjects(objects);
        prepare(world);
    }
    public void showwinner(int n){
        // Once this flag is set, addshowwinner adds nothing. The parameter n is not used.
        this.showwinner = 1;
    }
    /**
     * While the flag is still 0, each call adds one more point and another set of result signs,
     * because this method never sets the flag itself.
     */
    public void addshowwinner(int n){
        if(this.showwinner==0){
            sign w = new winner(n,this.world);
            sign wi = new wins();
            int tmp;
            // The head sign shows the other ball's color: n = 0 uses c1, and any other n uses c0.
            if(n==0) tmp = this.c1;
            else tmp = this.c0;
            sign wh = new winnerhead(n,color[tmp]);
            sign sc0 = new ball0sc();
            sign sc1 = new ball1sc();
            // The point goes to the ball other than n. For example, n = 0 raises sc[1] by one.
            sc[1-n]=sc[1-n]+1;
            // The negative layouts get only the winner sign; the score above is still incremented.
            if(this.world>=0){
            addObject(sc0,450,350);
            addObject(sc1,450,400);
            addObject(wi,450,270);
            addObject(wh,450,150);}
            addObject(w,450,300);
        }
    }
    /**
     * Adds eight instruction signs, all at the screen centre, each built with the current layout
     * number.
     */
    public void addsign(){
        sign mif = new moveif(this.world);
        addObject(mif, 450, 300);
        sign mis = new moveis(this.world);
        addObject(mis, 450, 300);
        sign mit = new moveit(this.world);
        addObject(mit, 450, 300);
        sign avo = new avoid(this.world);
        addObject(avo, 450, 300);
        sign rin = new ring(this.world);
        addObject(rin, 450, 300);
        sign kno = new knock(this.world);
        addObject(kno, 450, 300);
        sign top = new topic(this.world);
        addObject(top, 450, 300);
        sign sto = new stopic(this.world);
        addObject(sto, 450, 300);
    }
    public void gettime(long time2){
        this.time2 = time2;
    }
    public double getpall(int i){
        // As a side effect, every call also draws ball 0's x at (20, 20) on screen.
        showText("" + this.pall[0], 20, 20);
        return this.pall[i];
    }
    public void isout(int n){
        out=n;
    }
    /**
     * Overwrites the whole six-slot record at 6*n, storing the int r as a double. n must be 0 or
     * 1, since any other value falls outside the 12-element array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public void updatepall(int n,int r,double x,double y,double vx,double vy,double m){
        this.pall[6*n] = x;
        this.pall[6*n+1] = y;
        this.pall[6*n+2] = vx;
        this.pall[6*n+3] = vy;
        this.pall[6*n+4] = m;
        this.pall[6*n+5] = r;
    }
    /**
     * n must be 0–5 to stay within the 24 entries of ploor.
     */
    public void updateploor(int n,int x,int y,int width,int high){
        this.ploor[4*n] = x;
        this.ploor[4*n+1] = y;
        this.ploor[4*n+2] = width;
        this.ploor[4*n+3] = high;
    }
    /**
     * n must be 0–2, the three four-slot records that ptand holds.
     */
    public void updateptand(int n,double x,double y,int r,double e){
        this.ptand[4*n] = x;
        this.ptand[4*n+1] = y;
        this.ptand[4*n+2] = r;
        this.ptand[4*n+3] = e;
    }
}
