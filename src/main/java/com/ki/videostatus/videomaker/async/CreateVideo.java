/*
 * Encodes a numbered sequence of JPEG frames from the app's temp folder into an H.264 MP4 by
 * running the ffmpeg executable from the internal files directory on a background thread. The
 * frame rate string is passed straight to ffmpeg, and the output always goes to Video/temp.mp4
 * under the app's external storage folder. On success the path goes to PreviewActivity.addMusic
 * and on failure setFailed is called, so the Context must be a PreviewActivity.
 */
package com.ki.videostatus.videomaker.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.ki.videostatus.R;
import com.ki.videostatus.videomaker.PreviewActivity;

import java.io.File;
import java.io.IOException;

public class CreateVideo extends AsyncTask<Void, Void, Boolean> {
    Context mContext;
    String folder_path, opath, fps;


    public CreateVideo(Context mContext, String frame) {
        this.mContext = mContext;
        // Passed as -r before -i, so it sets the rate at which the still images are read; for
        // example "25" turns 50 frames into two seconds of video.
        this.fps = frame;
        this.folder_path = Environment.getExternalStorageDirectory() + "/" + mContext.getResources().getString(R.string.app_name);
    }


    public static void destroyProcess(Process mProcess) {
        if (mProcess != null) {
            mProcess.destroy();
        }
    }

    public static boolean isProcessCompleted(Process process) {
        if (process == null) {
            return true;
        }
        try {
            process.exitValue();
            return true;
        } catch (IllegalThreadStateException e) {
            return false;
        }
    }


    @Override
    public void onPreExecute() {

        Log.e("Create", "Start");

        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(Void... params) {
        Process mProcess;

        File mFolder = new File(folder_path + "/Video");
        mFolder = mFolder.getAbsoluteFile();

        // mkdir creates only the last level, so the app folder itself must already exist.
        if (!mFolder.exists())
            mFolder.mkdir();


        // Fixed name, so each run replaces the previous output; -y in the command lets ffmpeg
        // overwrite it without asking.
        opath = mFolder + File.separator + "temp.mp4";

        // The %d pattern makes ffmpeg read anim<number>.jpg in numeric order and stop at the first
        // missing number, so frames must be numbered without gaps; yuv420p gives a pixel format
        // common players accept.
        String[] cmdimage = {getFFmpeg(mContext), "-y", "-r", fps, "-i", folder_path + "/" + mContext.getString(R.string.temp_folder) + "/temp/anim%d.jpg",
                "-vcodec", "libx264", "-pix_fmt", "yuv420p", "-preset", "ultrafast",
                opath};

        Log.e("#DEBUG", "   CreateVideo:  doInBg:  " + folder_path + "/" + mContext.getString(R.string.temp_folder) + "/temp/anim%d.jpg");
        try {

            mProcess = Runtime.getRuntime().exec(cmdimage);
            // ffmpeg writes its progress to stderr: read it to the end, or a full pipe stops ffmpeg
            byte[] buffer = new byte[4096];
            while (mProcess.getErrorStream().read(buffer) != -1) {
            }

            while (!isProcessCompleted(mProcess)) {
            }
            destroyProcess(mProcess);

        } catch (IOException ioe) {
            Log.e("ERROR_", ioe.toString());
            destroyProcess(null);
            return false;
        }
        // Only exit code 0 counts as success.
        return mProcess.exitValue() == 0;
    }

    @Override
    public void onPostExecute(Boolean result) {
        Log.e("#DEBUG", "  CreateVideo:   onPost:  End");
        // On failure no music step is started.
        if (!result) {
            ((PreviewActivity) mContext).setFailed();
            return;
        }
        ((PreviewActivity) mContext).addMusic(opath);
        super.onPostExecute(result);
    }

    public String getFFmpeg(Context context) {
        return getFilesDirectory(context).getAbsolutePath() + File.separator + "ffmpeg";
    }


    public File getFilesDirectory(Context context) {
        return context.getFilesDir();
    }

    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }


}
