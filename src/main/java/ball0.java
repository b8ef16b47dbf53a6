/*
 * Runs one ball's physics each act while the world's out field is -1. Forces and arrow keys change
 * the velocity, the position is integrated, the state goes to ballWorld, and the shared arrays of
 * balls, platforms and stands are copied back. Contacts are then resolved before the actor moves
 * to the rounded position. Once out changes, the winner is shown and the ball whose n equals out
 * removes itself; holding "0" makes the ball heavy for a while.
 */
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.GreenfootSound;

public class ball0 extends ball
{public int n=0;
public int r=20;
public int floor=500;
public int addmass=0;
public int v=0;
double delx;
double dely;
public double x;
public double y;
public double vx;
public double vy;
public double e1=0.9;
public double e2=0.9;
public double m0=1.0;
public double m=1.0;
public double tmpx;
public double tmpy;
public double tmp;
public double g=0.8;
public double lostmass=0;
public double prex;
public double prey;
/**
 * Two balls of six entries each, copied from the world: x, y, vx, vy, mass and radius, as touch
 * reads them.
 */
public double[] pall={0,480,0,0,0,0,0,480,0,0,0,0};
/**
 * Three round stands of four entries each: centre x, centre y, radius and restitution.
 */
public double[] ptand={0,0,0,0,0,0,0,0,0,0,0,0};
/**
 * Six rectangular platforms of four entries each: centre x, centre y, width and height; half-sizes
 * give the edges.
 */
public int[] ploor={450,550,600,100,0,0,0,0,
0,0,0,0,0,0,0,0,
0,0,0,0,0,0,0,0};
double be=0;
double ae=0;
double le=0;
        public GreenfootImage imgh;
        public GreenfootImage outp=new GreenfootImage("1.png");
        GreenfootSound bon=new GreenfootSound("bonk3.mp3");
    public void act() 
    {
        ballWorld w=(ballWorld)getWorld();
        if(w.out==-1){
        addmass();
        move();
        w.updatepall(n,r,x,y,vx,vy,m);
        getpall();
        getploor();
        getptand();
        touch();
        checkinfloor();
        checkbonk();
        outscreen();
        setLocation((int)(x+0.5),(int)(y+0.5));
    }
        else{
            w.addshowwinner(w.out);
            w.showwinner(w.out);
            if(n==w.out){w.removeObject(this);}
        }
    }    
    public ball0(int n,int r,double e1,double e2,double g,double x,double y,double vx,double vy,Color color){
        super(n,r,e1,e2,g,x,y,vx,vy,color);
        this.n=n;
        this.r=r;
        this.x=x;
        this.y=y;
        this.vx=vx;
        this.vy=vy;
        this.e1=e1;
        this.e2=e2;
        this.g=g;
        imgh=new GreenfootImage(2*r+3,2*r+3);
        imgh.setColor(Color.WHITE);
        imgh.fillOval(0,0,2*r+2,2*r+2);
        imgh.setColor(color);
        imgh.fillOval(1,1,2*r,2*r);
        
    }
    public void getploor(){
        ballWorld w=(ballWorld)getWorld();
        for(int i=0;i<24;i++){
        ploor[i]=w.ploor[i];
    }
}
public void getptand(){
        ballWorld w=(ballWorld)getWorld();
        for(int i=0;i<12;i++){
        ptand[i]=w.ptand[i];
    }
}
/**
 * Cancels gravity when the centre lies within r above a platform top inside its width, because
 * move adds g right after. Near top corners it builds an impulse along the corner-to-centre line,
 * scaled by e+1, and applies it only if its sign and no-speed-gain checks pass.
 */
public void normalforce(){
    int of=0;
    for(int i=0;i<6;i++){
        if(x>=ploor[4*i]-ploor[4*i+2]/2.0&&x<=ploor[4*i]+ploor[4*i+2]/2.0&&y>=ploor[4*i+1]-ploor[4*i+3]/2.0-r&&y<=ploor[4*i+1]-ploor[4*i+3]/2.0){
            of=1;
        }
    if(x>ploor[4*i]+ploor[4*i+2]/2.0&&x<ploor[4*i]+ploor[4*i+2]/2.0+r&&y>ploor[4*i+1]-ploor[4*i+3]/2.0-r&&y<ploor[4*i+1]-ploor[4*i+3]/2.0){
        // The contact point is the platform's top-right corner, so dx and dy give the offset from
        // that corner to the centre.
        double dx=x-(ploor[4*i]+ploor[4*i+2]/2.0);
        double dy=ploor[4*i+1]-ploor[4*i+3]/2.0-y;
        delx=-(e1+1)*dx*Math.abs((vx*(-dx)+vy*(-dy))/(dx*dx+dy*dy));
        dely=-(e2+1)*dy*Math.abs((vx*(-dx)+vy*(-dy))/(dx*dx+dy*dy));
        if(delx>=0&&vx>0&&((vx+delx)*(vx+delx)+(vy+dely)*(vy+dely))<=vx*vx+vy*vy){
        vx+=delx;vy+=dely;
        }
    }
        if(x<ploor[4*i]-ploor[4*i+2]/2.0&&x>ploor[4*i]-ploor[4*i+2]/2.0-r&&y>ploor[4*i+1]-ploor[4*i+3]/2.0-r&&y<ploor[4*i+1]-ploor[4*i+3]/2.0){
        double dx=x-(ploor[4*i]-ploor[4*i+2]/2.0);
        double dy=ploor[4*i+1]-ploor[4*i+3]/2.0-y;
        delx=-(e1+1)*dx*Math.abs((vx*(-dx)+vy*(-dy))/(dx*dx+dy*dy));
        dely=-(e2+1)*dy*Math.abs((vx*(-dx)+vy*(-dy))/(dx*dx+dy*dy));
        if(delx<=0&&vx<0&&((vx+delx)*(vx+delx)+(vy+dely)*(vy+dely))<=vx*vx+vy*vy){
        vx+=delx;vy+=dely;
        }
        }
}
    if(of==1){
        vy-=g;
    }    
    }
/**
 * prex and prey must be saved just before the step, since the side checks compare them with the
 * new position.
 */
public void move(){
    normalforce();
    checkstonk();
    vy+=g;
    
    ballWorld w=(ballWorld)getWorld();
    // Arrow keys act only off stands and outside world -2; up jumps by 6 only from a platform top
    // while clear of the other ball, and down adds 1 only in the air.
    if(Greenfoot.isKeyDown("left")&&(!checkstand())&&w.world!=-2){
        vx-=0.3;
    }
    if(Greenfoot.isKeyDown("right")&&(!checkstand())&&w.world!=-2){
        vx+=0.3;
    }
    if(Greenfoot.isKeyDown("up")&&(checkfloor(0))&&!istouch()&&w.world!=-2){
        vy-=6;
    }
    if(Greenfoot.isKeyDown("down")&&!checkfloor(0)&&!(istouch())&&(!checkstand())&&w.world!=-2){
        vy++;
    }
    prex=x;
    prey=y;
    x+=vx;y+=vy;
    out();
}
/**
 * Pushes the ball out of any of the six platforms, side by side.
 */
public void checkinfloor(){
for(int i=0;i<6;i++){
isinfloor(0,i);
isinfloor(1,i);
isinfloor(2,i);
isinfloor(3,i);
}
}
public void checkstonk(){
    for(int i=0;i<3;i++){
        stonk(i);
    }
}
public boolean checkfloor(int i){
    int tmp=1;
    for(int k=0;k<6;k++){
        if(onfloor(i,k)){
            tmp*=0;
        }
    }
    if(tmp==0){return true;}
    else{return false;}
}
public boolean checkstand(){
    int tmp=1;
    for(int k=0;k<3;k++){
    if(onstand(k)){
    tmp *=0;}}
    if(tmp==0){return true;}
    else{return false;}
}
/**
 * Takes 0.1 off the speed when |vx| exceeds 1 and also reaches 0.1*m; with a heavy mass of 50,
 * friction acts only at |vx| of 5 or more.
 */
public void frict(){
    if(vx>1&&Math.abs(0.1*m)<=Math.abs(vx)){vx-=0.1;}
    else if(vx<-1&&Math.abs(0.1*m)<=Math.abs(vx)){vx+=0.1;}
}
public void checkbonk(){
    if(checkfloor(0)){bonk(0);frict();}
    if(checkfloor(1)){bonk(1);frict();}
    if(checkfloor(2)){wonk(2);}
    if(checkfloor(3)){wonk(3);}
    
}
/**
 * Points vy down for d=1 and up otherwise, then damps it by e1. With m=1, vx=0, vy=10 and e1=0.9,
 * energy 50 becomes 40.5 and the loss of 9.5 rounds to volume 10; losses over 100 cap at 100.
 */
public void bonk(int d){
    be=(vx*vx+vy*vy)*m/2;
    if(1==d){vy=Math.abs(vy);}
    else{vy=-Math.abs(vy);}
    vy*=e1;
    ae=(vx*vx+vy*vy)*m/2;
    le=be-ae;
    if(le>100){v=100;}else{v=(int)(le/1+0.5);}
    if(v>0){
    bon.setVolume(v);}
}
/**
 * m0 is (r/20)^2, so 1 at radius 20. While "0" is held, mass is 50*m0 less lostmass, which grows
 * 0.2 per act until mass reaches 1, about 245 acts. After release the heavy state lasts three acts
 * before m0 and the normal image return.
 */
public void addmass(){ 
    ballWorld w=(ballWorld)getWorld();
    m0=(double)r/20*((double)r/20);
    if(Greenfoot.isKeyDown("0")&&w.world!=-2){
    m=50*m0;setImage(imgh);addmass=3;m-=lostmass;
    if(m>1){
    lostmass+=0.2;}
    }
        else{if(addmass>0){addmass--;}else{addmass=0; m=m0; setImage(img);}}
    
}
/**
 * Mirror of bonk for side faces: d=2 sends the ball left, d=3 sends it right, and vx is damped by
 * e2.
 */
public void wonk(int d){
    be=(vx*vx+vy*vy)*m/2;
    if(2==d){vx=-Math.abs(vx);}
    else {vx=Math.abs(vx);}
    vx*=e2;
    ae=(vx*vx+vy*vy)*m/2;
    le=be-ae;
     if(le>100){v=100;}else{v=(int)(le/1+0.5);}
     if(v>0){
     bon.setVolume(v);}
     }
/**
 * delv is the velocity's projection on the line to stand i's centre. On overlap the ball bounces
 * with the stand's restitution and, on the upper half, loses gravity's radial share so it can rest
 * there. It may jump, then steps out one pixel per axis along the signs of dx and dy.
 */
public void stonk(int i){
    ballWorld w=(ballWorld)getWorld();
    be=(vx*vx+vy*vy)*m/2;
    double dx=x-ptand[4*i];
    double dy=y-ptand[4*i+1];
    double es=ptand[4*i+3];
    double delvx=(vx*dx+vy*dy)/(dx*dx+dy*dy)*dx;
    double delvy=(vx*dx+vy*dy)/(dx*dx+dy*dy)*dy;
    if((dx*dx+dy*dy)<=(r+ptand[4*i+2])*(r+ptand[4*i+2])){
    if(w.world==13||((vx-2*delvx)*(vx-2*delvx)+(vy-2*delvy)*(vy-2*delvy)<=vx*vx+vy*vy)){
    vx-=(1+es)*delvx;
    vy-=(1+es)*delvy;
}
    if(dy<0){vx-=dx*dy*g/(dx*dx+dy*dy);
    vy-= dy*dy*g/(dx*dx+dy*dy);}
    if(Greenfoot.isKeyDown("up")&&!istouch()&&dy<0){
    vy-=6;}
    while(onstand(i)){
    if(dx>0){x+=1;}
    {if(dx<0){x-=1;}}
    if(dy>0){y+=1;}
    {if(dy<0){y-=1;}}
    dx=x-ptand[4*i];
    dy=y-ptand[4*i+1];
     }
    frict();
    }
    ae=(vx*vx+vy*vy)*m/2;
    le=be-ae;
    if(le>100){v=100;}else{v=(int)(le/1+0.5);}
    if(v>0){
    bon.setVolume(v);}
}
public void out(){
    if(y>700){
        ballWorld w=(ballWorld)getWorld();
        w.isout(n);
    }
}
public void outscreen(){
    if(x>900||x<0||y>600||y<0){
        setImage(outp);
    }
}
public void getpall(){
    ballWorld w=(ballWorld)getWorld();
    for(int i=0;i<12;i++){
    pall[i]=w.pall[i];
    }
}
public boolean onstand(int i){
    double dx=x-ptand[4*i];
    double dy=y-ptand[4*i+1];
    if(((dx*dx+dy*dy)<=(r+ptand[4*i+2])*(r+ptand[4*i+2]))){
    return true;}
    else{
    return false;
    }
}
/**
 * d picks the band: 0 runs from r above the top to the centre, and 1 from the centre to r below
 * the bottom. 2 and 3 are the left and right bands while moving toward that face, judged against
 * prex; any other d returns true.
 */
public boolean onfloor(int d,int i){    
if(d==0){
	if(y<=ploor[4*i+1]&&(y>=ploor[4*i+1]-ploor[4*i+3]/2.0-r)&&x<ploor[4*i]+ploor[4*i+2]/2.0&&x>ploor[4*i]-ploor[4*i+2]/2.0){return true;}
	}
	else if (d==1){
	if((y>=ploor[4*i+1]&&y<=ploor[4*i+1]+ploor[4*i+3]/2.0+r)&&x<ploor[4*i]+ploor[4*i+2]/2.0&&x>ploor[4*i]-ploor[4*i+2]/2.0){return true;}
	}
	else if(d==2){
	if(prex<=x&&x<=ploor[4*i]&&x>=(ploor[4*i]-ploor[4*i+2]/2.0-r)&&y<ploor[4*i+1]+ploor[4*i+3]/2.0&&y>ploor[4*i+1]-ploor[4*i+3]/2.0)
	{return true;}
}
	else if (d==3){
	if(prex>=x&&x>=ploor[4*i]&&x<=ploor[4*i]+ploor[4*i+2]/2.0+r&&y<ploor[4*i+1]+ploor[4*i+3]/2.0&&y>ploor[4*i+1]-ploor[4*i+3]/2.0)
	{return true;}
}
else{return true;}
return false;
}
/**
 * Each side first checks that the ball is nearer that face than the other axis's edges, then
 * rounds the coordinate and steps it until the centre is r outside. For platform 450,550,600,100
 * with r=20 the top is 500, so a ball at (300,490) moves to y=480.
 */
public void isinfloor(int d,int i){
	if(d==0){
		if(((Math.abs(y-(ploor[4*i+1]-ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]+ploor[4*i+2]/2.0)))<0)
		 &&((Math.abs(y-(ploor[4*i+1]-ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]-ploor[4*i+2]/2.0)))<0)
		 &&(prey<ploor[4*i+1]+ploor[4*i+3]/2.0)
                 &&(y>ploor[4*i+1]-ploor[4*i+3]/2.0-r)&&x<(ploor[4*i]+ploor[4*i+2]/2.0)&&x>(ploor[4*i]-ploor[4*i+2]/2.0)){
			y=(int)(y+0.5);
		while(y>ploor[4*i+1]-ploor[4*i+3]/2.0-r){
					y--;				
		}
		}
	}
	else if(d==1){
				if(((Math.abs(y-(ploor[4*i+1]+ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]+ploor[4*i+2]/2.0)))<0)
		 &&((Math.abs(y-(ploor[4*i+1]+ploor[4*i+3]/2.0))-Math.abs(x-(ploor[4*i]-ploor[4*i+2]/2.0)))<0)
		 &&prey>ploor[4*i+1]-ploor[4*i+3]/2.0
		 &&(y<ploor[4*i+1]+ploor[4*i+3]/2.0+r)&&x<ploor[4*i]+ploor[4*i+2]/2.0&&x>ploor[4*i]-ploor[4*i+2]/2.0){
			y=(int)(y+0.5);
		      while(y<ploor[4*i+1]+ploor[4*i+3]/2.0+r){y++;}
		      
		      }
	}
	else if(d==2){
		if((Math.abs(x-(ploor[4*i]-ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]+ploor[4*i+3]/2.0))<0)
		 &&((Math.abs(x-(ploor[4*i]-ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]-ploor[4*i+3]/2.0)))<0)&&vx>=0
                 &&(prex<ploor[4*i]+ploor[4*i+2]/2.0)
		 &&(x>=ploor[4*i]-ploor[4*i+2]/2.0-r)
		 &&(y<ploor[4*i+1]+ploor[4*i+3]/2.0)&&y>ploor[4*i+1]-ploor[4*i+3]/2.0){
			x=(int)(x+0.5);
                 while(x>ploor[4*i]-ploor[4*i+2]/2.0-r){x--;}
		}
	}
	else if(d==3){
		if(Math.abs(x-(ploor[4*i]+ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]+ploor[4*i+3]/2.0))<0&&Math.abs(x-(ploor[4*i]+ploor[4*i+2]/2.0))-Math.abs(y-(ploor[4*i+1]-ploor[4*i+3]/2.0))<0&&vx<=0&&(prex>ploor[4*i])&&(x<=ploor[4*i]+ploor[4*i+2]/2.0+r)
		&&y<ploor[4*i+1]+ploor[4*i+3]/2.0&&y>ploor[4*i+1]-ploor[4*i+3]/2.0){
			x=(int)(x+0.5);
                  while(x<ploor[4*i]+ploor[4*i+2]/2.0+r){x++;}
	}
	}
	else{
			if(x<(ploor[4*i]-ploor[4*i+2]/2.0)&&x>ploor[4*i]-ploor[4*i+2]/2.0-r&&y>ploor[4*i+1]-ploor[4*i+3]/2.0-r&&y<(ploor[4*i+1]-ploor[4*i+3]/2.0))
		{while(x>ploor[4*i]-ploor[4*i+2]/2.0-r){
					x=x-1;}
			x=x+1;
		while(y>(ploor[4*i+1]-ploor[4*i+3]/2.0-r)){
					y=y-1;}
			y=y+1;}    
	}
}
public boolean istouch(){
int k=1;
       double tmpx=pall[6*(1-n)]-x;
       double tmpy=pall[6*(1-n)+1]-y;
       if((tmpx*tmpx+tmpy*tmpy)<=(r+pall[6*(1-n)+5])*(r+pall[6*(1-n)+5])){k*=0;}
                else{k*=1;}
    if(k!= 1){return true;}
        else{return false;}
}
public boolean onfloor(){
if(y>=floor-r){
return true;}
return false;
}
/**
 * On overlap with the other ball, the normal part along tmpx,tmpy follows a one-dimensional
 * collision with restitution e1 and the tangent part is kept. It divides by (r+R)^2, the squared
 * contact distance. Equal masses 40 apart on x with vx 2 against -2 give vx -1.8.
 */
public void touch(){
        for(int i=0;i<2;i++){
		if(i!=n){
			tmpx=pall[6*i]-x;
			tmpy=pall[6*i+1]-y;
			if((tmpx*tmpx+tmpy*tmpy)<=(r+pall[6*i+5])*(r+pall[6*i+5])){
				be=(vx*vx+vy*vy)*m/2;
				tmp=vx;
				vx=(((m-e1*pall[6*i+4])/(m+pall[6*i+4]))*((vx*tmpx*tmpx)+(vy*tmpx*tmpy))+(1+e1)*pall[6*i+4]/(m+pall[6*i+4])*((pall[6*i+2]*tmpx*tmpx)+(pall[6*i+3]*tmpx*tmpy))+tmpy*((vx*tmpy)-(vy*tmpx)))/((r+pall[6*i+5])*(r+pall[6*i+5]));				
                        	vy=(((m-e1*pall[6*i+4])/(m+pall[6*i+4]))*((tmp*tmpx*tmpy)+(vy*tmpy*tmpy))+(1+e1)*pall[6*i+4]/(m+pall[6*i+4])*((pall[6*i+2]*tmpx*tmpy)+(pall[6*i+3]*tmpy*tmpy))+tmpx*((vy*tmpx)-(tmp*tmpy)))/((r+pall[6*i+5])*(r+pall[6*i+5]));
                        	ae=(vx*vx+vy*vy)*m/2;
                        	le=be-ae;
			       }
                        // Moves the ball apart two pixels horizontally and one vertically per step
                        // until clear, never moving it down while it is on the floor.
                        while(istouch()){
                            if(x-pall[6*i]>0){
                            x=x+2;
                        }
                        else{
                        x=x-2;
                        }
                        
                        if(y-pall[6*i+1]<0){
                            y=y-1;                            
                        }
                        else if(onfloor()!=true){
                            y=y+1;
                        }
                            
                        }
                        
		}
	    }
	}
}
