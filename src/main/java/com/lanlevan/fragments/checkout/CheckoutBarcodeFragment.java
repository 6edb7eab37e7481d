package com.lanlevan.fragments.checkout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Checkout step that shows the visit id as a Code 128 barcode for the cashier to scan, with the id
 * printed below it. The instructions differ for the user's first visit at this store, and a one-time
 * pointer tells the user to show the screen to the cashier.
 */
public class CheckoutBarcodeFragment extends Fragment {

    private static final String VISIT_ID_KEY = "VISIT_ID_KEY";
    private static final String NUM_USER_VISITS_AT_STORE_KEY = "NUM_USER_VISITS_AT_STORE_KEY";

    @Inject
    HintsHelper hintsHelper;
    @Inject
    StringManager stringManager;

    @BindView(R.id.checkout_barcode_instructions)
    TextView instructions;
    @BindView(R.id.checkout_barcode_image)
    ImageView barcodeImage;
    @BindView(R.id.checkout_barcode_visit_id)
    TextView visitIdText;
    @BindView(R.id.checkout_barcode_pointer)
    View pointer;

    public static CheckoutBarcodeFragment newInstance(String visitId, int numUserVisitsAtStore) {
        Bundle args = new Bundle();
        args.putString(VISIT_ID_KEY, visitId);
        args.putInt(NUM_USER_VISITS_AT_STORE_KEY, numUserVisitsAtStore);
        CheckoutBarcodeFragment fragment = new CheckoutBarcodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkout_barcode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String visitId = getArguments().getString(VISIT_ID_KEY);
        int numUserVisitsAtStore = getArguments().getInt(NUM_USER_VISITS_AT_STORE_KEY);

        // The count is of visits before this one, so 0 means a first visit at this store.
        instructions.setText(stringManager.getString(numUserVisitsAtStore == 0
                ? R.string.checkout_barcode_first_visit
                : R.string.checkout_barcode_instructions));
        visitIdText.setText(visitId);

        BitmapDrawable barcode = new BitmapDrawable(getResources(), createCode128Bitmap(visitId));
        // Nearest-neighbour scaling keeps the bar edges sharp when the image is stretched.
        barcode.setFilterBitmap(false);
        barcodeImage.setImageDrawable(barcode);

        pointer.setVisibility(hintsHelper.shouldShowHint(R.string.coach_mark_checkout_pointer)
                ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.checkout_barcode_pointer)
    void onClickPointer() {
        hintsHelper.disableHint(R.string.coach_mark_checkout_pointer);
        pointer.setVisibility(View.GONE);
    }

    /**
     * A bitmap one pixel high and one pixel per module wide, black bars on white, quiet zones
     * included.
     */
    static Bitmap createCode128Bitmap(String text) {
        BitMatrix matrix;
        try {
            matrix = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 0, 1);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[matrix.getWidth()];
        for (int x = 0; x < pixels.length; x++) {
            pixels[x] = matrix.get(x, 0) ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, pixels.length, 1, Bitmap.Config.ARGB_8888);
    }
}
