/*
 * Runs a menu screen. onCreate inflates the binding, attaches a click listener to each menu image
 * and to the sound and exit buttons, and starts endless animations on the images. Background music
 * follows the lifecycle: onResume builds a looping player and pauses it when SoundManager reports
 * sound disabled, and onPause stops and releases it. onResume also sets the sound button icon to
 * match that state. Pressing back opens an exit dialog whose two buttons get
 * DialogDismissClickListener and DialogFinishClickListener.
 */
package com.daltatro.kids.pixel.art.maker.games.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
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

public final class SelectionScreen extends AppCompatActivity {
    /**
     * Set once in onCreate from the inflated layout. Every later read is preceded by a null check
     * that raises Kotlin's uninitialized-property error naming "mBinding".
     */
    public ActivitySelectionScreenBinding binding;
    /**
     * A new player is created in every onResume and stopped and released in onPause. The activity
     * lifecycle always runs onResume before onPause, so onPause sees a non-null player.
     */
    public MediaPlayer musicPlayer;
    /**
     * Built in onCreate with this activity as context and only read in onResume. The lifecycle
     * runs onCreate first, so the not-null check in onResume passes.
     */
    public SoundManager soundManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and makes its root the content view. All click
        // and animation setup below depends on the views this creates.
        LayoutInflater inflater = getLayoutInflater();
        // The cast requires this layout to produce an ActivitySelectionScreenBinding; any other
        // binding type throws ClassCastException here.
        ActivitySelectionScreenBinding inflate = (ActivitySelectionScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selection_screen);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.soundManager = new SoundManager(this);
        // binding was just assigned a value already checked non-null, so this guard and its
        // repeats below pass as long as nothing resets the field in between.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            // Ends the branch for the compiler. If throwUninitializedPropertyAccessException ever
            // returned, throwing null would still raise a NullPointerException.
            throw null;
        }
        // Every listener receives this activity plus an int, in the order its own constructor
        // takes them. That order differs between classes, for example MediumModeClickListener
        // versus ToolbarClickListener.
        this.binding.soundButton.setOnClickListener(new ToolbarClickListener(this, 0));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        this.binding.easyImage.setOnClickListener(new EasyModeClickListener(this, 0));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        this.binding.mediumImage.setOnClickListener(new MediumModeClickListener(1, this));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        this.binding.numberImage.setOnClickListener(new SelectionClickListener(this, 1));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        this.binding.alphabetImage.setOnClickListener(new ShareClickListener(this, 1));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        this.binding.pixelByNumberImage.setOnClickListener(new PixelByNumberClickListener(1, this));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        this.binding.exitButton.setOnClickListener(new PreviousImageClickListener(this, 1));
        // One Pulse technique is reused for five separate composers, each lasting 1500 ms and
        // repeating without end. Each playOn starts its own animation on one feather image.
        Techniques techniques = Techniques.Pulse;
        YoYo.AnimationComposer duration = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer playOn = duration.repeat(YoYo.INFINITE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        playOn.playOn(this.binding.featherImage);
        YoYo.AnimationComposer duration2 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat = duration2.repeat(YoYo.INFINITE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat.playOn(this.binding.featherMediumImage);
        YoYo.AnimationComposer duration3 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat2 = duration3.repeat(YoYo.INFINITE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat2.playOn(this.binding.featherNumberImage);
        YoYo.AnimationComposer duration4 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat3 = duration4.repeat(YoYo.INFINITE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat3.playOn(this.binding.featherAlphabetImage);
        YoYo.AnimationComposer duration5 = YoYo.with(techniques).duration(1500L);
        YoYo.AnimationComposer repeat4 = duration5.repeat(YoYo.INFINITE);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        repeat4.playOn(this.binding.featherPixelNumberImage);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Every menu image and every feather image also gets runAnimation, so the five feathers
        // run the Pulse effect and the vertical movement at the same time.
        ImageView easy = this.binding.easyImage;
        // checkNotNullExpressionValue throws at once, with the given label, if the binding holds
        // no view for this field; the same holds for each image below.
        Intrinsics.checkNotNullExpressionValue(easy, "easy");
        runAnimation(easy);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView medium = this.binding.mediumImage;
        Intrinsics.checkNotNullExpressionValue(medium, "medium");
        runAnimation(medium);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView number = this.binding.numberImage;
        Intrinsics.checkNotNullExpressionValue(number, "number");
        runAnimation(number);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView alphabet = this.binding.alphabetImage;
        Intrinsics.checkNotNullExpressionValue(alphabet, "alphabet");
        runAnimation(alphabet);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView pixelByNumber = this.binding.pixelByNumberImage;
        Intrinsics.checkNotNullExpressionValue(pixelByNumber, "pixelByNumber");
        runAnimation(pixelByNumber);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView feather = this.binding.featherImage;
        Intrinsics.checkNotNullExpressionValue(feather, "feather");
        runAnimation(feather);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherMed = this.binding.featherMediumImage;
        Intrinsics.checkNotNullExpressionValue(featherMed, "featherMed");
        runAnimation(featherMed);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherNum = this.binding.featherNumberImage;
        Intrinsics.checkNotNullExpressionValue(featherNum, "featherNum");
        runAnimation(featherNum);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherAlp = this.binding.featherAlphabetImage;
        Intrinsics.checkNotNullExpressionValue(featherAlp, "featherAlp");
        runAnimation(featherAlp);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView featherPixelNumber = this.binding.featherPixelNumberImage;
        Intrinsics.checkNotNullExpressionValue(featherPixelNumber, "featherPixelNumber");
        runAnimation(featherPixelNumber);
    }

    /**
     * Builds a new Dialog from the dialog_exit layout on each call. Nothing keeps it in a field,
     * so after show it is reachable only through its window and its button listeners.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background leaves only the layout's own drawing visible. The
        // checkNotNull above throws if getWindow returns null.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both buttons are looked up in the dialog's view tree, not the activity's. Each is cast
        // to ImageView, which throws ClassCastException if the layout uses another view type for
        // that id.
        View findViewById = dialog.findViewById(R.id.btn_yes);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById;
        View findViewById2 = dialog.findViewById(R.id.btn_no);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ((ImageView) findViewById2).setOnClickListener(new DialogDismissClickListener(0, dialog));
        // The yes button's listener gets both the dialog and this activity, while the no button's
        // listener gets only the dialog.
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
        // After release, the field still points at the released player until the next onResume
        // overwrites it. Nothing between these two calls may use musicPlayer.
        mediaPlayer.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // MediaPlayer.create returns null when the raw resource cannot be prepared. The check
        // below then throws instead of continuing without a player.
        MediaPlayer create = MediaPlayer.create(this, R.raw.main_music);
        this.musicPlayer = create;
        Intrinsics.checkNotNull(create);
        // Looping keeps the track repeating for as long as the screen stays resumed.
        create.setLooping(true);
        MediaPlayer mediaPlayer = this.musicPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        // Playback always starts first. When sound is off it is paused just below, so the player
        // and the button icon end up matching isEnabled().
        mediaPlayer.start();
        SoundManager soundManager = this.soundManager;
        Intrinsics.checkNotNull(soundManager);
        // Sound on: calling start on a player already started has no effect, and the icon becomes
        // sound_on. The return skips the pause branch.
        if (soundManager.isEnabled()) {
            MediaPlayer mediaPlayer2 = this.musicPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.start();
            if (this.binding != null) {
                this.binding.soundButton.setImageResource(R.drawable.sound_on);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // Sound off: the player is paused but kept, not released, and the button shows sound_off.
        MediaPlayer mediaPlayer3 = this.musicPlayer;
        Intrinsics.checkNotNull(mediaPlayer3);
        mediaPlayer3.pause();
        if (this.binding != null) {
            this.binding.soundButton.setImageResource(R.drawable.sound_off);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Starts an endless two-part animation on the given view; the AnimatorSet is not kept in a
     * field. The alpha part runs from 1 to 1, so opacity stays full. The translationY part has
     * only an end value, so it starts from the view's current offset. From 0 the view moves down
     * 70 px over 1000 ms, then REVERSE brings it back to 0 over the next 1000 ms, and the cycle
     * repeats.
     */
    public final void runAnimation(View target) {
        ValueAnimator ofFloat = ObjectAnimator.ofFloat(target, "alpha", new float[]{1.0f, 1.0f});
        Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(...)");
        ofFloat.setDuration(1000L);
        ofFloat.setRepeatMode(ValueAnimator.REVERSE);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator ofFloat2 = ObjectAnimator.ofFloat(target, "translationY", new float[]{70.0f});
        Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat(...)");
        ofFloat2.setDuration(1000L);
        ofFloat2.setRepeatMode(ValueAnimator.REVERSE);
        ofFloat2.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both parts start together and share the same duration and repeat settings, so they stay
        // in step each cycle.
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.setStartDelay(0L);
        animatorSet.start();
    }
}
