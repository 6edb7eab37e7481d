package com.lanlevan.data;

import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.Visit;
import com.google.gson.Gson;

import static com.lanlevan.system.AppRun.app;
import static com.lanlevan.system.AppRun.field;
import static com.lanlevan.system.AppRun.waitFor;

/** The listener the shopping screen gives VisitRepository.addItem for a scan, recording what it gets. */
public final class Scan extends VisitRepository.AddItemListener {
    public Visit visit;
    public boolean duplicate;
    public boolean completed;

    private Scan(Gson gson) {
        super(gson, app().getResources());
    }

    /** Scans barcode at store s1 with the screen's own repository and Gson, as its scanner callback does. */
    public static Scan scan(ShoppingFragment shop, String barcode) {
        Scan scan = new Scan(field(shop, Gson.class));
        field(shop, VisitRepository.class).addItem("s1", barcode, scan, "test");
        waitFor(() -> scan.completed);
        return scan;
    }

    @Override
    public void onResponse(Visit response) {
        visit = response;
        super.onResponse(response);
    }

    @Override
    protected void onDuplicateWeighedItemAttempted() {
        duplicate = true;
    }

    @Override
    protected void onCompleted() {
        completed = true;
    }
}
