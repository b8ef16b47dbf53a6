/*
 * Plays the game through the Launcher stub the way a user would, checking what follows in the
 * world's fields and on the painted screen. Each test builds a ballWorld, either with layout or by
 * clicking a menu button, presses keys for a number of act rounds, then reads game.out, the score
 * array sc, the shared arrays pall, ptand and ploor, or screen pixels. The tests use pall as six
 * slots per ball, ball 0 at 0-5 and ball 1 at 6-11: x, y, horizontal speed, vertical speed, mass
 * and 20. Held keys live in Launcher's static set, which releaseKeys empties after every test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Greenfoot;
import greenfoot.Launcher;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The game past the menu, played as a user does through the launcher: keys held for a number
 * of rounds, the mouse moved and clicked at a point.
 */
class ballWorldTest
{
    /**
     * Opaque white in the ARGB form that getRGB returns.
     */
    static final int WHITE=0xFFFFFFFF;
    /**
     * Launcher.keys is static, so a key still down after a failed assertion would leak into the
     * next test.
     */
    @AfterEach
    void releaseKeys(){
        for(String key:new String[]{"left","right","up","down","0","a","d","w","s","f"})Launcher.release(key);
    }
    /**
     * The given layout, set from the menu the launcher starts with.
     */
    static ballWorld layout(int world) throws Exception{
        // start puts the menu back, and setWorld only queues the layout, so one round passes with
        // the menu acting before Launcher.world() returns the layout.
        Launcher.start();
        Greenfoot.setWorld(new ballWorld(world));
        Launcher.round();
        return (ballWorld)Launcher.world();
    }
    static void rounds(int n){
        for(int i=0;i<n;i++)Launcher.round();
    }
    /**
     * Keys are joined by "+", so "right+up" holds both for n rounds, then releases both.
     */
    static void hold(String keys,int n){
        for(String key:keys.split("\\+"))Launcher.press(key);
        rounds(n);
        for(String key:keys.split("\\+"))Launcher.release(key);
    }
    /**
     * Holds the keys until a ball is out, at most n rounds.
     */
    static void holdUntilOut(ballWorld game,String keys,int n){
        for(String key:keys.split("\\+"))Launcher.press(key);
        // Stops on the first round after which out is no longer -1, so no extra rounds run with
        // the keys still down.
        for(int i=0;i<n&&game.out==-1;i++)Launcher.round();
        for(String key:keys.split("\\+"))Launcher.release(key);
    }
    /**
     * Every call repaints the whole current world.
     */
    static int pixel(int x,int y){
        return Launcher.screen().getRGB(x,y);
    }

    @Test
    void quickPlayOpensEachLayoutWithTwoBallsOfDifferentColoursThatPlayWithoutAThrow() throws Exception{
        Set<Integer> seen=new HashSet<>();
        // Quick play picks a layout at random, so menus are opened until all 16 numbers have been
        // seen, giving up after 300 tries.
        for(int tries=0;tries<300&&seen.size()<16;tries++){
            Launcher.start();
            // The point of the quick play button; the tutorial button is at (447,338).
            Launcher.click(447,262);
            Launcher.round();
            ballWorld game=(ballWorld)Launcher.world();
            seen.add(game.world);
            // assertNotSame compares references, so this only shows the two balls don't hold one
            // Color object.
            assertNotSame(game.getObjects(ball0.class).get(0).color,game.getObjects(ball1.class).get(0).color);
            assertEquals(1,game.getObjects(ball0m.class).size());
            assertEquals(1,game.getObjects(ball1m.class).size());
            assertEquals(6,game.getObjects(floor.class).size());
            assertEquals(3,game.getObjects(standball.class).size());
            assertEquals(1,game.getObjects(exit.class).size());
            // 300 rounds without keys; any exception thrown from an act fails the test.
            rounds(300);
        }
        assertEquals(16,seen.size());
    }

    @Test
    void ball0PlaysWithTheArrowsAndZero() throws Exception{
        // The last key is the other ball's right key, used to show it doesn't move this ball's
        // rival.
        controls(layout(-1),0,"left","right","up","down","0","d");
    }

    @Test
    void ball1PlaysWithWasdAndF() throws Exception{
        controls(layout(-2),1,"a","d","w","s","f","right");
    }

    /**
     * Ball n lands on the tutorial floor, whose top is at y 450, and never sinks into it, while
     * the other ball stands still on its block.
     */
    static void controls(ballWorld game,int n,String left,String right,String up,String down,String heavier,String otherRight){
        // p is game.pall itself, so each read sees the values written in the latest round.
        double[] p=game.pall;
        ball player=n==0?game.getObjects(ball0.class).get(0):game.getObjects(ball1.class).get(0);
        for(int i=0;i<100;i++){
            Launcher.round();
            // With the floor top at 450 and 20 in the last pall slot, a ball resting on it has its
            // centre at 430.
            assertTrue(player.getY()<=430);
        }
        assertTrue(player.getY()>=420);
        hold(otherRight,10);
        // 6*(1-n)+2 is the other ball's horizontal speed: slot 8 for n=0, slot 2 for n=1.
        assertEquals(0,p[6*(1-n)+2]);
        hold(right,10);
        assertTrue(p[6*n+2]>2);
        hold(left,20);
        assertTrue(p[6*n+2]<-2);
        rounds(20);
        Launcher.press(up);
        // Up stays pressed until the ball rises above 420, at most 10 rounds.
        for(int i=0;i<10&&p[6*n+1]>=420;i++)Launcher.round();
        assertTrue(p[6*n+1]<420);
        double vy=p[6*n+3];
        Launcher.round();
        // Once airborne with up still held, a round adds exactly g to the vertical speed.
        assertEquals(vy+game.g,p[6*n+3],1e-9);
        Launcher.release(up);
        hold(down,1);
        // Two rounds have passed since vy was read, one with up and one with down: vy+g+g, plus 1
        // for down.
        assertEquals(vy+2*game.g+1,p[6*n+3],1e-9);
        rounds(40);
        // One round of the heavier key sets the mass slot to 50 and paints white 20 pixels above
        // the ball's centre.
        hold(heavier,1);
        assertEquals(50,p[6*n+4]);
        assertEquals(WHITE,pixel(player.getX(),player.getY()-20));
        rounds(4);
        // Four rounds after release the mass is back at 1.
        assertEquals(1,p[6*n+4]);
        assertNotEquals(WHITE,pixel(player.getX(),player.getY()-20));
    }

    @Test
    void aBallThatFallsIsOutTheOtherScoresAndANewLayoutFollows150RoundsLater() throws Exception{
        ballWorld game=layout(3);
        rounds(20);
        // Holds the key that moves ball 0 away from ball 1, until it falls out.
        holdUntilOut(game,game.pall[0]<game.pall[6]?"left":"right",300);
        // out is the index of the ball that lost, and the other ball gains the point in sc.
        assertEquals(0,game.out);
        assertEquals(0,game.sc[0]);
        assertEquals(1,game.sc[1]);
        for(Class<?> shown:new Class<?>[]{winner.class,wins.class,ball0sc.class,ball1sc.class,winnerhead.class}){
            assertEquals(1,game.getObjects(shown).size());
        }
        hold("f",1);
        assertTrue(game.getObjects(ball0.class).isEmpty());
        assertEquals(WHITE,pixel(450,96));
        rounds(1);
        assertNotEquals(WHITE,pixel(450,96));
        // Counting from the out: 1+1+147 = 149 rounds still show the winner, and the 150th brings
        // the next layout.
        rounds(147);
        assertEquals(1,game.getObjects(winner.class).size());
        rounds(1);
        assertTrue(game.getObjects(winner.class).isEmpty());
        assertEquals(1,game.getObjects(ball0.class).size());
        assertEquals(-1,game.out);
        // The score carries over into the new layout, while out goes back to -1.
        assertEquals(1,game.sc[1]);
    }

    @Test
    void aBallThatTouchesADeathBallIsOut() throws Exception{
        ballWorld game=layout(4);
        ball0 player=game.getObjects(ball0.class).get(0);
        // Moving the death ball onto ball 0's centre; two rounds let the touch be found.
        game.getObjects(deathball.class).get(0).setLocation(player.getX(),player.getY());
        rounds(2);
        assertEquals(0,game.out);
        assertEquals(1,game.sc[1]);
    }

    @Test
    void aBallHeldInARingFillsItInItsColourAndWins() throws Exception{
        ballWorld game=layout(5);
        ball0 player=game.getObjects(ball0.class).get(0);
        // The ring whose centre lies within 5 pixels of 60 above ball 0.
        winring ring=game.getObjects(winring.class).stream().filter(r->Math.abs(r.getY()+60-player.getY())<5).findFirst().get();
        rounds(5);
        hold("right",10);
        for(int i=0;i<800&&game.out==-1;i++)Launcher.round();
        // Ball 0 won, so out names ball 1 as the loser.
        assertEquals(1,game.out);
        assertTrue(player.x<720);
        // The ring's centre now has the same colour as the player's centre.
        assertEquals(pixel(player.getX(),player.getY()),pixel(ring.getX(),ring.getY()));
        assertEquals(0xFF00FF00,pixel(ring.getX(),ring.getY()-78));
    }

    @Test
    void theTutorialMovesOnWhenWonRepeatsWhenLostAndEndsOnTheMenu() throws Exception{
        Launcher.start();
        Launcher.click(447,338);
        Launcher.round();
        ballWorld game=(ballWorld)Launcher.world();
        // The tutorial layout shows a topic actor and, as checked below, no score.
        assertEquals(1,game.getObjects(topic.class).size());
        hold("right+up",30);
        holdUntilOut(game,"0",60);
        assertEquals(1,game.out);
        assertTrue(game.getObjects(ball0sc.class).isEmpty());
        rounds(51);
        // Ball 0 won layout -1; 51 rounds later the tutorial has moved on to -2.
        assertEquals(-2,game.world);
        holdUntilOut(game,"a",200);
        assertEquals(1,game.out);
        rounds(51);
        // Ball 0 won again with a, so -2 repeats with out reset to -1.
        assertEquals(-2,game.world);
        assertEquals(-1,game.out);
        hold("d+w",30);
        holdUntilOut(game,"f",60);
        // Ball 1 lost, out 0 here, after d, w and f; 51 rounds later the tutorial ends on the
        // menu.
        assertEquals(0,game.out);
        rounds(51);
        assertTrue(Launcher.world() instanceof front);
    }

    @Test
    void theExitShowsInTheTopRightCornerAndItsClickReturnsToTheMenu() throws Exception{
        Launcher.start();
        Launcher.click(447,262);
        Launcher.round();
        // The mouse first moves away from the exit so that its corner is known not to be light
        // grey.
        Launcher.move(100,100);
        Launcher.round();
        // getMouseInfo is only set in the round right after a move, so each move is followed by
        // one round.
        assertNotEquals(0xFFD2D2D2,pixel(869,20));
        Launcher.move(845,35);
        Launcher.round();
        assertEquals(0xFFD2D2D2,pixel(869,20));
        Launcher.click(845,35);
        Launcher.round();
        assertTrue(Launcher.world() instanceof front);
    }

    @Test
    void aBallFallingOnTheThirdStandBouncesOffIt() throws Exception{
        // ptand indices 8 to 10 are the third stand's values that this test uses.
        ballWorld game=layout(14);
        ball0 player=game.getObjects(ball0.class).get(0);
        Launcher.round();
        player.x=game.ptand[8];
        // 60 above ptand[9]-ptand[10], the line the ball must stay above.
        player.y=game.ptand[9]-game.ptand[10]-60;
        player.vx=0;
        player.vy=0;
        boolean bounced=false;
        for(int i=0;i<20;i++){
            Launcher.round();
            assertTrue(player.y<game.ptand[9]-game.ptand[10]);
            // A bounce shows as any negative vertical speed during the 20 rounds.
            bounced|=player.vy<0;
        }
        assertTrue(bounced);
    }

    /**
     * A ball moving at (-1,7) hits a still ball of the same mass whose centre lies along (0.6,0.8):
     * the part along that line, 5, goes back at (1-0.75)/2 of it, and the part across it, (-4,3),
     * is kept.
     */
    @Test
    void aHitKeepsTheSpeedAcrossTheLineOfCentres() throws Exception{
        ball0 first=layout(-1).getObjects(ball0.class).get(0);
        first.x=300;first.y=300;first.vx=-1;first.vy=7;first.m=1;
        // Ball 1 at (324,332), still, with mass 1: its centre is (24,32) away, 40 long, so the
        // balls of radius 20 just touch along (0.6,0.8).
        System.arraycopy(new double[]{324,332,0,0,1,20},0,first.pall,6,6);
        first.touch();
        // Along the line -1*0.6+7*0.8 = 5, which becomes 0.625; (-4,3) plus 0.625*(0.6,0.8) gives
        // (-3.625,3.5).
        assertEquals(-3.625,first.vx,1e-9);
        assertEquals(3.5,first.vy,1e-9);
        ball1 second=layout(-2).getObjects(ball1.class).get(0);
        second.x=300;second.y=300;second.vx=-1;second.vy=7;second.m=1;
        // For ball 1, the other ball's slots are pall 0-5.
        System.arraycopy(new double[]{324,332,0,0,1,20},0,second.pall,0,6);
        second.touch();
        assertEquals(-3.625,second.vx,1e-9);
        assertEquals(3.5,second.vy,1e-9);
    }

    /**
     * Resting 45 degrees off the top of a round stand or of a floor's right corner, a ball keeps
     * the half of gravity along the surface, which pulls it away from the top: it rolls off.
     */
    @Test
    void aBallOnTheSideOfAStandOrAFloorCornerRollsOff() throws Exception{
        ballWorld game=layout(-1);
        Launcher.round();
        ball0 first=game.getObjects(ball0.class).get(0);
        // 20 right of and 20 above the first stand's centre: 45 degrees, where g's share along the
        // surface, g/√2, has a horizontal part g/2.
        first.x=game.ptand[0]+20;first.y=game.ptand[1]-20;first.vx=0;first.vy=0;
        first.stonk(0);
        assertEquals(game.g/2,first.vx,1e-9);
        game=layout(-2);
        Launcher.round();
        ball1 second=game.getObjects(ball1.class).get(0);
        second.x=game.ptand[0]+20;second.y=game.ptand[1]-20;second.vx=0;second.vy=0;
        second.stonk(0);
        assertEquals(game.g/2,second.vx,1e-9);
        // 10 right of and 10 above the floor's top right corner, using ploor's centre, width and
        // height.
        second.x=game.ploor[0]+game.ploor[2]/2+10;second.y=game.ploor[1]-game.ploor[3]/2-10;second.vx=0;second.vy=0;
        second.normalforce();
        assertEquals(game.g/2,second.vx,1e-9);
        // normalforce alone gives the push of the corner along (1,-1)/√2, g/√2 in size:
        // (g/2,-g/2).
        assertEquals(-game.g/2,second.vy,1e-9);
    }

    @Test
    void theHeavierBallKnocksHarder() throws Exception{
        double[] knocked=new double[2];
        for(int i=0;i<2;i++){
            ballWorld game=layout(-1);
            ball0 player=game.getObjects(ball0.class).get(0);
            Launcher.round();
            // Ball 0 starts 60 left of ball 1 at its height, moving right at 8.
            player.x=game.pall[6]-60;
            player.y=game.pall[7];
            player.vx=8;
            player.vy=0;
            // The second pass holds 0, ball 0's heavier key.
            if(i==1)Launcher.press("0");
            rounds(6);
            // Slot 8 is ball 1's horizontal speed after the hit.
            knocked[i]=game.pall[8];
        }
        assertTrue(knocked[0]>5);
        assertTrue(knocked[1]>knocked[0]+5);
    }

    @Test
    void aBallPushedIntoAWallBouncesBackFromIt() throws Exception{
        ballWorld game=layout(5);
        ball0 player=game.getObjects(ball0.class).get(0);
        rounds(5);
        hold("left",10);
        // Layout 5 stops a ball pushed left at x 35 or more and turns its speed to the right.
        assertTrue(player.x>=35);
        assertTrue(player.vx>0);
    }
}
