/*
 * Record of a pending effect's path, sample id and loop flag. OnLoadCompletedListener matches
 * soundID to play the effect and then drop the record.
 */
package org.cocos2dx.lib;

public class SoundInfoForLoadedCompleted {

    public int soundID;
    public String path;
    public boolean isLoop;
    final Cocos2dxSound soundPlayer;

    public SoundInfoForLoadedCompleted(Cocos2dxSound soundPlayer, final String path, final int soundID, final boolean isLoop) {
        this.soundPlayer = soundPlayer;
        this.path = path;
        this.soundID = soundID;
        this.isLoop = isLoop;
    }

}
