package org.cocos2dx.lib;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Effect player: a sample is loaded the first time its path is played, and the effect waits
 * (SoundInfoForLoadedCompleted) until OnLoadCompletedListener sees the load complete and plays it.
 */
public class Cocos2dxSound {
    /**
     * At most five effects sound at once; a sixth makes SoundPool stop the lowest-priority stream.
     */
    private static final int MAX_STREAMS = 5;
    /**
     * The first play of a path blocks its caller for up to one second while the sample loads.
     */
    private static final long LOAD_WAIT_MS = 1000L;

    final SoundPool mSoundPool;
    private final HashMap<String, Integer> mPathSoundIDMap = new HashMap<>();
    final ArrayList<SoundInfoForLoadedCompleted> mEffecToPlayWhenLoadedArray = new ArrayList<>();
    /**
     * Stream id written by the listener for the latest load; -1 if that load failed.
     */
    int mStreamIdSyn;
    /**
     * Starts with no permits; each finished load adds one.
     */
    final Semaphore mSemaphore = new Semaphore(0);

    public Cocos2dxSound(Context context) {
        mSoundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).build();
        mSoundPool.setOnLoadCompleteListener(new OnLoadCompletedListener(this));
    }

    public int playEffect(String path, boolean isLoop) {
        Integer soundID = mPathSoundIDMap.get(path);
        if (soundID != null) {
            return doPlayEffect(path, soundID, isLoop);
        }
        // The id is cached before the load finishes, so a repeat call for this path skips loading
        // and plays the id directly.
        soundID = mSoundPool.load(path, 0);
        mPathSoundIDMap.put(path, soundID);
        mEffecToPlayWhenLoadedArray.add(new SoundInfoForLoadedCompleted(this, path, soundID, isLoop));
        try {
            // OnLoadCompletedListener releases the semaphore once the sample is loaded (or failed to
            // load)
            mSemaphore.tryAcquire(LOAD_WAIT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // If the wait timed out, this still holds the last value the listener set.
        return mStreamIdSyn;
    }

    int doPlayEffect(String path, int soundID, boolean isLoop) {
        // Full volume on both sides, priority 1 and rate 1; loop -1 repeats until stopped, 0 plays
        // once.
        return mSoundPool.play(soundID, 1f, 1f, 1, isLoop ? -1 : 0, 1f);
    }
}
