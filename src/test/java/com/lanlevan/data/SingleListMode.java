package com.lanlevan.data;

import android.content.res.Resources;

import com.lanlevan.R;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The app built with R.bool.single_list_enable on (the resources ship with it off): with
 * {@code @Config(shadows = SingleListMode.class)} every read of that flag, among them the ones the
 * component makes when it builds the facades, gives true; every other resource reads as usual.
 */
@Implements(Resources.class)
public class SingleListMode extends ShadowResources {
    @RealObject
    private Resources resources;

    @Implementation
    protected boolean getBoolean(int id) {
        return id == R.bool.single_list_enable || reflector(Real.class, resources).getBoolean(id);
    }

    @ForType(Resources.class)
    interface Real {
        @Direct
        boolean getBoolean(int id);
    }
}
