package org.cocos2dx.lib;

import android.media.SoundPool;

public class ad
        implements SoundPool.OnLoadCompleteListener {

    final ac this$0;

    public ad(ac soundPlayer) { this.this$0 = soundPlayer; }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 means the sample loaded; any other status sets the stream id to -1.
        if (status == 0) {
            // play the effect that was waiting for this sample to finish loading
            for (ae soundEffect : this$0.mEffecToPlayWhenLoadedArray)
                if (sampleId == soundEffect.soundID) {
                    // Removing inside the loop is followed at once by break, so iteration never
                    // continues after the list changes.
                    this$0.mStreamIdSyn = this$0.doPlayEffect(soundEffect.path, soundEffect.soundID, soundEffect.isLoop);
                    this$0.mEffecToPlayWhenLoadedArray.remove(soundEffect);
                    break;
                }
        } else
            this$0.mStreamIdSyn = -1;

        // Released on every path, so a thread waiting on the semaphore is never left blocked after
        // a load finishes.
        this$0.mSemaphore.release();
    }

}
