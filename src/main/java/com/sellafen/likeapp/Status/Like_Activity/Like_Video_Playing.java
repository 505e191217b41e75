/*
 * Plays a horizontally paged list of videos and lets the user like, share or download the current
 * one; the list is one of LikeManager's shared lists, chosen by the launch intent. onCreate picks
 * the list, builds the views and pager, then scrolls to the requested start page. From then on
 * PlayerPageListener calls bindVideoItem when a page settles and stopVideoAt when focus changes.
 * currentPosition is the state shared with the listener classes, which also read videoList,
 * likeButton and progressLayout directly. Downloads run in DownloadTask, which writes the file on
 * a background thread and then scans, reports or shares it on the main thread.
 */
package com.sellafen.likeapp.Status.Like_Activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.like.likeindian.likeshortvideo.likevideostatus.R;
import com.sellafen.likeapp.SplashLaunchActivity;
import com.sellafen.likeapp.Status.Viewpager.Video_PlayingViewPager_LayoutManager;
import com.sellafen.likeapp.core.listeners.VideoPlayerCallback;
import com.sellafen.likeapp.content.model.VideoItem;
import com.sellafen.likeapp.core.utils.LikeManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Like_Video_Playing extends AppCompatActivity implements VideoPlayerCallback {
    private RecyclerView recyclerView;
    private Video_PlayingViewPager_LayoutManager layoutManager;
    public VideoPagerAdapter videoAdapter;
    /**
     * Index into videoList for the item whose counts and like state are shown. onCreate sets it
     * to the start page and page selection rewrites it.
     */
    int currentPosition = 0;
    RelativeLayout progressLayout;
    ImageView shareButton, likeButton;
    LinearLayout shareLayout;
    TextView viewText, downloadText, likeText;
    /**
     * After onCreate this is the very list object held in LikeManager.likedVideos or
     * LikeManager.videoList, assigned rather than copied; the empty list created here is replaced.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    /**
     * Set to this activity in onCreate and used as the Context for Glide, LikeManager and the
     * download callbacks.
     */
    Activity activity;
    /**
     * Set by each DownloadTask before it writes and read in onPostExecute. With two downloads
     * running, it names the file of whichever task set it last.
     */
    File savedFile;
    /**
     * intent and startIntent both hold the launch intent from getIntent(); the adapter checks
     * intent and onCreate checks startIntent.
     */
    Intent intent;
    /**
     * Set by each VideoViewHolder constructor, so it is the VideoView of the most recently created
     * page. It stays null until the first holder exists, and onPause and onResume act on it.
     */
    VideoView videoView;
    private Intent startIntent;

    /**
     * Shaped like a player callback taking (player, what, extra). It stores the player in
     * container[0] so the caller can reach it, loops it and fades the thumbnail out over 200 ms.
     * It also hides the spinner and the play image, and it always returns false.
     */
    public boolean setupPlayer(final MediaPlayer[] container, final ImageView thumbImage, final ImageView playImage, MediaPlayer mp, int what, int extra) {
        container[0] = mp;
        container[0].setLooping(true);
        thumbImage.animate().alpha(0f).setDuration(200).start();
        try {
            progressLayout.setVisibility(View.GONE);
            playImage.animate().alpha(0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Works on the page at currentPosition whatever position is passed. It starts that page's
     * video, fills the counts from currentPosition and attaches the play/pause and share listeners.
     */
    public void bindVideoItem(int position) {
        // The page at currentPosition must already be laid out, or findViewByPosition returns null
        // and the lookups below fail. PlayerPageListener calls this from onInitComplete and
        // onPageSelected.
        final View itemView = layoutManager.findViewByPosition(currentPosition);
        final VideoView videoView = itemView.findViewById(R.id.video_view);
        final ImageView playImage = itemView.findViewById(R.id.img_play);
        // Counts become decimal text through string concatenation; for example, a like count of 42
        // shows as "42".
        likeText.setText("" + videoList.get(currentPosition).getLikeCount());
        downloadText.setText("" + videoList.get(currentPosition).getDownloadCount());
        viewText.setText("" + videoList.get(currentPosition).getViewCount());
        videoView.start();
        // Each call installs new listeners, replacing those left on the same views by the previous
        // bind. The share button and share layout belong to the activity, so after a page change
        // they act on the newly bound page's video.
        videoView.setOnPreparedListener(new VideoPreparedListener(this, playImage));
        videoView.setOnInfoListener(new VideoInfoListener(this, itemView, playImage));
        playImage.setOnClickListener(new PlayPauseClickListener(this, videoView, playImage));
        itemView.findViewById(R.id.play).setOnClickListener(new PlayAreaClickListener(this, videoView, playImage));
        shareButton.setOnClickListener(new ShareButtonListener(this, videoView, playImage));
        shareLayout.setOnClickListener(new ShareLayoutListener(this, videoView, playImage));
    }

    /**
     * position is a child index in the RecyclerView, not an adapter position. PlayerPageListener
     * passes 0 or 1, meaning the first or second view currently attached.
     */
    public void stopVideoAt(int position) {
        final View itemView = recyclerView.getChildAt(position);
        final VideoView videoView = itemView.findViewById(R.id.video_view);
        videoView.stopPlayback();
        final ImageView thumbView = itemView.findViewById(R.id.img_thumb);
        final ImageView playImage = itemView.findViewById(R.id.img_play);
        // Brings the thumbnail back over the stopped video and keeps the play image hidden, the
        // reverse of the fade setupPlayer does when playback begins.
        thumbView.animate().alpha(1f).start();
        playImage.animate().alpha(0f).start();
    }

    /**
     * Binds one page for each item of videoList. It reads the activity's videoList field at call
     * time, so it follows whichever list onCreate chose.
     */
    class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {

        public VideoPagerAdapter() {
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_pager, parent, false);
            return new VideoViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            // The thumbnail and the URI both go into this holder's page.
            Glide.with(activity).load(videoList.get(position).getThumbnail()).into(holder.thumbImage);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(position).getVideoUrl()));
            try {
                if (!intent.hasExtra("islikevideo")) {
                    getItemCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rootLayout;
            ImageView thumbImage, playImage;

            public VideoViewHolder(View itemView) {
                super(itemView);
                thumbImage = itemView.findViewById(R.id.img_thumb);
                // Writes the activity's videoView field, not a holder field, so each new holder
                // replaces the VideoView that onPause and onResume act on.
                videoView = itemView.findViewById(R.id.video_view);
                playImage = itemView.findViewById(R.id.img_play);
                rootLayout = itemView.findViewById(R.id.root_view);
            }
        }
    }

    /**
     * Must run after setContentView, since every findViewById here looks in that layout. It must
     * also run before setupPager, which needs layoutManager.
     */
    public void initViews() {
        recyclerView = findViewById(R.id.recycler);
        // The custom layout manager pages horizontally and reports page events to the listener
        // installed in setupPager.
        layoutManager = new Video_PlayingViewPager_LayoutManager(this, RecyclerView.HORIZONTAL);
        videoAdapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);

        progressLayout = findViewById(R.id.progress);
        shareButton = findViewById(R.id.img_Share);
        shareLayout = findViewById(R.id.ll_Share);
        viewText = findViewById(R.id.txt_view);
        downloadText = findViewById(R.id.txt_dwnlod);
        likeText = findViewById(R.id.txt_like);
        likeButton = findViewById(R.id.like);
        likeButton.setOnClickListener(new LikeToggleListener(this));

    }

    public void setupPager() {
        layoutManager.setPageChangeListener(new PlayerPageListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_activity);
        SplashLaunchActivity.showAdIcon(this, findViewById(R.id.ad0));
        SplashLaunchActivity.initAds(this);
        SplashLaunchActivity.showBannerAds(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));
        startIntent = getIntent();
        // The list is chosen before initViews builds the adapter. Only the presence of the
        // islikevideo extra selects the liked videos, whatever its value.
        if (startIntent.hasExtra("islikevideo")) {
            videoList = LikeManager.likedVideos;
        } else {
            videoList = LikeManager.videoList;
        }
        activity = Like_Video_Playing.this;
        intent = getIntent();
        LikeManager.init(activity);
        initViews();
        // the like button only exists once the views are bound
        if (startIntent.hasExtra("islikevideo")) {
            likeButton.setVisibility(View.GONE);
        }
        // setupPager depends on the layoutManager created in initViews, so it has to come after
        // it.
        setupPager();
        try {
            // The start page comes from the position extra and defaults to 0. bindVideoItem later
            // reads currentPosition, so this value must match the page scrolled to.
            currentPosition = getIntent().getIntExtra("position", 0);
            recyclerView.scrollToPosition(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // videoView is null until a page holder has been created; the resulting exception is
        // caught and printed here.
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // The spinner is shown again here, and VideoPreparedListener or setupPlayer hides it
            // once playback is ready; a missing videoView is caught and logged.
            progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ViewPagerActivity", "onResume: " + e);
        }
    }

    /**
     * Downloads a video URL to external storage on a background thread and publishes percent
     * progress to LikeManager's dialog text. On the main thread it then handles the file according
     * to actionType.
     */
    class DownloadTask extends AsyncTask<String, String, String> {
        String actionType; // 0 = save, 1 = Share
        String shareMode, extra;

        private DownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * params must hold four strings in this order: URL, action type, share mode, extra, as
         * startDownload passes them. Any exception, including one from too few params, makes the
         * result null.
         */
        @Override
        public String doInBackground(String... params) {
            int count;
            try {
                URL url = new URL(params[0]);
                actionType = params[1];
                shareMode = params[2];
                extra = params[3];
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length, and then no
                // progress is published.
                int fileLength = connection.getContentLength();
                // Files are named to the second in the pattern yyyyMMdd_HHmmss.mp4. Two downloads
                // started in the same second get the same name, and the later FileOutputStream
                // replaces the earlier file.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream input = new BufferedInputStream(url.openStream());
                // The target folder sits directly under the external storage root and is created,
                // with any missing parents, before the file is opened.
                File storageDir = new File(Environment.getExternalStorageDirectory() +
                        File.separator + "Full Screen video" + File.separator);
                // have the object build the directory structure, if needed.
                storageDir.mkdirs();
                savedFile = new File(storageDir, timestamp + ".mp4");
                FileOutputStream output = new FileOutputStream(savedFile);
                // Copies in chunks of up to 1024 bytes; read returns -1 at end of stream, which
                // ends the loop.
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    if (fileLength > 0) {
                        // total is a long, so total * 100 does not overflow for large files. For
                        // example, 512000 of 1024000 bytes gives 51200000 / 1024000 = 50 percent.
                        publishProgress("" + (int) ((total * 100) / fileLength));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                return null;
            }
            return savedFile.getAbsolutePath();
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Progress arrives as the string published above, is parsed back to an int and is
            // shown with a percent sign, for example "50 %".
            LikeManager.getInstance().progressText.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        @Override
        public void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            // The dialog shown in startDownload is hidden whether or not the download succeeded.
            LikeManager.getInstance().hideProgressDialog();
            // A failed download returns null: nothing is scanned, reported or shared.
            if (filePath == null) {
                return;
            }
            try {
                // Uses the savedFile field rather than filePath; the two name the same file when
                // only one download runs.
                MediaScannerConnection.scanFile(activity, new String[]{savedFile.getAbsolutePath()}, null, new EmptyScanListener(this));
                // "0" only reports the saved path in a toast and "1" goes on to sharing. Any other
                // value gets nothing beyond the scan.
                if (actionType.equals("0")) {
                    Toast.makeText(activity, "Image save at:" + savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (actionType.equals("1")) {
                    // An empty shareMode builds an mp4 send intent carrying a FileProvider URI
                    // under the authority packageName + ".provider" plus the store link, then
                    // scans the file. Any other shareMode only scans it.
                    if (shareMode.equals("")) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("video/mp4");
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath())));
                        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        scanMedia(savedFile.getAbsolutePath());
                        Log.e("ViewPagerActivity", "url: " + savedFile.getAbsolutePath());
                    } else {
                        scanMedia(savedFile.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the progress dialog that onPostExecute hides. actionType is passed on as a string, so
     * 0 saves and 1 shares.
     */
    public void startDownload(String url, int actionType, String shareMode, String extra) {
        LikeManager.getInstance().showProgressDialog(this);
        new DownloadTask().execute(url, "" + actionType, shareMode, extra);
    }

    /**
     * Scan results go to ShareScanListener.
     */
    public void scanMedia(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new ShareScanListener(this));
    }

    public void shareVideo(String url, Uri fileUri) {
        String shareBody = getResources().getString(R.string.app_name) + "\nhttp://play.google.com/store/apps/details?id=" + getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        share.putExtra(Intent.EXTRA_STREAM, fileUri);

        startActivity(Intent.createChooser(share, "Share Video using"));
    }
}
