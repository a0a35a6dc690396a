/*
 * Click handler for an image-source chooser that starts an activity for result. The clicked index
 * doubles as the request code, so a result can be matched to its source. Item 0 opens a content
 * picker for any image type, item 1 the camera, and any other index does nothing.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

class ImageSourceListener
        implements DialogInterface.OnClickListener {

    final SG activity;

    ImageSourceListener(SG activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                activity.startActivityForResult(intent, 0);
                break;
            case 1:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With external storage mounted, the camera is told to write faceImage.jpg at the
                // storage root; otherwise no output location is given.
                if (SG.isExternalStorageMounted())
                    cameraIntent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "faceImage.jpg")));

                activity.startActivityForResult(cameraIntent, 1);
                break;
        }

    }
}
