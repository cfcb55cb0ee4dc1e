package com.daltatro.kids.pixel.art.maker.games.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daltatro.kids.pixel.art.maker.games.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.core.SoundManager;

import app.ui.actions.MediumModeClickListener;
import app.ui.actions.PixelByNumberClickListener;

import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DialogFinishClickListener;
import app.ui.listeners.EasyModeClickListener;
import app.ui.listeners.PreviousImageClickListener;
import app.ui.listeners.SelectionClickListener;
import app.ui.listeners.ShareClickListener;
import app.ui.listeners.ToolbarClickListener;

import app.databinding.ActivitySelectionScreenBinding;

/**
 * Screen built from activity_selection_screen. It wires click listeners on its image buttons,
 * animates them, and plays looping music while resumed.
 */
public final class SelectionScreen extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * Assigned once in onCreate. Every later read checks for null, so an access before onCreate
     * fails at that point.
     */
    public ActivitySelectionScreenBinding binding;
    /**
     * A new player is created in every onResume and stopped and released in onPause. The activity
     * lifecycle always runs onResume before onPause, so onPause sees a non-null player.
     */
    public MediaPlayer musicPlayer;
    public SoundManager soundManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // The cast requires this layout to produce a ActivitySelectionScreenBinding; any other binding type
        // throws ClassCastException here.
        ActivitySelectionScreenBinding inflate = (ActivitySelectionScreenBinding) ViewDataBinding.q(inflater, R.layout.activity_selection_screen);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.j0);
        // onResume reads soundManager. onCreate always runs first, so it is already set there.
        this.soundManager = new SoundManager(this);
        ActivitySelectionScreenBinding colorPaletteBinding = this.binding;
        if (colorPaletteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            // Ends the branch for the compiler. If throwUninitializedPropertyAccessException ever
            // returned, throwing null would still raise a NullPointerException.
            throw null;
        }
        colorPaletteBinding.soundButton.setOnClickListener(new ToolbarClickListener(this, 0));
        ActivitySelectionScreenBinding colorPaletteBinding2 = this.binding;
        if (colorPaletteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        colorPaletteBinding2.easyImage.setOnClickListener(new EasyModeClickListener(this, 0));
        ActivitySelectionScreenBinding colorPaletteBinding3 = this.binding;
        if (colorPaletteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        colorPaletteBinding3.mediumImage.setOnClickListener(new MediumModeClickListener(1, this));
        ActivitySelectionScreenBinding colorPaletteBinding4 = this.binding;
        if (colorPaletteBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        colorPaletteBinding4.numberImage.setOnClickListener(new SelectionClickListener(this, 1));
        ActivitySelectionScreenBinding colorPaletteBinding5 = this.binding;
        if (colorPaletteBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        colorPaletteBinding5.alphabetImage.setOnClickListener(new ShareClickListener(this, 1));
        ActivitySelectionScreenBinding colorPaletteBinding6 = this.binding;
        if (colorPaletteBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        colorPaletteBinding6.pixelByNumberImage.setOnClickListener(new PixelByNumberClickListener(1, this));
        ActivitySelectionScreenBinding colorPaletteBinding7 = this.binding;
        if (colorPaletteBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        colorPaletteBinding7.exitButton.setOnClickListener(new PreviousImageClickListener(this, 1));
        // Each of the five feather images gets its own composer: a 1500 ms pulse with repeat(-1),
        // which loops without end.
        Techniques techniques = Techniques.Pulse;
        YoYo.AnimationComposer duration = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer playOn = duration.repeat(-1);
        ActivitySelectionScreenBinding colorPaletteBinding8 = this.binding;
        if (colorPaletteBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        playOn.playOn(colorPaletteBinding8.featherImage);
        YoYo.AnimationComposer duration2 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat = duration2.repeat(-1);
        ActivitySelectionScreenBinding colorPaletteBinding9 = this.binding;
        if (colorPaletteBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat.playOn(colorPaletteBinding9.featherMediumImage);
        YoYo.AnimationComposer duration3 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat2 = duration3.repeat(-1);
        ActivitySelectionScreenBinding colorPaletteBinding10 = this.binding;
        if (colorPaletteBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat2.playOn(colorPaletteBinding10.featherNumberImage);
        YoYo.AnimationComposer duration4 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat3 = duration4.repeat(-1);
        ActivitySelectionScreenBinding colorPaletteBinding11 = this.binding;
        if (colorPaletteBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat3.playOn(colorPaletteBinding11.featherAlphabetImage);
        YoYo.AnimationComposer duration5 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat4 = duration5.repeat(-1);
        ActivitySelectionScreenBinding colorPaletteBinding12 = this.binding;
        if (colorPaletteBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat4.playOn(colorPaletteBinding12.featherPixelNumberImage);
        ActivitySelectionScreenBinding colorPaletteBinding13 = this.binding;
        if (colorPaletteBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // runAnimation adds alpha and translationY animators to these views. The feather images
        // also keep the pulse started above, so both run on them at once.
        ImageView easy = colorPaletteBinding13.easyImage;
        Intrinsics.checkNotNullExpressionValue(easy, "easy");
        runAnimation(easy);
        ActivitySelectionScreenBinding colorPaletteBinding14 = this.binding;
        if (colorPaletteBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView medium = colorPaletteBinding14.mediumImage;
        Intrinsics.checkNotNullExpressionValue(medium, "medium");
        runAnimation(medium);
        ActivitySelectionScreenBinding colorPaletteBinding15 = this.binding;
        if (colorPaletteBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView number = colorPaletteBinding15.numberImage;
        Intrinsics.checkNotNullExpressionValue(number, "number");
        runAnimation(number);
        ActivitySelectionScreenBinding colorPaletteBinding16 = this.binding;
        if (colorPaletteBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView alphabet = colorPaletteBinding16.alphabetImage;
        Intrinsics.checkNotNullExpressionValue(alphabet, "alphabet");
        runAnimation(alphabet);
        ActivitySelectionScreenBinding colorPaletteBinding17 = this.binding;
        if (colorPaletteBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView pixelByNumber = colorPaletteBinding17.pixelByNumberImage;
        Intrinsics.checkNotNullExpressionValue(pixelByNumber, "pixelByNumber");
        runAnimation(pixelByNumber);
        ActivitySelectionScreenBinding colorPaletteBinding18 = this.binding;
        if (colorPaletteBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView feather = colorPaletteBinding18.featherImage;
        Intrinsics.checkNotNullExpressionValue(feather, "feather");
        runAnimation(feather);
        ActivitySelectionScreenBinding colorPaletteBinding19 = this.binding;
        if (colorPaletteBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherMed = colorPaletteBinding19.featherMediumImage;
        Intrinsics.checkNotNullExpressionValue(featherMed, "featherMed");
        runAnimation(featherMed);
        ActivitySelectionScreenBinding colorPaletteBinding20 = this.binding;
        if (colorPaletteBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherNum = colorPaletteBinding20.featherNumberImage;
        Intrinsics.checkNotNullExpressionValue(featherNum, "featherNum");
        runAnimation(featherNum);
        ActivitySelectionScreenBinding colorPaletteBinding21 = this.binding;
        if (colorPaletteBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherAlp = colorPaletteBinding21.featherAlphabetImage;
        Intrinsics.checkNotNullExpressionValue(featherAlp, "featherAlp");
        runAnimation(featherAlp);
        ActivitySelectionScreenBinding colorPaletteBinding22 = this.binding;
        if (colorPaletteBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherPixelNumber = colorPaletteBinding22.featherPixelNumberImage;
        Intrinsics.checkNotNullExpressionValue(featherPixelNumber, "featherPixelNumber");
        runAnimation(featherPixelNumber);
    }

    /**
     * Each call builds a new Dialog. The "no" button dismisses it; the "yes" button gets both the
     * dialog and this activity.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the dialog layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        View findViewById = dialog.findViewById(R.id.btn_yes);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById;
        View findViewById2 = dialog.findViewById(R.id.btn_no);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ((ImageView) findViewById2).setOnClickListener(new DialogDismissClickListener(0, dialog));
        imageView.setOnClickListener(new DialogFinishClickListener(dialog, this));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // Back only shows the dialog; its yes button is what closes the screen.
        showExitDialog();
    }

    @Override
    public final void onPause() {
        super.onPause();
        MediaPlayer mediaPlayer = this.musicPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        // After stop() a MediaPlayer cannot start again without being prepared. For that reason
        // it is released here and onResume creates a fresh player instead of restarting this one.
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // MediaPlayer.create returns null when the resource cannot be opened. The check below
        // stops there instead of failing later on start().
        MediaPlayer create = MediaPlayer.create(this, R.raw.main_music);
        this.musicPlayer = create;
        Intrinsics.checkNotNull(create);
        create.setLooping(true);
        MediaPlayer mediaPlayer = this.musicPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        // Playback always starts first. When sound is off it is paused just below, so the player
        // and the button icon end up matching isEnabled().
        mediaPlayer.start();
        SoundManager soundManager = this.soundManager;
        Intrinsics.checkNotNull(soundManager);
        if (soundManager.isEnabled()) {
            MediaPlayer mediaPlayer2 = this.musicPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            // Calling start() on a player that is already started keeps it playing.
            mediaPlayer2.start();
            ActivitySelectionScreenBinding colorPaletteBinding = this.binding;
            if (colorPaletteBinding != null) {
                colorPaletteBinding.soundButton.setImageResource(R.drawable.sound_on);
                // The return skips the pause and sound_off path below.
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        MediaPlayer mediaPlayer3 = this.musicPlayer;
        Intrinsics.checkNotNull(mediaPlayer3);
        mediaPlayer3.pause();
        ActivitySelectionScreenBinding colorPaletteBinding2 = this.binding;
        if (colorPaletteBinding2 != null) {
            colorPaletteBinding2.soundButton.setImageResource(R.drawable.sound_off);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Alpha goes from 1.0 to 1.0, so opacity never changes; only the vertical motion is visible.
     * With a single value, translationY animates from its value at start, usually 0, to 70 px.
     */
    public final void runAnimation(View target) {
        ValueAnimator ofFloat = ObjectAnimator.ofFloat(target, "alpha", new float[]{1.0f, 1.0f});
        Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(...)");
        ofFloat.setDuration(1000L);
        // Mode 2 is ValueAnimator.REVERSE, and a count of -1 repeats forever. The view moves down
        // 70 px in 1000 ms and back in 1000 ms, a 2000 ms round trip.
        ofFloat.setRepeatMode(2);
        ofFloat.setRepeatCount(-1);
        ValueAnimator ofFloat2 = ObjectAnimator.ofFloat(target, "translationY", new float[]{70.0f});
        Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat(...)");
        ofFloat2.setDuration(1000L);
        ofFloat2.setRepeatMode(2);
        ofFloat2.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.setStartDelay(0L);
        animatorSet.start();
    }
}
