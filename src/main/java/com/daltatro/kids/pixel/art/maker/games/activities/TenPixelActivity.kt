/*
 * Runs a pixel-painting screen: a grid of cells held in nested LinearLayouts, a palette of color
 * buttons and a toolbar whose listeners depend on GameResources.gameType. onCreate wires the
 * views, loads a banner ad, builds the palette arrays and paints every cell white. selectColor
 * sets selectedColor, changeColor paints a cell with it, and onActivityResult writes a returned
 * color into the palette. A looping MediaPlayer is created in each onResume and released in
 * onPause, so the two must stay paired.
 */
package com.daltatro.kids.pixel.art.maker.games.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import app.databinding.ActivityTenPixelBinding
import app.core.GameResources
import app.core.SoundManager
import app.ui.actions.MediumModeClickListener
import app.ui.actions.PixelByNumberClickListener
import app.ui.listeners.ColorLongClickListener
import app.ui.listeners.DialogDismissClickListener
import app.ui.listeners.EasyModeClickListener
import app.ui.listeners.ImageClickListener
import app.ui.listeners.InitializationListener
import app.ui.listeners.SelectionClickListener
import app.ui.listeners.ToolbarClickListener

class TenPixelActivity : AppCompatActivity() {

    
    lateinit var binding: ActivityTenPixelBinding
    /**
     * Current paint color, written by selectColor and onActivityResult and read by changeColor.
     */
    var selectedColor: Int = 0
    /**
     * colorButtons and colors are parallel: the button at index i paints with colors[i].
     */
    lateinit var colorButtons: Array<ImageView>
    lateinit var colors: IntArray

    val storagePermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    var forwardButton: ImageView? = null
    lateinit var smallBoard: ImageView
    lateinit var board: ConstraintLayout
    var lessButton: ImageView? = null
    var closeButton: ImageView? = null

    @JvmField var lastIndex: Int = DEFAULT_INDEX
    var musicPlayer: MediaPlayer? = null
    var adView: AdView? = null
    var soundSettings: SoundManager? = null
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTenPixelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        forwardButton = findViewById(R.id.iv_forward)
        smallBoard = findViewById(R.id.iv_small_board)
        closeButton = findViewById(R.id.btn_close)
        lessButton = findViewById(R.id.iv_less)
        board = findViewById(R.id.board)
        val refreshbutton: ImageView = findViewById(R.id.refresh)

        refreshbutton.setOnClickListener(
            DialogDismissClickListener(1, this)
        )

        soundSettings = SoundManager(this)

        binding.saveButton.setOnClickListener(ImageClickListener(this))

        // Only the exact string "easy" takes this branch; any other value, null included, uses the
        // alphabetImages and mode-2 listeners.
        if (GameResources.gameType == "easy") {
            smallBoard.setImageResource(GameResources.alphabetSmall[DEFAULT_INDEX])
            lessButton!!.setOnClickListener(ToolbarClickListener(this, 1))
            forwardButton!!.setOnClickListener(EasyModeClickListener(this, 1))
        } else {
            smallBoard.setImageResource(GameResources.alphabetImages[DEFAULT_INDEX])
            lessButton!!.setOnClickListener(MediumModeClickListener(2, this))
            forwardButton!!.setOnClickListener(SelectionClickListener(this, 2))
        }

        // Keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The Mobile Ads SDK is initialized before the banner below requests its first ad.
        MobileAds.initialize(this, InitializationListener())

        adView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView!!.loadAd(adRequest)

        closeButton!!.setOnClickListener(PixelByNumberClickListener(2, this))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title
        }

        
        // Thirteen entries, and refresh is the last at index 12; selectColor matches a tapped view
        // by its position here.
        colorButtons = arrayOf<ImageView>(
            findViewById(R.id.color_button_black),
            findViewById(R.id.color_button_eclipse),
            findViewById(R.id.color_button_grey),
            findViewById(R.id.color_button_silver),
            findViewById(R.id.color_button_white),
            findViewById(R.id.color_button_red),
            findViewById(R.id.color_button_vermilion),
            findViewById(R.id.color_button_purp),
            findViewById(R.id.blackcolor),
            findViewById(R.id.peach),
            findViewById(R.id.pink),
            findViewById(R.id.white),
            findViewById(R.id.refresh)
        )

        // Palette colors follow button order by index, not by button name: for example,
        // color_button_grey at index 2 paints with R.color.yellow.
        colors = IntArray(13) {
            when (it) {
                0 -> ContextCompat.getColor(this, R.color.brown)
                1 -> ContextCompat.getColor(this, R.color.orange)
                2 -> ContextCompat.getColor(this, R.color.yellow)
                3 -> ContextCompat.getColor(this, R.color.blue)
                4 -> ContextCompat.getColor(this, R.color.light_green)
                5 -> ContextCompat.getColor(this, R.color.red)
                6 -> ContextCompat.getColor(this, R.color.sky_blue)
                7 -> ContextCompat.getColor(this, R.color.purple)
                8 -> ContextCompat.getColor(this, R.color.black)
                9 -> ContextCompat.getColor(this, R.color.peach)
                10 -> ContextCompat.getColor(this, R.color.pink)
                11 -> ContextCompat.getColor(this, R.color.white)
                12 -> ContextCompat.getColor(this, R.color.white)
                else -> ContextCompat.getColor(this, R.color.white)
            }
        }

        // Must run after colorButtons and colors are both set, because selectColor reads them; it
        // makes colors[0] the starting paint color.
        selectColor(colorButtons[0])

        // Each row must be a LinearLayout or the cast throws; every cell in every row gets a
        // long-click listener.
        val ll = findViewById<LinearLayout>(R.id.paper_linear_layout)
        for (i in 0 until ll.childCount) {
            val child = ll.getChildAt(i) as LinearLayout
            for (j in 0 until child.childCount) {
                child.getChildAt(j).setOnLongClickListener(
                    ColorLongClickListener(this)
                )
            }
        }

        // Starts with every cell painted white.
        setPaperColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * @param v The clicked color button.
     */
    fun selectColor(v: View) {
        // Refresh repaints every cell white and leaves selectedColor unchanged.
        if (v.id == R.id.refresh) {
            setPaperColor(Color.WHITE)
            clearBoard()
        } else {
            // Linear search for v's index in colorButtons; if v matches no button, i ends at 13
            // and colors[i] throws.
            var i = 0
            for (button in colorButtons) {
                if (v.id == button.id) {
                    break
                }
                i++
            }

            // Plays a single zoom-in animation lasting 1000 ms on the tapped button.
            YoYo.with(Techniques.ZoomIn).repeat(0).duration(1000).playOn(v)
            selectedColor = colors[i]
        }
    }

    /**
     * @param color Color applied to every cell of the paper.
     */
    fun setPaperColor(color: Int) {
        // Walks the same two-level row and cell layout as onCreate, so every row must be a
        // LinearLayout.
        val ll = findViewById<LinearLayout>(R.id.paper_linear_layout)

        for (i in 0 until ll.childCount) {
            val child = ll.getChildAt(i) as LinearLayout

            for (j in 0 until child.childCount) {
                child.getChildAt(j).setBackgroundColor(color)
            }
        }
    }

    /**
     * Draws the paper grid into a bitmap.
     */
    fun clearBoard() {
        // The bitmap takes the grid's current width and height; createBitmap throws if either is
        // zero, so this needs the grid to be laid out.
        val view = findViewById<View>(R.id.paper_linear_layout)
        val bitmap: Bitmap? = view.width.let { Bitmap.createBitmap(it, view.height, Bitmap.Config.ARGB_8888) }
        val canvas = bitmap?.let { Canvas(it) }
        if (canvas != null) {
            // Renders the cells' current colors into the bitmap.
            view.draw(canvas)
        }
    }

    /**
     * @param v The grid is clicked.
     */
    fun changeColor(v: View) {
        // Paints only the tapped view; no other state records the change.
        v.setBackgroundColor(selectedColor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled; any other result is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // data must be present, and its "id" extra must name a Button on this screen.
            val button = findViewById<Button>(data!!.getIntExtra("id", 0))
            val colorDrawable: Drawable = button.background
            // Throws ClassCastException unless the button's background is a GradientDrawable.
            var gradientDrawable = colorDrawable as GradientDrawable

            val color = data.getIntExtra("color", 0)
            gradientDrawable.setColor(color)

            // "position" must be 0..12; it replaces that palette slot, so tapping the matching
            // button afterwards picks the new color.
            colors[data.getIntExtra("position", 0)] = color

            // When the flag is set, the returned color also becomes the paint color and is shown
            // as the palette strip's background.
            if (data.getBooleanExtra("currentColor", false)) {
                selectedColor = color
                findViewById<View>(R.id.palette_linear_layout).setBackgroundColor(selectedColor)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Depends on onResume having created the player; the released player is replaced at the
        // next resume.
        musicPlayer!!.stop()
        musicPlayer!!.release()
    }

    override fun onResume() {
        super.onResume()

        // A new player is made on every resume and stopped and released in onPause, so onPause
        // always sees a non-null player.
        musicPlayer = MediaPlayer.create(this, R.raw.music_app_1)
        // Looping keeps the track playing until onPause stops it.
        musicPlayer!!.isLooping = true
        musicPlayer!!.start()

        // Playback has already started above, so when sound is disabled the player is paused at
        // once.
        if (soundSettings!!.isEnabled()) {
            musicPlayer!!.start()
        } else {
            musicPlayer!!.pause()
        }
    }
}
