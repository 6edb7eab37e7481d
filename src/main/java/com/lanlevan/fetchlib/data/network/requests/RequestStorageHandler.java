package com.lanlevan.fetchlib.data.network.requests;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the RequestData posted on the bus in the database, for the debug screen.
 */
public class RequestStorageHandler {

    private final FetchLibDBHelper dbHelper;
    /**
     * How many of the newest requests readRequests returns.
     */
    private final int numRequestRetrieval;

    @Inject
    public RequestStorageHandler(FetchLibDBHelper dbHelper, int numRequestRetrieval) {
        this.dbHelper = dbHelper;
        this.numRequestRetrieval = numRequestRetrieval;
    }

    /**
     * Stored off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onRequestData(RequestData requestData) {
        dbHelper.insertRequest(requestData);
    }

    /**
     * Newest first; null when the stored requests cannot be read.
     */
    public List<RequestData> readRequests() {
        return dbHelper.readRequests(numRequestRetrieval);
    }

    public void clearRequests() {
        dbHelper.clearRequests();
    }
}
