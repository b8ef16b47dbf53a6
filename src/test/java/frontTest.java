/*
 * Checks the menu the launcher starts with: its background holds for 100 rounds and may change on
 * the 101st, quick play opens a layout from 0 to 15, and the tutorial opens layout -1.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Launcher;
import org.junit.jupiter.api.Test;

/**
 * The menu, as the launcher starts it from project.greenfoot.
 */
class frontTest
{
    @Test
    void menuChangesItsBackgroundEvery101RoundsAndOpensBothModes() throws Exception{
        Launcher.start();
        front menu=(front)Launcher.world();
        assertEquals(1,menu.getObjects(quickplay.class).size());
        assertEquals(1,menu.getObjects(tutorial.class).size());
        boolean changed=false;
        // A new background may repeat the old one, so only one change is required over ten periods
        // of 101 rounds.
        for(int period=0;period<10;period++){
            int background=Launcher.screen().getRGB(10,10);
            assertTrue(background!=0);
            for(int i=0;i<100;i++)Launcher.round();
            assertEquals(background,Launcher.screen().getRGB(10,10));
            Launcher.round();
            changed|=background!=Launcher.screen().getRGB(10,10);
        }
        assertTrue(changed);
        // The quick play button; (447,338) below is the tutorial.
        Launcher.click(447,262);
        Launcher.round();
        ballWorld game=(ballWorld)Launcher.world();
        assertTrue(game.world>=0&&game.world<16);
        Launcher.start();
        Launcher.click(447,338);
        Launcher.round();
        assertEquals(-1,((ballWorld)Launcher.world()).world);
    }
}
