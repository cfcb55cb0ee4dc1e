/*
 * Runs a pixel-painting screen made of a grid of cells inside paper_linear_layout, a palette of
 * color buttons, a preview image with previous and next arrows, a banner ad and looping background
 * music. onCreate hands each button a listener object that calls back into this activity, fills
 * the parallel colorButtons and colors arrays, and paints the whole grid white. selectColor stores
 * the chosen palette entry in selectedColor, and changeColor then applies that value to a single
 * cell. onActivityResult can replace one palette entry and optionally make it the current paint.
 * onResume creates the music player and onPause releases it, so those two callbacks must stay
 * paired.
 */
package com.daltatro.kids.pixel.art.maker.games.activities

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.daltatro.kids.pixel.art.maker.games.R
import app.databinding.ActivityMainPixelBinding
import app.ui.listeners.ActivityCallbackStub
import app.ui.listeners.BackClickListener
import app.ui.listeners.ColorLongClickListener
import app.ui.listeners.MainNextAltImageClickListener
import app.ui.listeners.MainNextImageClickListener
import app.ui.listeners.MainPreviousAltImageClickListener
import app.ui.listeners.PreviousImageClickListener
import app.ui.listeners.SelectionClickListener
import app.ui.listeners.ShareClickListener
import app.core.GameResources
import app.core.SoundManager

class MainPixelActivity : AppCompatActivity() {
    /**
     * Holds an actual color value, not a palette index; changeColor paints this value onto cells.
     */
    private var selectedColor = 0
    /**
     * colorButtons and colors are parallel arrays of 13 entries each, and the button at index i
     * selects colors[i].
     */
    private lateinit var colorButtons: Array<ImageView>
    private lateinit var colors: IntArray
    lateinit var mBinding: ActivityMainPixelBinding
    var forwardButton: ImageView? = null
    lateinit var iv_small_board: ImageView
    var closeButton: ImageView? = null
    var lessButton: ImageView? = null
    /**
     * Starts at defaultIndex, the same index onCreate uses to pick the first preview image.
     */
    @JvmField var counter = defaultIndex
    lateinit var boardLayout: ConstraintLayout
    @JvmField val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    var musicPlayer: MediaPlayer? = null
    var musicSettings: SoundManager? = null
    private var adView: AdView? = null
    companion object {
        private const val defaultIndex = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainPixelBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        boardLayout = findViewById(R.id.cl_board)

        val refreshButton = findViewById<ImageView>(R.id.refresh)
        refreshButton.setOnClickListener(
            SelectionClickListener(this, 0)
        )
        musicSettings = SoundManager(this)
        mBinding.saveButton.setOnClickListener(ShareClickListener(this, 0))
        forwardButton = findViewById(R.id.iv_forward)
        iv_small_board = findViewById(R.id.iv_small_board)
        closeButton = findViewById(R.id.btn_close)
        lessButton = findViewById(R.id.iv_less)

        MobileAds.initialize(this, ActivityCallbackStub())
        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)


        // The game type decides which image array the preview starts from and which previous and
        // next listeners walk it. Any value other than "medium" falls through to the alternate
        // set.
        if (GameResources.gameType == "medium") {
            iv_small_board.setImageResource(GameResources.numberImages[defaultIndex])
            lessButton!!.setOnClickListener(
                PreviousImageClickListener(this, 0)
            )
            forwardButton!!.setOnClickListener(
                MainNextImageClickListener(this)
            )
        } else {
            iv_small_board.setImageResource(GameResources.numberImagesAlt[defaultIndex])
            lessButton!!.setOnClickListener(
                MainPreviousAltImageClickListener(3, this)
            )
            forwardButton!!.setOnClickListener(
                MainNextAltImageClickListener(this)
            )
        }
        closeButton!!.setOnClickListener(BackClickListener(this))

        if (supportActionBar != null) {
            (supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
            (supportActionBar)!!.setHomeButtonEnabled(true)
        }
        // Position in this array is the index that selectColor uses into colors, so a button added
        // here needs its color inserted at the same index below.
        colorButtons =
            arrayOf(
                findViewById(R.id.color_button_black),
                findViewById(R.id.color_button_eclipse),
                findViewById(R.id.color_button_grey),
                findViewById(R.id.color_button_silver),
                findViewById(R.id.color_button_white),
                findViewById(R.id.color_button_red),
                findViewById(R.id.color_button_vermilion),
                findViewById(R.id.color_button_purp),
                findViewById(R.id.blackcolorr),
                findViewById(R.id.peach),
                findViewById(R.id.pink),
                findViewById(R.id.white),
                findViewById(R.id.refresh)
            )
        // The size must match colorButtons, because selectColor indexes colors by a button's
        // position.
        colors = IntArray(13)


        colors[0] = ContextCompat.getColor(this, R.color.brown)
        colors[1] = ContextCompat.getColor(this, R.color.orange)
        colors[2] = ContextCompat.getColor(this, R.color.yellow)
        colors[3] = ContextCompat.getColor(this, R.color.blue)
        colors[4] = ContextCompat.getColor(this, R.color.light_green)
        colors[5] = ContextCompat.getColor(this, R.color.red)
        colors[6] = ContextCompat.getColor(this, R.color.sky_blue)
        colors[7] = ContextCompat.getColor(this, R.color.purple)
        colors[8] = ContextCompat.getColor(this, R.color.black)
        colors[9] = ContextCompat.getColor(this, R.color.peach)
        colors[10] = ContextCompat.getColor(this, R.color.pink)
        colors[11] = ContextCompat.getColor(this, R.color.white)
        colors[12] = ContextCompat.getColor(this, R.color.white)

        // Makes the first palette entry, colors[0], the current paint before the user taps
        // anything.
        selectColor(colorButtons[0])

        val padding = findViewById<LinearLayout>(R.id.paper_linear_layout)
        // The paper layout is a column of row LinearLayouts, each holding the cells. The cast
        // assumes every direct child of the paper layout is a LinearLayout.
        for (i in 0 until padding.childCount) {
            val temp = padding.getChildAt(i) as LinearLayout
            for (j in 0 until temp.childCount) {
                temp.getChildAt(j).setOnLongClickListener(ColorLongClickListener(this))
            }
        }
        val color = ContextCompat.getColor(this, R.color.white)
        setPaperColor(color)
    }


    fun selectColor(v: View) {

        if (v.id == R.id.refresh) {
            // The refresh button clears the whole board instead of picking a color
            setPaperColor(Color.WHITE)
            clearBoard()

        } else {
            // Counts buttons until one's id matches the tapped view. For example, tapping
            // color_button_grey, the third entry, stops the loop with selected = 2, so colors[2]
            // becomes the current paint.
            var selected = 0
            for (button in colorButtons) {
                if (v.id == button.id) {
                    break
                }
                selected++
            }

            // Plays a one-second zoom-in on the tapped button as visual feedback.
            YoYo.with(Techniques.ZoomIn)
                .repeat(0)
                .duration(1000)
                .playOn(v)

            selectedColor = colors[selected]


        }
    }
    /**
     * Walks the same row-and-cell structure as onCreate and sets every cell's background to the
     * given color.
     */
    fun setPaperColor(color: Int) {
        val padding = findViewById<LinearLayout>(R.id.paper_linear_layout)
        for (i in 0 until padding.childCount) {
            val temp = padding.getChildAt(i) as LinearLayout
            for (j in 0 until temp.childCount) {
                temp.getChildAt(j).setBackgroundColor(color)
            }
        }
    }

    fun getSmallBoard() = iv_small_board

    /**
     * Renders the paper layout into a new ARGB_8888 bitmap of its current size. The layout must
     * already be measured, since Bitmap.createBitmap rejects a zero width or height.
     */
    fun clearBoard() {
        val view = findViewById<View>(R.id.paper_linear_layout)
        val b = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        view.draw(c)
    }
    /**
     * Paints one cell with the current selection. onCreate selects colors[0] before any cell can
     * be tapped, so selectedColor already holds a palette color.
     */
    fun changeColor(v: View) {
        v.setBackgroundColor(selectedColor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled; every other result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The extras carry the palette button's view id, the new color, that color's index in
            // colors, and whether it should also become the current paint. The button's background
            // must be a GradientDrawable for the cast below to succeed.
            val button = data!!.getIntExtra("id", 0)
            val btn = findViewById<Button>(button)
            val temp = btn.background as GradientDrawable
            val tempcolor = data.getIntExtra("color", 0)
            temp.setColor(tempcolor)
            // Keeps colors in step with the button's new tint, so a later selectColor tap picks up
            // the edited color.
            colors[data.getIntExtra("position", 0)] = tempcolor
            if (data.getBooleanExtra("currentColor", false)) {
                selectedColor = tempcolor
                val button_linear_layout =
                    findViewById<View>(R.id.palette_linear_layout)
                // Shows the new current color as the palette's background.
                button_linear_layout.setBackgroundColor(selectedColor)
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // onResume always runs before onPause, so musicPlayer is set by the time this stops and
        // releases it; the next onResume makes a new one.
        musicPlayer!!.stop()
        musicPlayer!!.release()
    }
    override fun onResume() {
        super.onResume()
        // A new player is created on each resume because onPause released the previous one.
        musicPlayer = MediaPlayer.create(this, R.raw.music_app_1)
        musicPlayer!!.isLooping = true
        musicPlayer!!.start()
        // Playback has already started above. When the sound setting is off the player is paused
        // at once; otherwise start is called again on a player that is already playing.
        if (musicSettings!!.isEnabled) {
            musicPlayer!!.start()
        } else musicPlayer!!.pause()

    }
}
