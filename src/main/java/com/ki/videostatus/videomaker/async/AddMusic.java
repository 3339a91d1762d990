/*
 * Merges a video file with an audio track by running an ffmpeg executable from the app's internal
 * files directory on an AsyncTask background thread. The audio is read from a start offset, the
 * output is cut to a set length, and the video stream is copied unchanged. The result goes back to
 * the hosting PreviewActivity, which the Context must be. On success the output path is stored in
 * ImageUtils' static fields and the app's temp folder on external storage is removed; on failure
 * only setFailed is called.
 */
package com.ki.videostatus.videomaker.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.ki.videostatus.R;
import com.ki.videostatus.videomaker.ImageUtils;
import com.ki.videostatus.videomaker.PreviewActivity;

import java.io.File;
import java.io.IOException;

public class AddMusic extends AsyncTask<Void, Void, Boolean> {
    Context mContext;
    String folder_path, audioPathName, inputFile;
    String auduiStart, vduration, startVideo, VideoEnd;

    public AddMusic(Context mContext, String startVideo, String vduration, String inputFile,
                    String auduiStart, String audioPathName, String videoEnd, String outputPath) {
        this.mContext = mContext;
        this.startVideo = startVideo;
        this.inputFile = inputFile;
        this.vduration = vduration;
        this.auduiStart = auduiStart;
        this.audioPathName = audioPathName;
        this.VideoEnd = videoEnd;
        this.outputPath = outputPath;
        // Root folder on external storage named after the app; in this class it is used only to
        // find the temp folder deleted after success.
        this.folder_path = Environment.getExternalStorageDirectory() + "/" + mContext.getResources().getString(R.string.app_name);
    }

    public static void destroyProcess(Process mProcess) {
        if (mProcess != null) {
            mProcess.destroy();
        }
    }

    /**
     * Process.exitValue throws IllegalThreadStateException while the process still runs, so a
     * normal return means it has exited; null counts as finished.
     */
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

    String outputPath;

    @Override
    public void onPreExecute() {
        Log.e("#DEBUG", "   AddMusic:  Start");
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(Void... params) {
        Process mProcess;
        // The command has no -y flag, so an existing output file would make ffmpeg ask whether to
        // overwrite it.
        File f = new File(outputPath);
        if (f.exists()) {
            f.delete();
        }
        // ffmpeg -i filename -ss starttime -i audiofile -c:v copy -c:a aac -strict experimental -t durationtime outputfile
        String[] cmd1 = {getFFmpeg(mContext), "-i", inputFile, "-ss", auduiStart, "-i", audioPathName, "-c:v", "copy", "-c:a",
                "aac", "-strict", "experimental", "-t", VideoEnd, outputPath
        };

        // In the command, -ss placed before the second -i seeks within the audio input itself,
        // -c:v copy keeps the video without re-encoding, and -t VideoEnd caps the output length.
        try {
            mProcess = Runtime.getRuntime().exec(cmd1);
            // ffmpeg writes its progress to stderr: read it to the end, or a full pipe stops ffmpeg
            byte[] buffer = new byte[4096];
            while (mProcess.getErrorStream().read(buffer) != -1) {
            }
            // Stderr reaching end of stream does not by itself prove the process has exited, so
            // this spins until exitValue stops throwing.
            while (!isProcessCompleted(mProcess)) {
            }
            destroyProcess(mProcess);

        } catch (IOException ioe) {
            Log.e("ERROR_", ioe.getMessage());
            destroyProcess(null);
            return false;
        }
        // Only exit code 0 counts as success.
        return mProcess.exitValue() == 0;
    }

    @Override
    public void onPostExecute(Boolean result) {
        Log.e("#DEBUG", "   AddMusic  onPost  :End");
        // Runs on the UI thread; on failure the temp folder is kept and no ImageUtils field
        // changes.
        if (!result) {
            ((PreviewActivity) mContext).setFailed();
            return;
        }
        ImageUtils.video_url = outputPath;
        ImageUtils.complete = true;
        ((PreviewActivity) mContext).setComplete(ImageUtils.video_url);
        // Same path CreateVideo builds, so this also removes the frame images it encoded.
        deleteRecursive(new File(folder_path + "/" + mContext.getString(R.string.temp_folder)));

        super.onPostExecute(result);
    }

    public String getFFmpeg(Context context) {
        return getFilesDirectory(context).getAbsolutePath() + File.separator + "ffmpeg";
    }


    public File getFilesDirectory(Context context) {
        return context.getFilesDir();
    }

    /**
     * Children are removed first because File.delete fails on a directory that still has entries.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }


}
