package org.cocos2dx.lib;

/**
 * A pending effect: its path, sample id and loop flag, kept until its sample finishes loading.
 */
public class ae {

    public int soundID;
    public String path;
    public boolean isLoop;
    final ac this$0;

    public ae(ac soundPlayer, final String path, final int soundID, final boolean isLoop) {
        this.this$0 = soundPlayer;
        this.path = path;
        this.soundID = soundID;
        this.isLoop = isLoop;
    }

}
