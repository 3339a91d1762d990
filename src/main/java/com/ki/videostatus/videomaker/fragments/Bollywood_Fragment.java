/*
 * Lists the songs of one category fetched from the server and lets the user pick one, download it
 * and play it with a seek bar. Tapping a row makes it the only selected song, downloads its mp3
 * and lyrics text into the app's temp folder, and plays the mp3 through LyricsActivity's static
 * MediaPlayer. The selected row's time labels and seek bar are held in fragment fields, which
 * seekUpdate refreshes every 10 ms through LyricsActivity.seekHandler. Tapping the check icon of
 * the selected row either opens PreviewActivity after an interstitial, or returns RESULT_OK and
 * finishes when LyricsActivity.isChange is set. Most shared state lives in static fields of
 * LyricsActivity.
 */
package com.ki.videostatus.videomaker.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;
import com.ki.videostatus.videomaker.ApiUtils;
import com.ki.videostatus.videomaker.LyricsActivity;
import com.ki.videostatus.videomaker.PreviewActivity;
import com.ki.videostatus.videomaker.model.DataLyrics;
import com.ki.videostatus.videomaker.model.Lyric;
import com.ki.videostatus.videomaker.model.LyricSong;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Bollywood_Fragment extends BaseFragment {
    /**
     * The same Runnable instance must be reused so that removeCallbacks(run) in seekUpdate finds
     * the pending post; each run calls seekUpdate, which posts it again, forming the update loop.
     */
    public Runnable run = () -> seekUpdate();
    EditText search;

    ArrayList<String> songs = new ArrayList<>();
    String[] songs1;
    String[] songs_lyrics1;
    int pos;
    /**
     * Taken from the "category" argument and sent as the POST body parameter; stays null when the
     * fragment has no arguments.
     */
    private String category;
    Snackbar snack1;
    private SwipeRefreshLayout srl;

    private RecyclerView rvLyrics;
    private  LyricsAdapter lyricsAdapter;
    private TextView tvError;
    /**
     * These three point at the views of whichever row was last bound as selected or last tapped;
     * seekUpdate writes into them, so they must be set before it first runs.
     */
    private SeekBar seekBarPlay;
    private TextView tvStartTime;
    private TextView tvEndTime;
    Context context;
    String id = "YOUR_SERVER_ID";
    String pass = "YOUR_SERVER_PASSWORD";
    @Override
    protected void setListeners() {
        // Pull-to-refresh reloads the whole list from the server.
        srl.setOnRefreshListener(() -> fetchLyricsSong());
    }

    @Override
    protected void updateViews() {

    }

    @Override
    protected void initViews(View view) {
        srl = view.findViewById(R.id.srl);
        search = view.findViewById(R.id.search);
        tvError = view.findViewById(R.id.tvError);
        rvLyrics = view.findViewById(R.id.rvLyrics);
        lyricsAdapter = new LyricsAdapter();
        rvLyrics.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLyrics.setAdapter(lyricsAdapter);
        rvLyrics.setNestedScrollingEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            category = getArguments().getString("category");
        }

        return inflater.inflate(R.layout.song_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setListeners and fetchLyricsSong, because both use srl and
        // lyricsAdapter, which it assigns.
        initViews(view);
        updateViews();
        setListeners();
        fetchLyricsSong();
    }

    private ArrayList<Lyric> lyrics = new ArrayList<>();
    /**
     * Backing list for the adapter; each item carries its own selected flag, and at most one is
     * true after a row tap.
     */
    private ArrayList<LyricSong> lyricSongs = new ArrayList<>();

    private void fetchLyricsSong() {
        srl.setRefreshing(true);

        // Clearing and notifying before the request keeps old rows from showing, or being bound at
        // stale positions, while the new list loads.
        lyricSongs.clear();
        lyricsAdapter.notifyDataSetChanged();

        AndroidNetworking.post(ApiUtils.getLyricSongs())
                .addBodyParameter("category", category)
                .build()
                .getAsObject(DataLyrics.class, new ParsedRequestListener<DataLyrics>() {
                    @Override
                    public void onResponse(DataLyrics response) {
                        srl.setRefreshing(false);
                        lyricSongs.clear();
                        // The whole list is replaced, so any earlier selection is lost with the
                        // old items.
                        lyricSongs.addAll(response.getData());
                        lyricsAdapter.notifyDataSetChanged();
                        // An empty result, e.g. zero songs in the category, shows the error text
                        // instead of an empty list.
                        if (lyricSongs.size() == 0)
                            tvError.setVisibility(View.VISIBLE);
                        else
                            tvError.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        srl.setRefreshing(false);
                        lyricSongs.clear();
                        lyricsAdapter.notifyDataSetChanged();
                        tvError.setVisibility(View.VISIBLE);
                        Log.e("#DEBUG", "   Error:  " + anError.getMessage());
                    }
                });

    }

    /**
     * Binds rows from lyricSongs; the selected row shows its seek bar, a checked icon and a pause
     * icon, and becomes the target of seekUpdate.
     */
    class LyricsAdapter extends RecyclerView.Adapter<LyricsAdapter.LyricsHolder> {
        @Override
        @NonNull
        public LyricsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LyricsHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_lyrics, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LyricsHolder lyricsHolder, final int i) {

            LyricSong lyricSong = lyricSongs.get(i);


            lyricsHolder.tvSongName.setText(lyricSong.getSongName());
            // Every notifyDataSetChanged rebinds this row, which repoints the fragment fields at
            // its views, sets the seek bar maximum to the track length in milliseconds and
            // restarts the update loop.
            if (lyricSong.isSelected()) {
                //caption with play and seekbar
                lyricsHolder.llSeekBar.setVisibility(View.VISIBLE);
                lyricsHolder.ivSelected.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_check_mark));
                lyricsHolder.ivMusic.setImageResource(R.drawable.ic_music_pause);
                tvStartTime = lyricsHolder.tvStartTime;
                tvEndTime = lyricsHolder.tvEndTime;
                seekBarPlay = lyricsHolder.seekBarPlay;
                seekBarPlay.setMax(LyricsActivity.mp.getDuration());
                seekUpdate();
            } else {
                lyricsHolder.ivSelected.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_check_mark_empty));
                lyricsHolder.llSeekBar.setVisibility(View.GONE);
                lyricsHolder.ivMusic.setImageResource(R.drawable.ic_music_play);
            }
        }

        @Override
        public int getItemCount() {
            return lyricSongs.size();
        }

        /**
         * Listeners are attached once here and read getAdapterPosition at click time, so they
         * follow the holder as it is recycled to other rows.
         */
        class LyricsHolder extends RecyclerView.ViewHolder{

            private ImageView ivSelected;
            private final TextView tvStartTime;
            private final TextView tvEndTime;
            private SeekBar seekBarPlay;
            private ImageView ivMusic;
            private final TextView tvSongName;
            private LinearLayout llSeekBar;

            LyricsHolder(@NonNull View itemView) {
                super(itemView);
                ivSelected = itemView.findViewById(R.id.ivSelected);
                tvStartTime = itemView.findViewById(R.id.tvStartTime);
                tvEndTime = itemView.findViewById(R.id.tvEndTime);
                seekBarPlay = itemView.findViewById(R.id.seekBarPlay);
                ivMusic = itemView.findViewById(R.id.ivMusic);
                tvSongName = itemView.findViewById(R.id.tvSongName);
                llSeekBar = itemView.findViewById(R.id.llSeekbar);
                llSeekBar.setVisibility(View.GONE);


                LyricsHolder holder = this;
                // Cases: selected row and isChange false opens PreviewActivity after the
                // interstitial; selected row and isChange true returns RESULT_OK and finishes; an
                // unselected row behaves like a tap on the row itself.
                ivSelected.setOnClickListener(v -> {
                    if (lyricSongs.get(holder.getAdapterPosition()).isSelected() && !LyricsActivity.isChange) {
                        loadintertialads.getInstance().displayInterstitial(LyricsActivity.mActivity,
                                new loadintertialads.MyCallback() {
                                    @Override
                                    public void callbackCall() {
                                        // Pausing and clearing seekHandler stop the audio and the
                                        // update loop before the next screen opens.
                                        if (LyricsActivity.mp.isPlaying()) {
                                            LyricsActivity.mp.pause();
                                            LyricsActivity.seekHandler.removeCallbacksAndMessages(null);
                                        }

                                        LyricsActivity.mActivity.startActivity(new Intent(LyricsActivity.mActivity, PreviewActivity.class));
                                    }
                                });
                    } else {
                        // isChange is cleared here, so a later check tap on the selected row takes
                        // the interstitial path.
                        LyricsActivity.isChange = false;
                        if (lyricSongs.get(holder.getAdapterPosition()).isSelected()) {
                            if (LyricsActivity.mp.isPlaying()) {
                                LyricsActivity.mp.pause();
                                LyricsActivity.seekHandler.removeCallbacksAndMessages(null);
                            }
                            // setResult goes to this fragment's host activity, while finish is
                            // called on LyricsActivity.mActivity.
                            setResult(Activity.RESULT_OK);
                            LyricsActivity.mActivity.finish();
                        } else {
                            // Delegates to the row listener below, which selects this row and
                            // starts its downloads.
                            itemView.performClick();
                        }
                    }
                });

                seekBarPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // seekUpdate sets progress from code, which reports fromUser false, so
                        // only drags by the user move the player and no loop arises.
                        if (fromUser) {

                            LyricsActivity.mp.seekTo(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                 });
                itemView.setOnClickListener((view -> {
                    // Fields are repointed first so the update loop writes into this row's views
                    // once playback starts.
                    Bollywood_Fragment.this.tvEndTime = holder.tvEndTime;
                    Bollywood_Fragment.this.tvStartTime = holder.tvStartTime;
                    Bollywood_Fragment.this.seekBarPlay = holder.seekBarPlay;
                    int pos = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to a row in the data, so the
                    // tap is ignored.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Toggle rule: tapping the selected row clears every flag, tapping another
                    // clears all and selects it; e.g. with row 1 selected, tapping row 2 leaves
                    // only row 2 selected, and tapping row 2 again leaves none.
                    if (lyricSongs.get(holder.getAdapterPosition()).isSelected()) {
                        for (int i = 0; i < lyricSongs.size(); i++) {
                            lyricSongs.get(i).setSelected(false);
                        }
                    } else {
                        for (int i = 0; i < lyricSongs.size(); i++) {
                            lyricSongs.get(i).setSelected(false);
                        }
                        lyricSongs.get(holder.getAdapterPosition()).setSelected(true);
                    }

                    if (!lyricSongs.get(holder.getAdapterPosition()).isSelected()) {
                        // After deselection the player is stopped and reset, the update loop is
                        // cancelled and the rebind hides the seek bar.
                        LyricsActivity.mp.stop();
                        LyricsActivity.mp.reset();
                        LyricsActivity.seekHandler.removeCallbacksAndMessages(null);
                        lyricsAdapter.notifyDataSetChanged();
                    } else {

                        // A song still playing from an earlier selection is paused before the new
                        // one loads.
                        if (LyricsActivity.mp.isPlaying()) {
                            LyricsActivity.mp.pause();
                            LyricsActivity.seekHandler.removeCallbacksAndMessages(null);
                            if (!lyricSongs.get(holder.getAdapterPosition()).isSelected())
                                return;
                        }
                        lyricsAdapter.notifyDataSetChanged();
                        // The dialog stays up until the song download ends, and both download
                        // callbacks dismiss it.
                        LyricsActivity.progress.setMessage("Fetching...");
                        LyricsActivity.progress.show();
                        // Both downloads run at once; only the song drives the player, while the
                        // lyrics download just records its path.
                        downloadSong(pos, holder.ivMusic);
                        downloadLyrics(pos);
                    }
                }));
            }
        }
    }

    /**
     * Downloads the row's song to a fixed name, mysong.mp3, in the temp folder, so each selection
     * overwrites the previous song; mkdir creates only that last folder level.
     */
    public void downloadSong(final int pos, ImageView ivMusic) {

        String folder_path = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name);

        final String audio_path = folder_path + "/" + getString(R.string.temp_folder) + "/mysong.mp3";


        File fo = new File(folder_path + "/" + getString(R.string.temp_folder));
        fo.mkdir();
        String url = lyricSongs.get(pos).getSongUrl();
        AndroidNetworking.download(url, fo.getPath(), "mysong.mp3")
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        Log.e("#DEBUG", "   onDownloadProgress:  Song:  " + bytesDownloaded);
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The new path is published and the shared player set up with this row's
                        // icon before the seek bar maximum is read from the player's duration.
                        LyricsActivity.music_path = audio_path;
                        LyricsActivity.progress.dismiss();
                        LyricsActivity.setPlayer(ivMusic);
                        seekBarPlay.setMax(LyricsActivity.mp.getDuration());
                        // If the player is already playing it is paused; otherwise it starts and
                        // the rebind runs seekUpdate for the selected row.
                        if (LyricsActivity.mp.isPlaying()) {
                            LyricsActivity.mp.pause();
                            ivMusic.setImageResource(R.drawable.ic_music_play);
                        } else {
                            LyricsActivity.mp.start();
                            ivMusic.setImageResource(R.drawable.ic_music_pause);
                            lyricsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        LyricsActivity.progress.dismiss();
                        Log.e("#DEBUG", "   Download:  Song: Error: " + error.getMessage());
                        Toast.makeText(getActivity(), "Error downloading song!", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Downloads the row's lyrics to a fixed name, mytxt.txt, in the same temp folder, overwriting
     * any earlier lyrics.
     */
    public void downloadLyrics(final int pos) {
        String folder_path = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name);

        final String txt_path = folder_path + "/" + getString(R.string.temp_folder) + "/mytxt.txt";


        File fo = new File(folder_path + "/" + getString(R.string.temp_folder));
        fo.mkdir();
        String url = lyricSongs.get(pos).getLyricUrl();
        AndroidNetworking.download(url, fo.getPath(), "mytxt.txt")
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        Log.e("#DEBUG", "   onDownloadProgress:  Lyrics:  " + bytesDownloaded);
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        LyricsActivity.txt_path = txt_path;
                    }

                    @Override
                    public void onError(ANError error) {
                        Log.e("#DEBUG", "   Download:  Lyrics: Error: " + error.getMessage());
                        // The partial file is removed and LyricsActivity.txt_path is left
                        // unchanged.
                        new File(txt_path).delete();
                    }

                });

    }


    /**
     * Formats the player's position and length as mm:ss, e.g. 125000 ms gives toMinutes 2 and 125
     * - 120 = 5 seconds, so "02:05", then moves the seek bar.
     */
    public void seekUpdate() {

        int duration = LyricsActivity.mp.getDuration();
        int currentPosition = LyricsActivity.mp.getCurrentPosition();
        String format = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

        tvStartTime.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(currentPosition), TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition))));
        tvEndTime.setText(format);
        Log.e("#DEBUG", "  seekUpdate:  duration:  " + duration + "   currentPosition:  " + currentPosition + "  format: " + format);
        // Progress is in milliseconds, the same unit as the maximum set from getDuration.
        seekBarPlay.setProgress(currentPosition);
        Log.e("#DEBUG", "   seekUpdate:  " + String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(currentPosition), TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition))));
        // Removing pending posts first keeps only one update queued, even when both
        // onBindViewHolder and the Runnable call this method.
        LyricsActivity.seekHandler.removeCallbacks(run);
        LyricsActivity.seekHandler.postDelayed(run, 10);
    }
}
