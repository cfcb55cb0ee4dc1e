/*
 * Turns an inflated layout view into its generated binding object for six activity layouts. Each
 * layout resource id maps to a code from 1 to 6. getDataBinder looks that code up, checks that the
 * root view's tag names the same layout, and builds the matching binding implementation. Layouts
 * it does not know yield null. collectDependencies returns the data binding library's base adapter
 * mapper as this mapper's single dependency.
 */
package com.daltatro.kids.pixel.art.maker.games;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityImagesBindingImpl;
import app.databinding.ActivityMainPixelBindingImpl;
import app.databinding.ActivityPixelbynumberBindingImpl;
import app.databinding.ActivitySelectionScreenBindingImpl;
import app.databinding.ActivitySplashBindingImpl;
import app.databinding.ActivityTenPixelBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. The codes start at 1 because SparseIntArray.get returns 0 for a
     * key it lacks, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

    static {
        LAYOUT_IDS.put(R.layout.activity_images, 1);
        LAYOUT_IDS.put(R.layout.activity_main_pixel, 2);
        LAYOUT_IDS.put(R.layout.activity_pixelbynumber, 3);
        LAYOUT_IDS.put(R.layout.activity_selection_screen, 4);
        LAYOUT_IDS.put(R.layout.activity_splash, 5);
        LAYOUT_IDS.put(R.layout.activity_ten_pixel, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A one-element list holding the mapper from the library's base adapters module; the
        // initial capacity of 1 matches the single entry.
        List<DataBinderMapper> bindingDataList = new ArrayList<DataBinderMapper>(1);
        bindingDataList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return bindingDataList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Translates the resource id to its code; for example R.layout.activity_splash gives 5. An
        // unlisted id gives 0 and skips straight to the null return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so a view with a null tag for an
            // unlisted layout still gets null back rather than an exception.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string "layout/<layout name>_0". For code 5 the
            // tag must equal "layout/activity_splash_0". Any other non-null tag, such as one
            // belonging to another layout, throws IllegalArgumentException naming the tag
            // received.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_images_0".equals(tag)) {
                        return new ActivityImagesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_main_pixel_0".equals(tag)) {
                        return new ActivityMainPixelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_pixel is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_pixelbynumber_0".equals(tag)) {
                        return new ActivityPixelbynumberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pixelbynumber is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_selection_screen_0".equals(tag)) {
                        return new ActivitySelectionScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selection_screen is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_ten_pixel_0".equals(tag)) {
                        return new ActivityTenPixelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ten_pixel is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts missing from LAYOUT_IDS, since every listed code either returns
        // a binding or throws.
        return null;
    }
}
