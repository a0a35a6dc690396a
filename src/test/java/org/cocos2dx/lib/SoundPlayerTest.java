/*
 * Tests that an effect requested before its sample loads waits in the player's pending list and
 * plays once the sound pool reports the load, then plays at once, and gives -1 when the load
 * fails.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belritia.teenpatti.services.GameShadows;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {
    private final Cocos2dxSound player = new Cocos2dxSound(RuntimeEnvironment.getApplication());

    /** Plays on another thread, as the engine does, and completes the sample's load from here. */
    private int playWhenLoaded(String path, boolean loaded) throws Exception {
        FutureTask<Integer> play = new FutureTask<>(() -> player.playEffect(path, false));
        new Thread(play).start();
        // Waiting until the request sits in the pending list means the load is reported only after
        // playEffect has queued it.
        GameShadows.await(() -> !player.mEffecToPlayWhenLoadedArray.isEmpty());
        shadowOf(player.mSoundPool).notifyPathLoaded(path, loaded);
        // get() blocks until the worker's playEffect call returns and rethrows anything it threw
        // inside an ExecutionException.
        return play.get();
    }

    @Test
    public void effectPlaysOnceLoadedAndAtOnceAfterwards() throws Exception {
        int stream = playWhenLoaded("/sdcard/click.ogg", true);
        assertTrue(stream > 0);
        assertTrue(player.mEffecToPlayWhenLoadedArray.isEmpty());
        assertEquals(1, shadowOf(player.mSoundPool).getPathPlaybacks("/sdcard/click.ogg").size());

        // Called directly with nothing to await, since the sample is already loaded.
        assertTrue(player.playEffect("/sdcard/click.ogg", true) > 0);
        assertEquals(2, shadowOf(player.mSoundPool).getPathPlaybacks("/sdcard/click.ogg").size());

        assertEquals(-1, playWhenLoaded("/sdcard/broken.ogg", false));
    }
}
