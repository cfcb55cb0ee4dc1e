/*
 * Holds the app-wide static state that the menu and the drawing boards share: one mode string and
 * five arrays of drawable resource ids. Every member is static and public, so a value written by
 * one screen is read as-is by any later screen in the same process. Nothing here resets it between
 * boards. gameType is null until something assigns it, so a board opened before the menu sets it
 * sees null. The arrays are Integer[] of R.drawable ids, and pictures holds four of them.
 */
package app.core;

import com.daltatro.kids.pixel.art.maker.games.R;

/**
 * The mode picked on the menu and the pictures each mode works through. The listeners wrap at the
 * last index of each list, so their lengths are fixed: 10, 10, 26 and 14.
 */
public final class GameResources {
    /** "easy", "medium", "number" or "alphabet": set by the menu before a board opens. */
    public static String gameType;

    /** Pictures to copy on the medium board. */
    public static Integer[] numberImages = {
            R.drawable.number_1, R.drawable.number_2, R.drawable.number_3,
            R.drawable.number_4, R.drawable.number_5, R.drawable.number_6,
            R.drawable.number_7, R.drawable.number_8, R.drawable.number_9,
            R.drawable.number_10
    };

    /** Pictures to copy on the number board. */
    public static Integer[] numberImagesAlt = {
            R.drawable.number_alt_1, R.drawable.number_alt_2, R.drawable.number_alt_3,
            R.drawable.number_alt_4, R.drawable.number_alt_5, R.drawable.number_alt_6,
            R.drawable.number_alt_7, R.drawable.number_alt_8, R.drawable.number_alt_9,
            R.drawable.number_alt_10
    };

    /** Patterns to copy on the alphabet board. */
    public static Integer[] alphabetImages = {
            R.drawable.alphabet_a, R.drawable.alphabet_b, R.drawable.alphabet_c,
            R.drawable.alphabet_d, R.drawable.alphabet_e, R.drawable.alphabet_f,
            R.drawable.alphabet_g, R.drawable.alphabet_h, R.drawable.alphabet_i,
            R.drawable.alphabet_j, R.drawable.alphabet_k, R.drawable.alphabet_l,
            R.drawable.alphabet_m, R.drawable.alphabet_n, R.drawable.alphabet_o,
            R.drawable.alphabet_p, R.drawable.alphabet_q, R.drawable.alphabet_r,
            R.drawable.alphabet_s, R.drawable.alphabet_t, R.drawable.alphabet_u,
            R.drawable.alphabet_v, R.drawable.alphabet_w, R.drawable.alphabet_x,
            R.drawable.alphabet_y, R.drawable.alphabet_z
    };

    /** Patterns to copy on the easy board. */
    public static Integer[] alphabetSmall = {
            R.drawable.alphabet_small_1, R.drawable.alphabet_small_2,
            R.drawable.alphabet_small_3, R.drawable.alphabet_small_4,
            R.drawable.alphabet_small_5, R.drawable.alphabet_small_6,
            R.drawable.alphabet_small_7, R.drawable.alphabet_small_8,
            R.drawable.alphabet_small_9, R.drawable.alphabet_small_10,
            R.drawable.alphabet_small_11, R.drawable.alphabet_small_12,
            R.drawable.alphabet_small_13, R.drawable.alphabet_small_14
    };

    /** Pictures of the pixel-by-number gallery. */
    public static Integer[] pictures = {
            R.drawable.picture_1, R.drawable.picture_2, R.drawable.picture_3,
            R.drawable.picture_4
    };

    /**
     * The private constructor means the class is never instantiated, so every member is reached
     * through the class name, for example GameResources.gameType.
     */
    private GameResources() {
    }
}
