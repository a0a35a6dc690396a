/*
 * Callbacks for running a task on the GL thread and for showing either a message dialog or a
 * text-input dialog.
 */
package org.cocos2dx.lib;

public interface Cocos2dxHelperListener {
    void runOnGLThread(Runnable action);

    void showDialog(String pTitle, String pMessage);

    void showEditTextDialog(final String pTitle, final String pContent, final int pInputMode, final int pInputFlag, final int pReturnType, final int pMaxLength);
}
