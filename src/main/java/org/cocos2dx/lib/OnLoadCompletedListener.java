/*
 * SoundPool load listener that plays the effect queued on Cocos2dxSound for a newly loaded sample.
 * It then releases that player's semaphore whatever the status.
 */
package org.cocos2dx.lib;

import android.media.SoundPool;

public class OnLoadCompletedListener
        implements SoundPool.OnLoadCompleteListener {

    final Cocos2dxSound soundPlayer;

    public OnLoadCompletedListener(Cocos2dxSound soundPlayer) { this.soundPlayer = soundPlayer; }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 means the sample loaded. The queued entry with the matching sample id is
        // played, its stream id is stored and the entry is dropped. Any other status stores -1.
        if (status == 0) {
            // play the effect that was waiting for this sample to finish loading
            for (SoundInfoForLoadedCompleted soundEffect : soundPlayer.mEffecToPlayWhenLoadedArray)
                if (sampleId == soundEffect.soundID) {
                    soundPlayer.mStreamIdSyn = soundPlayer.doPlayEffect(soundEffect.path, soundEffect.soundID, soundEffect.isLoop);
                    soundPlayer.mEffecToPlayWhenLoadedArray.remove(soundEffect);
                    // The loop stops right after removing, so it never keeps iterating the list it
                    // just changed.
                    break;
                }
        } else
            soundPlayer.mStreamIdSyn = -1;

        soundPlayer.mSemaphore.release();
    }

}
