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
     * Bar and space widths, in modules, of the Code 128 symbols 0 to 105 and the stop symbol 106.
     */
    private static final String[] CODE_128_PATTERNS = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232", "2331112"};
    private static final int START_B = 104;
    private static final int STOP = 106;
    private static final int QUIET_ZONE_MODULES = 10;

    /**
     * Encodes the text with code set B (printable ASCII; other characters become '?') and returns a
     * bitmap one pixel high and one pixel per module wide, black bars on white.
     */
    static Bitmap createCode128Bitmap(String text) {
        int[] symbols = new int[text.length() + 3];
        symbols[0] = START_B;
        int checksum = START_B;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int value = (c >= 32 && c <= 127) ? c - 32 : '?' - 32;
            symbols[i + 1] = value;
            checksum += value * (i + 1);
        }
        symbols[text.length() + 1] = checksum % 103;
        symbols[text.length() + 2] = STOP;

        int width = 2 * QUIET_ZONE_MODULES;
        for (int symbol : symbols) {
            for (char module : CODE_128_PATTERNS[symbol].toCharArray()) {
                width += module - '0';
            }
        }

        int[] pixels = new int[width];
        int x = 0;
        for (; x < QUIET_ZONE_MODULES; x++) {
            pixels[x] = Color.WHITE;
        }
        for (int symbol : symbols) {
            // Widths alternate bar, space, bar, ... starting with a bar.
            boolean bar = true;
            for (char module : CODE_128_PATTERNS[symbol].toCharArray()) {
                for (int m = 0; m < module - '0'; m++) {
                    pixels[x++] = bar ? Color.BLACK : Color.WHITE;
                }
                bar = !bar;
            }
        }
        for (; x < width; x++) {
            pixels[x] = Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, width, 1, Bitmap.Config.ARGB_8888);
    }
}
