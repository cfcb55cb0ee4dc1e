/*
 * Builds the paint-by-number screen from the picture index the gallery left in SharedState. A
 * PixelGridView made from that picture fills the custom holder, and its colorList drives a palette
 * of numbered buttons. The palette buttons and the eraser only write pixelGridView.selectedColor.
 * Close finishes the activity, save is handed to ToolbarClickListener with mode 2, and an ad
 * banner is loaded last.
 */
package com.daltatro.kids.pixel.art.maker.games.pixelbynumber;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.daltatro.kids.pixel.art.maker.games.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.core.GameResources;
import app.databinding.ActivityPixelbynumberBinding;
import app.pixelart.NoOpCallback;
import app.pixelart.PixelGridView;
import app.ui.listeners.ToolbarClickListener;
import state.SharedState;

/**
 * Paint by number, built from activity_pixelbynumber: the picture picked in the gallery as a
 * numbered grid, a palette of its numbered colours, an eraser, the picture itself as a sample,
 * save and close.
 */
public final class PixelbynumberAcitvity extends AppCompatActivity {
    public final String[] permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    public ActivityPixelbynumberBinding binding;
    public PixelGridView pixelGridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPixelbynumberBinding) ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_pixelbynumber);
        setContentView(binding.getRoot());
        // SharedState.selectedImage must be a valid index into pictures when this screen opens;
        // otherwise this line throws ArrayIndexOutOfBoundsException.
        int picture = GameResources.pictures[SharedState.selectedImage];
        pixelGridView = new PixelGridView(this, picture);
        // The grid is added in code and fills the holder in both directions.
        binding.customViewHolder.addView(pixelGridView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // One button per colour of the picture, numbered as the grid numbers its cells.
        LinearLayout palette = findViewById(R.id.palette);
        for (int i = 0; i < pixelGridView.colorList.size(); i++) {
            // The colour is a fresh local in each pass, so each button's lambda captures and sets
            // its own colour.
            int color = pixelGridView.colorList.get(i);
            Button button = new Button(this);
            button.setBackgroundColor(color);
            // Labels count from 1, so the colour at index 0 of colorList is on button 1.
            button.setText(String.valueOf(i + 1));
            // Text is black on light colours (luminance above 0.5) and white on dark ones. Pure
            // yellow, at about 0.93, gets black text; pure blue, at about 0.07, gets white.
            button.setTextColor(Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
            button.setOnClickListener(view -> pixelGridView.selectedColor = color);
            palette.addView(button);
        }
        // A transparent selection clears a filled cell.
        findViewById(R.id.del).setOnClickListener(view -> pixelGridView.selectedColor = Color.TRANSPARENT);
        ((ImageView) findViewById(R.id.sample)).setImageResource(picture);
        findViewById(R.id.close).setOnClickListener(view -> finish());
        binding.saveButton.setOnClickListener(new ToolbarClickListener(this, 2));

        // The callback ignores the initialisation result, and the banner request is sent straight
        // after without waiting for initialisation to finish.
        MobileAds.initialize(this, new NoOpCallback());
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    }
}
