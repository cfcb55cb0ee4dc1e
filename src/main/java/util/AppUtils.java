/*
 * Gathers unrelated helpers behind one singleton: fixed tables of view-attribute resource IDs, a
 * bridge from a Deferred to a future holder, a permission check that also consults the
 * permission's app op, duration conversion, installing a reflectively built easing evaluator on an
 * animator, turning 1904-based seconds into a Date, and a deep comparison of two Bundles. The
 * singleton also acts as a settings callback that logs failed fetches and as a data source that
 * reads the current session value. The static helpers keep no mutable state between calls. Of the
 * shown methods, only getSessionData reads shared state, the SessionHolder supplier.
 */
package util;

import app.util.SessionHolder;
import app.util.SessionSnapshot;
import appops.AppOpsHelperApi29;
import com.daimajia.easing.BaseEasingMethod;
import concurrent.CompleterState;
import concurrent.FutureHolder;
import coroutines.Deferred;
import easing.EasingType;
import futures.DeferredToFutureBridge;
import futures.FutureTag;
import sessions.DataSource;
import tasks.SettingsCallback;
import tasks.SettingsTask;

import android.animation.ObjectAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.AppOpsManagerCompat;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * The two interface methods are the only instance methods here, so an instance is needed only
 * where a SettingsCallback or DataSource object is expected.
 */
public class AppUtils implements SettingsCallback, DataSource {
   /**
    * The class declares no instance fields, so handing this one instance to several users carries
    * no state between them.
    */
   public static final AppUtils INSTANCE = new AppUtils();
   /**
    * If an attribute array is passed to Context.obtainStyledAttributes, each value comes back in
    * the TypedArray at that attribute's position in the array. Inserting, removing or reordering
    * entries therefore shifts every index that positional reading code relies on.
    */
   public static final int[] appBarLayoutAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.layout_scrollEffect,
         com.daltatro.kids.pixel.art.maker.games.R.attr.layout_scrollFlags,
         com.daltatro.kids.pixel.art.maker.games.R.attr.layout_scrollInterpolator};
   /**
    * The framework attributes maxWidth, maxHeight and elevation take indices 0 to 2, and
    * app-defined attributes start at index 3 with backgroundTint.
    */
   public static final int[] bottomSheetAttrs = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_draggable,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_expandedOffset,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_fitToContents,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_halfExpandedRatio,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_hideable,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_peekHeight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_saveFlags,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_significantVelocityThreshold,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_skipCollapsed,
         com.daltatro.kids.pixel.art.maker.games.R.attr.gestureInsetBottomIgnored,
         com.daltatro.kids.pixel.art.maker.games.R.attr.marginLeftSystemWindowInsets,
         com.daltatro.kids.pixel.art.maker.games.R.attr.marginRightSystemWindowInsets,
         com.daltatro.kids.pixel.art.maker.games.R.attr.marginTopSystemWindowInsets,
         com.daltatro.kids.pixel.art.maker.games.R.attr.paddingBottomSystemWindowInsets,
         com.daltatro.kids.pixel.art.maker.games.R.attr.paddingLeftSystemWindowInsets,
         com.daltatro.kids.pixel.art.maker.games.R.attr.paddingRightSystemWindowInsets,
         com.daltatro.kids.pixel.art.maker.games.R.attr.paddingTopSystemWindowInsets,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearanceOverlay,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shouldRemoveExpandedCorners};
   /**
    * Seven framework attributes fill indices 0 to 6, from textAppearance through checkable, so the
    * first app attribute, checkedIcon, sits at index 7.
    */
   public static final int[] chipAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
         android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
         com.daltatro.kids.pixel.art.maker.games.R.attr.checkedIcon,
         com.daltatro.kids.pixel.art.maker.games.R.attr.checkedIconEnabled,
         com.daltatro.kids.pixel.art.maker.games.R.attr.checkedIconTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.checkedIconVisible,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipBackgroundColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipCornerRadius,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipEndPadding,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipIcon,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipIconEnabled,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipIconSize,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipIconTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipIconVisible,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipMinHeight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipMinTouchTargetSize,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipStartPadding,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipStrokeColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipStrokeWidth,
         com.daltatro.kids.pixel.art.maker.games.R.attr.chipSurfaceColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.closeIcon,
         com.daltatro.kids.pixel.art.maker.games.R.attr.closeIconEnabled,
         com.daltatro.kids.pixel.art.maker.games.R.attr.closeIconEndPadding,
         com.daltatro.kids.pixel.art.maker.games.R.attr.closeIconSize,
         com.daltatro.kids.pixel.art.maker.games.R.attr.closeIconStartPadding,
         com.daltatro.kids.pixel.art.maker.games.R.attr.closeIconTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.closeIconVisible,
         com.daltatro.kids.pixel.art.maker.games.R.attr.ensureMinTouchTargetSize,
         com.daltatro.kids.pixel.art.maker.games.R.attr.hideMotionSpec,
         com.daltatro.kids.pixel.art.maker.games.R.attr.iconEndPadding,
         com.daltatro.kids.pixel.art.maker.games.R.attr.iconStartPadding,
         com.daltatro.kids.pixel.art.maker.games.R.attr.rippleColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearanceOverlay,
         com.daltatro.kids.pixel.art.maker.games.R.attr.showMotionSpec,
         com.daltatro.kids.pixel.art.maker.games.R.attr.textEndPadding,
         com.daltatro.kids.pixel.art.maker.games.R.attr.textStartPadding};
   public static final int[] clockFaceAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.clockFaceBackgroundColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.clockNumberTextColor};
   /**
    * materialCircleRadius is at index 1 here but at index 0 in circularRadiusAttrs, so an index
    * that is valid for one array does not carry over to the other.
    */
   public static final int[] clockHandAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.clockHandColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.materialCircleRadius,
         com.daltatro.kids.pixel.art.maker.games.R.attr.selectorSize};
   public static final int[] extendedFabAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_autoHide,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_autoShrink};
   /**
    * This holds only behavior_autoHide, which is also the first entry of extendedFabAttrs, so
    * index 0 names the same attribute in both arrays.
    */
   public static final int[] fabBehaviorAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_autoHide};
   public static final int[] foregroundAttrs = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity,
         com.daltatro.kids.pixel.art.maker.games.R.attr.foregroundInsidePadding};
   public static final int[] autoCompleteAttrs = new int[]{android.R.attr.inputType, android.R.attr.popupElevation,
         com.daltatro.kids.pixel.art.maker.games.R.attr.dropDownBackgroundTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.simpleItemLayout,
         com.daltatro.kids.pixel.art.maker.games.R.attr.simpleItemSelectedColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.simpleItemSelectedRippleColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.simpleItems};
   /**
    * Six framework attributes take indices 0 to 5, so the app attributes start at 6 with
    * backgroundTint. Unlike bottomSheetAttrs, elevation here is the app's own attribute rather
    * than android.R.attr.elevation, so the two IDs differ.
    */
   public static final int[] materialButtonAttrs = new int[]{android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
         android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTintMode,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerRadius, com.daltatro.kids.pixel.art.maker.games.R.attr.elevation,
         com.daltatro.kids.pixel.art.maker.games.R.attr.icon, com.daltatro.kids.pixel.art.maker.games.R.attr.iconGravity,
         com.daltatro.kids.pixel.art.maker.games.R.attr.iconPadding, com.daltatro.kids.pixel.art.maker.games.R.attr.iconSize,
         com.daltatro.kids.pixel.art.maker.games.R.attr.iconTint, com.daltatro.kids.pixel.art.maker.games.R.attr.iconTintMode,
         com.daltatro.kids.pixel.art.maker.games.R.attr.rippleColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearanceOverlay,
         com.daltatro.kids.pixel.art.maker.games.R.attr.strokeColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.strokeWidth,
         com.daltatro.kids.pixel.art.maker.games.R.attr.toggleCheckedStateOnClick};
   public static final int[] toggleGroupAttrs = new int[]{android.R.attr.enabled, com.daltatro.kids.pixel.art.maker.games.R.attr.checkedButton,
         com.daltatro.kids.pixel.art.maker.games.R.attr.selectionRequired,
         com.daltatro.kids.pixel.art.maker.games.R.attr.singleSelection};
   public static final int[] calendarAttrs = new int[]{android.R.attr.windowFullscreen,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.dayInvalidStyle,
         com.daltatro.kids.pixel.art.maker.games.R.attr.daySelectedStyle,
         com.daltatro.kids.pixel.art.maker.games.R.attr.dayStyle, com.daltatro.kids.pixel.art.maker.games.R.attr.dayTodayStyle,
         com.daltatro.kids.pixel.art.maker.games.R.attr.nestedScrollable,
         com.daltatro.kids.pixel.art.maker.games.R.attr.rangeFillColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.yearSelectedStyle,
         com.daltatro.kids.pixel.art.maker.games.R.attr.yearStyle,
         com.daltatro.kids.pixel.art.maker.games.R.attr.yearTodayStyle};
   public static final int[] navigationItemAttrs = new int[]{android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
         android.R.attr.insetBottom, com.daltatro.kids.pixel.art.maker.games.R.attr.itemFillColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.itemShapeAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.itemShapeAppearanceOverlay,
         com.daltatro.kids.pixel.art.maker.games.R.attr.itemStrokeColor,
         com.daltatro.kids.pixel.art.maker.games.R.attr.itemStrokeWidth,
         com.daltatro.kids.pixel.art.maker.games.R.attr.itemTextColor};
   /**
    * In this array buttonTint is at index 5 and useMaterialThemeColors at index 10.
    * checkBoxThemeAttrs holds the same two IDs at indices 0 and 1.
    */
   public static final int[] checkBoxAttrs = new int[]{android.R.attr.button, com.daltatro.kids.pixel.art.maker.games.R.attr.buttonCompat,
         com.daltatro.kids.pixel.art.maker.games.R.attr.buttonIcon,
         com.daltatro.kids.pixel.art.maker.games.R.attr.buttonIconTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.buttonIconTintMode,
         com.daltatro.kids.pixel.art.maker.games.R.attr.buttonTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.centerIfNoTextEnabled,
         com.daltatro.kids.pixel.art.maker.games.R.attr.checkedState,
         com.daltatro.kids.pixel.art.maker.games.R.attr.errorAccessibilityLabel,
         com.daltatro.kids.pixel.art.maker.games.R.attr.errorShown,
         com.daltatro.kids.pixel.art.maker.games.R.attr.useMaterialThemeColors};
   public static final int[] checkBoxThemeAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.buttonTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.useMaterialThemeColors};
   public static final int[] shapeAppearanceAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearanceOverlay};
   /**
    * lineHeight appears twice, as the framework ID at index 1 and the app ID at index 2. These are
    * distinct IDs, so a value can arrive under either name.
    */
   public static final int[] lineHeightSpanAttrs = new int[]{android.R.attr.letterSpacing, android.R.attr.lineHeight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.lineHeight};
   /**
    * As in lineHeightSpanAttrs, both the framework and the app lineHeight are listed, at indices 1
    * and 2, after textAppearance at index 0.
    */
   public static final int[] textAppearanceLineHeightAttrs = new int[]{android.R.attr.textAppearance, android.R.attr.lineHeight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.lineHeight};
   public static final int[] toolbarAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.logoAdjustViewBounds,
         com.daltatro.kids.pixel.art.maker.games.R.attr.logoScaleType,
         com.daltatro.kids.pixel.art.maker.games.R.attr.navigationIconTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.subtitleCentered,
         com.daltatro.kids.pixel.art.maker.games.R.attr.titleCentered};
   public static final int[] circularRadiusAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.materialCircleRadius};
   public static final int[] overlapTopAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_overlapTop};
   public static final int[] shapeCornerAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.cornerFamily,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerFamilyBottomLeft,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerFamilyBottomRight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerFamilyTopLeft,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerFamilyTopRight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerSize,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerSizeBottomLeft,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerSizeBottomRight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerSizeTopLeft,
         com.daltatro.kids.pixel.art.maker.games.R.attr.cornerSizeTopRight};
   /**
    * The first five entries match bottomSheetAttrs in the same order, from maxWidth through
    * behavior_draggable. Index 5 differs: coplanarSiblingViewId here, behavior_expandedOffset
    * there.
    */
   public static final int[] cardViewAttrs = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.behavior_draggable,
         com.daltatro.kids.pixel.art.maker.games.R.attr.coplanarSiblingViewId,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearanceOverlay};
   /**
    * elevation here is the app attribute at index 6, not the framework one, while maxWidth at
    * index 0 is the framework attribute.
    */
   public static final int[] snackbarAttrs = new int[]{android.R.attr.maxWidth,
         com.daltatro.kids.pixel.art.maker.games.R.attr.actionTextColorAlpha,
         com.daltatro.kids.pixel.art.maker.games.R.attr.animationMode,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundOverlayColorAlpha,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTint,
         com.daltatro.kids.pixel.art.maker.games.R.attr.backgroundTintMode,
         com.daltatro.kids.pixel.art.maker.games.R.attr.elevation,
         com.daltatro.kids.pixel.art.maker.games.R.attr.maxActionInlineWidth,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearanceOverlay};
   /**
    * fontFamily appears twice: the framework ID at index 10 and the app ID at index 12, with
    * textFontWeight between them at 11.
    */
   public static final int[] textAppearanceAttrs = new int[]{android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
         android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
         android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
         android.R.attr.fontFamily, android.R.attr.textFontWeight,
         com.daltatro.kids.pixel.art.maker.games.R.attr.fontFamily,
         com.daltatro.kids.pixel.art.maker.games.R.attr.fontVariationSettings,
         com.daltatro.kids.pixel.art.maker.games.R.attr.textAllCaps, com.daltatro.kids.pixel.art.maker.games.R.attr.textLocale};
   public static final int[] textInputFocusRectAttrs = new int[]{com.daltatro.kids.pixel.art.maker.games.R.attr.textInputLayoutFocusedRectEnabled};
   /**
    * Seven framework attributes take indices 0 to 6, from enabled through minEms. App attributes
    * begin at index 7 with boxBackgroundColor, and this is the longest of the tables.
    */
   public static final int[] textInputLayoutAttrs = new int[]{
      android.R.attr.enabled,
      android.R.attr.textColorHint,
      android.R.attr.maxWidth,
      android.R.attr.minWidth,
      android.R.attr.hint,
      android.R.attr.maxEms,
      android.R.attr.minEms,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxBackgroundColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxBackgroundMode,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxCollapsedPaddingTop,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxCornerRadiusBottomEnd,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxCornerRadiusBottomStart,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxCornerRadiusTopEnd,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxCornerRadiusTopStart,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxStrokeColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxStrokeErrorColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxStrokeWidth,
      com.daltatro.kids.pixel.art.maker.games.R.attr.boxStrokeWidthFocused,
      com.daltatro.kids.pixel.art.maker.games.R.attr.counterEnabled,
      com.daltatro.kids.pixel.art.maker.games.R.attr.counterMaxLength,
      com.daltatro.kids.pixel.art.maker.games.R.attr.counterOverflowTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.counterOverflowTextColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.counterTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.counterTextColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.cursorColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.cursorErrorColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconCheckable,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconContentDescription,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconDrawable,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconMinSize,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconMode,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconScaleType,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconTint,
      com.daltatro.kids.pixel.art.maker.games.R.attr.endIconTintMode,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorAccessibilityLiveRegion,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorContentDescription,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorEnabled,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorIconDrawable,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorIconTint,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorIconTintMode,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.errorTextColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.expandedHintEnabled,
      com.daltatro.kids.pixel.art.maker.games.R.attr.helperText,
      com.daltatro.kids.pixel.art.maker.games.R.attr.helperTextEnabled,
      com.daltatro.kids.pixel.art.maker.games.R.attr.helperTextTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.helperTextTextColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.hintAnimationEnabled,
      com.daltatro.kids.pixel.art.maker.games.R.attr.hintEnabled,
      com.daltatro.kids.pixel.art.maker.games.R.attr.hintTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.hintTextColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.passwordToggleContentDescription,
      com.daltatro.kids.pixel.art.maker.games.R.attr.passwordToggleDrawable,
      com.daltatro.kids.pixel.art.maker.games.R.attr.passwordToggleEnabled,
      com.daltatro.kids.pixel.art.maker.games.R.attr.passwordToggleTint,
      com.daltatro.kids.pixel.art.maker.games.R.attr.passwordToggleTintMode,
      com.daltatro.kids.pixel.art.maker.games.R.attr.placeholderText,
      com.daltatro.kids.pixel.art.maker.games.R.attr.placeholderTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.placeholderTextColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.prefixText,
      com.daltatro.kids.pixel.art.maker.games.R.attr.prefixTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.prefixTextColor,
      com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.shapeAppearanceOverlay,
      com.daltatro.kids.pixel.art.maker.games.R.attr.startIconCheckable,
      com.daltatro.kids.pixel.art.maker.games.R.attr.startIconContentDescription,
      com.daltatro.kids.pixel.art.maker.games.R.attr.startIconDrawable,
      com.daltatro.kids.pixel.art.maker.games.R.attr.startIconMinSize,
      com.daltatro.kids.pixel.art.maker.games.R.attr.startIconScaleType,
      com.daltatro.kids.pixel.art.maker.games.R.attr.startIconTint,
      com.daltatro.kids.pixel.art.maker.games.R.attr.startIconTintMode,
      com.daltatro.kids.pixel.art.maker.games.R.attr.suffixText,
      com.daltatro.kids.pixel.art.maker.games.R.attr.suffixTextAppearance,
      com.daltatro.kids.pixel.art.maker.games.R.attr.suffixTextColor
   };
   public static final int[] materialTextViewAttrs = new int[]{android.R.attr.textAppearance,
         com.daltatro.kids.pixel.art.maker.games.R.attr.enforceMaterialTheme,
         com.daltatro.kids.pixel.art.maker.games.R.attr.enforceTextAppearance};

   /**
    * Returns at once with a FutureHolder that completes later through the DeferredToFutureBridge
    * registered on the Deferred. If registration throws, the exception is not passed to the
    * caller. The returned future is already failed with it.
    */
   public static FutureHolder toListenableFuture(Deferred deferred) {
      final CompleterState subscription = new CompleterState();
      FutureHolder future = new FutureHolder<>(subscription);
      // The subscription and the future point at each other. These links and the tag are set
      // before the bridge is created and registered, so the subscription is complete before the
      // bridge receives it.
      subscription.future = future;
      // The tag starts as the FutureTag class and becomes the descriptive string only after
      // addCompletionHandler returns normally. On the failure path it stays FutureTag.class.
      subscription.tag = FutureTag.class;

      try {
         DeferredToFutureBridge bridge = new DeferredToFutureBridge(subscription, deferred);
         deferred.addCompletionHandler(bridge);
         subscription.tag = "Deferred.asListenableFuture";
      } catch (Exception e) {
         // Only Exception is caught here, so an Error thrown during registration still propagates
         // out of this method.
         future.delegate.setException(e);
      }

      return future;
   }

   // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
   public static int checkPermissionWithOps(Context context, String permission) {
      // Both IDs belong to this process, so the check always concerns this app. Trace for a denied
      // permission: checkPermission yields -1, the branch is skipped and the initial -1 in
      // appOpsResult is returned.
      int pid = android.os.Process.myPid();
      int uid = android.os.Process.myUid();
      String packageName = context.getPackageName();
      int permResult = context.checkPermission(permission, pid, uid);
      // The initial -1 serves two exits: a denied permission, and a null package name for which
      // the uid has no packages.
      int appOpsResult = -1;
      if (permResult != -1) {
         String appOp = AppOpsManagerCompat.permissionToOp(permission);
         // A permission that maps to no app op skips the op check and ends with a result of 0.
         if (appOp != null) {
            // When the context reports no package name, the first package listed for the uid
            // stands in for it.
            if (packageName == null) {
               String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
               if (packagesForUid == null || packagesForUid.length <= 0) {
                  return appOpsResult;
               }
               packageName = packagesForUid[0];
            }

            int currentUid = android.os.Process.myUid();
            String ownPackageName = context.getPackageName();
            // Both uid and currentUid come from myUid, so they are always equal and isSelf depends
            // only on the package name. When packageName came from the uid lookup, ownPackageName
            // is null and isSelf is false.
            boolean isSelf = currentUid == uid && Intrinsics.areEqual(ownPackageName, packageName);

            int opMode;
            if (isSelf) {
               // On API 29 and later the op is checked for Binder.getCallingUid() with packageName
               // first. Only if that mode is 0 (allowed) is it checked again for this uid and the
               // context's op package name, so both checks must allow it. checkOpNoThrow only
               // reads the mode and does not record an access.
               if (Build.VERSION.SDK_INT >= 29) {
                  AppOpsManager appOps = AppOpsHelperApi29.getAppOpsManager(context);
                  opMode = AppOpsHelperApi29.checkOpNoThrow(appOps, appOp, Binder.getCallingUid(), packageName);
                  if (opMode == 0) {
                     opMode = AppOpsHelperApi29.checkOpNoThrow(appOps, appOp, uid, AppOpsHelperApi29.getOpPackageName(context));
                  }
               } else {
                  // noteProxyOpNoThrow records the access as a proxy operation as well as
                  // returning its mode, so this path leaves a trace in app-op history that the API
                  // 29 path does not.
                  opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, appOp, packageName);
               }
            } else {
               opMode = AppOpsManagerCompat.noteProxyOpNoThrow(context, appOp, packageName);
            }

            // Any mode other than 0, whether ignored, errored or default, is reported as -2 even
            // though the permission itself was granted.
            if (opMode != 0) {
               return -2;
            }
         }

         // Reached only when the permission is granted and its app op is absent or allowed.
         appOpsResult = 0;
      }

      return appOpsResult;
   }

   /**
    * Maps both Kotlin DurationUnits to TimeUnit and uses TimeUnit.convert. Converting to a coarser
    * unit truncates toward zero: 1500 milliseconds becomes 1 second and -1500 becomes -1.
    * Converting to a finer unit saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of
    * overflowing. A null unit throws NullPointerException before any conversion.
    */
   public static final long convertTime(long duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
      Intrinsics.checkNotNull(sourceUnit, "sourceUnit");
      Intrinsics.checkNotNull(targetUnit, "targetUnit");
      return DurationUnitKt.toTimeUnit(targetUnit).convert(duration, DurationUnitKt.toTimeUnit(sourceUnit));
   }

   /**
    * evaluatorClass must declare a public constructor taking a primitive float (Float.TYPE). A
    * constructor taking a boxed Float is not found. Every failure, whether a missing constructor,
    * an abstract class, an exception inside the constructor or a failed cast, prints the stack
    * trace and becomes an Error. A catch of Exception does not intercept an Error. The animator is
    * changed only after the evaluator is built, so after a failure it keeps its previous
    * evaluator.
    */
   public static void setEasingEvaluator(EasingType easingMethod, float power, ObjectAnimator objectAnimator) {
      BaseEasingMethod easingEvaluator;

      try {
         easingEvaluator = (BaseEasingMethod)easingMethod.evaluatorClass.getConstructor(Float.TYPE).newInstance(power);
      } catch (Exception e) {
         e.printStackTrace();
         throw new Error("Can not init easingMethod instance");
      }

      objectAnimator.setEvaluator(easingEvaluator);
   }

   /**
    * The supplier is read afresh on every call, with no caching here. If get() returns null, the
    * cast succeeds but value() then throws NullPointerException.
    */
   @Override
   public Object getSessionData() {
      // The cast throws ClassCastException if the supplier returns anything other than
      // SessionSnapshot.
      return ((SessionSnapshot) SessionHolder.supplier.get()).value();
   }

   // Converts seconds counted from 1904-01-01 into a Date.
   public static Date dateFromMacTime(long time) {
      // The offset is added before the multiply, so the result is in milliseconds. Example: time
      // 2082844800 gives (0) * 1000, which is Date(0), the Java epoch. Time 0 gives a negative
      // millisecond value, a date before 1970.
      return new Date((time + -2082844800L) * 1000);
   }

   /**
    * Two null bundles are equal, and a single null is not. Sizes are compared first. Since every
    * key of a must then be found in b, matching sizes mean the key sets are equal without
    * iterating b.
    */
   public static boolean bundlesEqual(Bundle a, Bundle b) {
      if (a != null && b != null) {
         if (a.size() != b.size()) {
            return false;
         } else {
            Iterator<String> iter = a.keySet().iterator();

            while (iter.hasNext()) {
               String key = iter.next();
               if (!b.containsKey(key)) {
                  return false;
               }

               // containsKey has already ruled out a missing key, so a null here means the key is
               // stored with a null value.
               Object valsA = a.get(key);
               Object valsB = b.get(key);
               if (valsA == null || valsB == null) {
                  // A pair of nulls matches and the loop goes on; a null against a value does not.
                  if (valsA != valsB) {
                     return false;
                  }
                  continue;
               }

               // Nested bundles are compared recursively with the same rules, so nesting depth is
               // limited only by the call stack.
               if (valsA instanceof Bundle) {
                  if (!(valsB instanceof Bundle) || !bundlesEqual((Bundle)valsA, (Bundle)valsB)) {
                     return false;
                  }
               } else if (valsA.getClass().isArray()) {
                  // Array.getLength and Array.get handle primitive and object arrays alike and box
                  // primitive elements. So int[]{1} and long[]{1} count as different, because
                  // Integer 1 does not equal Long 1.
                  int length = Array.getLength(valsA);
                  if (!valsB.getClass().isArray() || length != Array.getLength(valsB)) {
                     return false;
                  }

                  int i = 0;

                  for(int end = length; i < end; ++i) {
                     // Elements are compared one level deep through Intrinsics.areEqual. An array nested
                     // inside an array is not recursed into here.
                     if (!Intrinsics.areEqual(Array.get(valsA, i), Array.get(valsB, i))) {
                        return false;
                     }
                  }
               } else if (!valsA.equals(valsB)) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return a == null && b == null;
      }
   }

   @Override
   public Object onSettingsFetched(SettingsTask task) {
      // Only a failed task is logged, under the tag shown and with the task's exception attached.
      // A successful fetch does nothing here, and null is returned in both cases.
      if (!task.isSuccessful()) {
         Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
      }

      return null;
   }
}
