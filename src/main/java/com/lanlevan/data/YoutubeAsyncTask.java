/*
 * Fetches video titles for one YouTube playlist off the main thread. doInBackground lists up to
 * ten items of the playlist whose ID is passed first to execute, collects their video IDs, then
 * requests those videos in one call. onPostExecute hands the result to the listener on the main
 * thread. A failed playlist request yields null instead of a list, as does a failed videos
 * request.
 */
package com.lanlevan.data;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.lanlevan.R;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YoutubeAsyncTask extends AsyncTask<String, Void, List<Video> > {

    private final static String YOUTUBE_PLAYLIST_PART = "snippet";
    private final static String YOUTUBE_VIDEOS_PART = "snippet";
    private final static String YOUTUBE_VIDEOS_FIELDS = "items(id,snippet(title))";
    /**
     * Declared as Long because the playlist request's setMaxResults takes a Long. It caps the
     * playlist request at ten items, so at most ten video IDs are collected.
     */
    private final static Long YOUTUBE_PLAYLIST_MAX_RESULTS = 10L;
    private final static String LOG_TAG = "YoutubeAsyncTask";
    private final String youtubeKey;
    private YouTube youtubeData;
    private YoutubeListener listener;

    public YoutubeAsyncTask(Context context, YoutubeListener listener) {
        youtubeKey = context.getString(R.string.youtube_key);
        // No request initializer is given, so requests carry only the API key set on each call.
        youtubeData = new YouTube.Builder(new NetHttpTransport(),
                new GsonFactory(), null)
                .setApplicationName(context.getApplicationContext()
                        .getResources()
                        .getString(R.string.app_name))
                .build();
        this.listener = listener;
    }

    @Override
    protected List<Video> doInBackground(String... playlistId) {
        PlaylistItemListResponse playlistItemListResponse = null;
        try {
            playlistItemListResponse = youtubeData.playlistItems()
                    .list(YOUTUBE_PLAYLIST_PART)
                    .setPlaylistId(playlistId[0])
                    .setMaxResults(YOUTUBE_PLAYLIST_MAX_RESULTS)
                    .setKey(youtubeKey).execute();
        } catch(IOException e) {
            Log.e(LOG_TAG, "Failed to get playlist metadata", e);
            return null;
        }

        if (playlistItemListResponse == null) {
            Log.e(LOG_TAG, "Failed to get playlist");
            return null;
        }

        List<String> videoIds = new ArrayList<>();
        // Each playlist item's snippet holds the ID of the video it points to. For example, IDs
        // abc and xyz are joined below into abc,xyz for the single videos call.
        for (PlaylistItem item : playlistItemListResponse.getItems()) {
            videoIds.add(item.getSnippet().getResourceId().getVideoId());
        }

        List<Video> videoList = null;
        try {
            VideoListResponse videoListResponse = youtubeData.videos()
                    .list(YOUTUBE_VIDEOS_PART)
                    .setFields(YOUTUBE_VIDEOS_FIELDS)
                    .setKey(youtubeKey)
                    .setId(TextUtils.join(",", videoIds))
                    .execute();

            videoList = videoListResponse.getItems();
        } catch(IOException e) {
            Log.e(LOG_TAG, "Failed to get videos", e);
        }

        // Null if the videos request failed, since videoList keeps its initial value.
        return videoList;
    }

    @Override
    public void onPostExecute(List<Video> videoList) {
        if (listener != null) {
            listener.onReceiveVideos(videoList);
        }
    }

    public interface YoutubeListener {
        void onReceiveVideos(List<Video> videoList);
    }

}
