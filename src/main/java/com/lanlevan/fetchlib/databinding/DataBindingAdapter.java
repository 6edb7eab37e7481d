/*
 * Static binding adapters that let layout attributes set images and text. setImageLoader,
 * setStringManager and setDefaultNoImage fill static fields that every adapter shares. Image
 * attributes funnel into setImageUrlInternal, which tracks the latest requested URI per view and,
 * for the resize host, waits for layout to append the view size. Text attributes funnel into the
 * three-argument setText, which resolves StringResource values, format arguments and resource ids
 * into one string.
 */
package com.lanlevan.fetchlib.databinding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.LeanplumTextView;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Helper class for data binding hookups for ImageView, NetworkImageView, and TextView
 *
 */
public class DataBindingAdapter {

    /**
     * Used as the placeholder and error resource id for loads that have no resource of their own;
     * stays -1 until setDefaultNoImage is called.
     */
    private static int DEFAULT_NO_IMAGE = -1;

    /**
     * Shared by every view bound through this class, so it has to be set before any image adapter
     * runs.
     */
    private static ImageLoader imageLoader;
    private static StringManager stringManager;

    /**
     * The URI most recently requested for each view, so that older pending loads can tell they are
     * no longer current.
     */
    private static final Map<NetworkImageView, Uri> currentUris = new WeakHashMap<>();

    public static void setDefaultNoImage(@DrawableRes int defaultNoImage) {
        DEFAULT_NO_IMAGE = defaultNoImage;
    }

    public static void setImageLoader(ImageLoader iL) {
        imageLoader = iL;
    }

    public static void setStringManager(StringManager sm) {
        stringManager = sm;
    }


    /**
     * A NetworkImageView goes through the resource-or-URL path so that any pending URL load for it
     * is cancelled instead of later overwriting the resource.
     */
    @BindingAdapter("src")
    public static void setImageResource(ImageView view, @DrawableRes int imageResource) {
        if (view instanceof NetworkImageView) {
            setImageFromResourceOrUrl((NetworkImageView) view, new ImageResource(imageResource));
        } else {
            view.setImageResource(imageResource);
        }
    }

    @BindingAdapter("relaxedImage")
    public static void setImageFromResourceOrUrl(NetworkImageView view, ImageResource imageResource) {
        // A non-null id means the object was built from a drawable; the null URL clears the
        // network image so the default resource shows.
        if (imageResource.getId() != null) {
            view.setDefaultImageResId(imageResource.getId());
            setImageUrlInternal(view, null);
        } else {
            view.setDefaultImageResId(DEFAULT_NO_IMAGE);
            setImageUrlInternal(view, imageResource.getUrl());
        }
    }

    @BindingAdapter("imagePath")
    public static void loadImageBasic(NetworkImageView view, String imageUrl) {
        setImageUrlInternal(view, imageUrl);
    }

    @BindingAdapter("itemImagePath")
    public static void loadImage(final NetworkImageView view, final String url) {
        setImageUrlInternal(view, url);
        view.setDefaultImageResId(DEFAULT_NO_IMAGE);
        view.setErrorImageResId(DEFAULT_NO_IMAGE);
    }

    /**
     * Unlike loadImage, this leaves the default image resource as it was, so only the error image
     * is reset.
     */
    public static void loadImageProgress(final NetworkImageView view, final String url) {
        setImageUrlInternal(view, url);
        view.setErrorImageResId(DEFAULT_NO_IMAGE);
    }

    /**
     * Called on every rebind, so it must stop older loads for the same view from landing after a
     * newer one.
     */
    private static void setImageUrlInternal(final NetworkImageView view, @Nullable String url) {
        // Clear any previous image before loading the new one.
        view.setImageUrl(null, imageLoader);
        // Removing the entry makes any runnable still queued from an earlier call fail its check
        // and stop.
        currentUris.remove(view);
        if (url != null) {
            final Uri uri = Uri.parse(url);
            currentUris.put(view, uri);

            Runnable loader = new Runnable() {

                @Override
                public void run() {
                    // Compared by identity: each call parses a new Uri object, so even a repeat of
                    // the same URL makes the older runnable stale.
                    if (currentUris.get(view) != uri) {
                        return;
                    }
                    Uri.Builder uriBuilder = uri.buildUpon();
                    // Resize URLs need the view size; while both dimensions are still 0 the
                    // runnable reposts itself until layout has measured the view.
                    if (shouldBuildNewURL(uri) && view.getMeasuredHeight() == 0 && view.getMeasuredWidth() == 0) {
                        // Retry later
                        view.post(this);
                    } else {
                        // Example: a resize URL on a view measured 300 wide and 200 high gets
                        // height=200 then width=300 appended as query parameters.
                        if (shouldBuildNewURL(uri)) {
                            uriBuilder
                                    .appendQueryParameter("height", "" + view.getMeasuredHeight())
                                    .appendQueryParameter("width", "" + view.getMeasuredWidth());
                        }

                        String urlString = uriBuilder.build().toString();
                        Log.d("DataBindingAdapter", urlString);

                        view.setImageUrl(urlString, imageLoader);
                    }
                }
            };
            // The first attempt runs immediately, so URLs on other hosts start loading during the
            // binding call itself.
            loader.run();
        }
    }

    /**
     * Only an exact host match gets size parameters; subdomains or other hosts load the URL
     * unchanged.
     */
    private static boolean shouldBuildNewURL(Uri uri) {
        return "image-resize.lanlevan.com".equals(uri.getHost());
    }

    @BindingAdapter("colorTint")
    public static void setColorTint(ImageView view, @ColorRes int color) {
        // A color of 0 skips the call and leaves any existing filter in place.
        if (color != 0)
            view.setColorFilter(ContextCompat.getColor(view.getContext(), color));
    }

    /**
     * Null hides the view. An Integer is loaded only if its resource type matches the view,
     * otherwise the old content stays but the view is still shown. An ImageView also accepts a
     * Drawable and hides for anything else. A TextView passes any non-Integer to setText, which
     * throws for unsupported types.
     */
    @BindingAdapter("optionalSrc")
    public static void optionalSrc(View view, Object src) {
        boolean isVisible = true;
        if (src == null) {
            isVisible = false;
        } else {
            Integer srcInt = null;
            if (src instanceof Integer) {
                srcInt = (Integer) src;
            }
            if (view instanceof ImageView) {
                if (srcInt != null) {
                    if (Type.IMAGE.isType(view.getResources().getResourceTypeName(srcInt))) {
                        ((ImageView) view).setImageResource(srcInt);
                    }
                } else if (src instanceof Drawable) {
                    ((ImageView) view).setImageDrawable((Drawable) src);
                } else {
                    isVisible = false;
                }
            } else if (view instanceof TextView) {
                if (srcInt != null) {
                    if (Type.TEXT.isType(view.getResources().getResourceTypeName(srcInt))) {
                        setText((TextView) view, src, null);
                    }
                } else {
                    setText((TextView) view, src, null);
                }
            } else {
                throw new RuntimeException("optionalSrc only supports Text and Image views.");
            }
        }
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @BindingAdapter({"stringFormatResource", "formatArgs"})
    public static void formatString(TextView tv, Integer resource, Object formatArgs) {
        if (resource == null) {
            // A non-null resource makes the view visible again below.
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            DataBindingAdapter.setText(tv, resource, formatArgs);
        }
    }

    @BindingAdapter({"optionalDateFormat", "optionalDate"})
    public static void optionalFormatDate(TextView tv, String format, Date date) {
        // Unlike formatDate, a null date here hides the view instead of leaving the old text.
        if (date == null) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            formatDate(tv, format, date);
        }
    }

    @BindingAdapter({"dateFormat", "date"})
    public static void formatDate(TextView tv, String format, Date date) {
        if (date != null) {
            // A new formatter is built on each call using the default locale; the pattern comes
            // straight from the layout attribute.
            DataBindingAdapter.setText(tv, new SimpleDateFormat(format, Locale.getDefault()).format(date), null);
        }
    }

    @BindingAdapter("textColor")
    public static void textColor(TextView textView, int color) {
        // color is a color resource id, resolved through the context, not an ARGB value.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }

    @BindingAdapter("leanplumText")
    public static void setLeanplumText(LeanplumTextView textView, @StringRes int resource) {
        setText(textView, resource, null);
    }

    @BindingAdapter("text")
    public static void setText(@NonNull TextView textView, final @NonNull Object strOrRes) {
        setText(textView, strOrRes, null);
    }

    @BindingAdapter({"stringFormat", "formatArgs"})
    public static void setText(@NonNull TextView textView, final @NonNull Object strOrResId, @Nullable final Object formatArgs) {
        Object[] fArgs;

        if (formatArgs == null) {
            fArgs = null;
        } else if (formatArgs.getClass().isArray()) {
            int arrayLength = Array.getLength(formatArgs);
            fArgs = new Object[arrayLength];
            for (int i = 0; i < arrayLength; i++) {
                fArgs[i] = Array.get(formatArgs, i);
            }
        } else {
            fArgs = new Object[]{formatArgs};
        }

        if (fArgs != null) {
            for (int i = 0; i < fArgs.length; i++) {
                Object arg = fArgs[i];
                // StringResource arguments are resolved to text first, so they are substituted as
                // strings.
                if (arg instanceof StringResource) {
                    fArgs[i] = ((StringResource) arg).resolve(stringManager);
                }
            }
        }

        Object value = strOrResId;
        if (value instanceof StringResource) {
            value = ((StringResource) value).resolve(stringManager);
        }
        String str;
        // Null or resource id 0 yields empty text rather than an error.
        if (value == null || Integer.valueOf(0).equals(value)) {
            Timber.d("StringId for view was null or 0, ignoring");
            str = "";
        } else if (value instanceof String) {
            if (fArgs == null) {
                str = (String) value;
            } else {
                // Any non-null argument array, even an empty one, goes through String.format, so a
                // literal with %% still becomes a single %.
                str = String.format(Locale.getDefault(), (String) value, fArgs);
            }
        } else if (value instanceof Integer) {
            int resourceId = (Integer) value;
            if (textView instanceof LeanplumTextView) {
                ((LeanplumTextView) textView).setLeanplumResourceId(resourceId);
            }
            // Ids with arguments are resolved through the view's Resources; ids without arguments
            // go through stringManager instead.
            if (fArgs != null && fArgs.length != 0) {
                str = textView.getResources().getString(resourceId, fArgs);
            } else {
                str = stringManager.getString(resourceId);
            }

        } else {
            throw new RuntimeException("Unable to marshal " + value + " of type " + value.getClass() + " to string or resource for TextView " + textView);
        }

        textView.setText(str);
    }

    @BindingAdapter({"pluralResource", "quantity"})
    public static void setPlural(@NonNull TextView textView, @PluralsRes int strResId, int quantity) {
        // quantity is used both to pick the plural form and as the format argument, so 3 with a
        // pattern of %d items shows 3 items.
        textView.setText(textView.getResources().getQuantityString(strResId, quantity, quantity));
    }

    /**
     * Maps the optionalSrc checks to Android resource type names; ids of other types, such as
     * mipmap or color, match neither.
     */
    public enum Type {
        IMAGE("drawable"),
        TEXT("string");

        private final String resourceTypeName;

        Type(String resourceTypeName) {
            this.resourceTypeName = resourceTypeName;
        }

        public boolean isType(final String resourceTypeName) {
            return this.resourceTypeName.equals(resourceTypeName);
        }
    }


}
