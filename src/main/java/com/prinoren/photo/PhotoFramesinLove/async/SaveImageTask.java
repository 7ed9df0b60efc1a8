/*
 * Writes the given view's content to a file named by the caller on a background thread, showing a
 * "Saving..." dialog meanwhile, then opens MainActivity and finishes the caller. The context must
 * be an Activity, because onPostExecute casts it to one.
 */
package com.prinoren.photo.PhotoFramesinLove.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.prinoren.photo.PhotoFramesinLove.activities.MainActivity;
import com.prinoren.photo.PhotoFramesinLove.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener{

    private Context mContext;
    private View frameLayout;
    private String mFileName;
    ProgressDialog mProgress;

    public SaveImageTask(Context context, View frameimage, String fileName){
        mContext = context;
        frameLayout = frameimage;
        mFileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgress = new ProgressDialog(mContext);
        mProgress.setIndeterminate(true);
        // Back presses can't dismiss the dialog, so onCancel fires only if the dialog is cancelled
        // in code.
        mProgress.setCancelable(false);
        mProgress.setMessage("Saving...");
        mProgress.setOnCancelListener(this);
        mProgress.show();
    }

    @Override
    protected void onPostExecute(Void result) {
        if (mProgress.getWindow() != null) {
            mProgress.dismiss();
        }
        // Starting MainActivity before finish() makes it replace the current screen.
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
        super.onPostExecute(result);
        ((Activity)mContext).finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling interrupts the save thread, and AsyncTask then calls onCancelled instead of
        // onPostExecute, so no navigation happens.
        this.cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Void doInBackground(Void... params) {
        Utils.saveFrameAndPhoto(frameLayout, mFileName);
        return null;
    }
}
