package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is served by no registry): it shows the
 * view from onCreateView and runs GL-thread work on the main thread, as no GL thread runs here.
 */
public abstract class Cocos2dxActivity extends Activity implements Cocos2dxHelperListener {

    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    @Override
    public void runOnGLThread(Runnable action) {
        runOnUiThread(action);
    }

    @Override
    public void showDialog(String pTitle, String pMessage) {
        new AlertDialog.Builder(this).setTitle(pTitle).setMessage(pMessage).setPositiveButton("OK", null).show();
    }

    @Override
    public void showEditTextDialog(String pTitle, String pContent, int pInputMode, int pInputFlag, int pReturnType, int pMaxLength) {
        // The mode, flags and length limit are ignored and the text goes nowhere, unlike the
        // engine.
        EditText editText = new EditText(this);
        editText.setText(pContent);
        new AlertDialog.Builder(this).setTitle(pTitle).setView(editText).setPositiveButton("OK", null).show();
    }
}
