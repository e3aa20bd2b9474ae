package utils

import android.content.Context
import android.view.ViewGroup.MarginLayoutParams
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Rounded shape for the ad cards: every corner takes [cornerRadius] (0 when null), and each
 * corner value that is set (px) replaces it.
 */
fun buildShapeAppearance(
    context: Context,
    cornerRadius: Int?,
    topLeft: Int?,
    topRight: Int?,
    bottomLeft: Int?,
    bottomRight: Int?
): ShapeAppearanceModel {
    // A null radius means square corners, except where a corner value is given. Example: radius 12
    // with topLeft 0 gives a square top-left corner and 12 px on the others.
    val radius = (cornerRadius ?: 0).toFloat()
    return ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topLeft?.toFloat() ?: radius)
        .setTopRightCorner(CornerFamily.ROUNDED, topRight?.toFloat() ?: radius)
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft?.toFloat() ?: radius)
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight?.toFloat() ?: radius)
        .build()
}

/** The same rounded shape with one radius (px) on all four corners. */
fun buildDefaultShapeAppearance(context: Context, cornerRadius: Int): ShapeAppearanceModel =
    buildShapeAppearance(context, cornerRadius, null, null, null, null)

/** Sets the margins and the size (px) that are given; a null keeps the current value. */
fun MarginLayoutParams.applyMargins(
    start: Int?,
    end: Int?,
    top: Int?,
    bottom: Int?,
    minWidth: Int?,
    minHeight: Int?
) {
    // Zero counts as a value; only null leaves a field untouched.
    start?.let { marginStart = it }
    end?.let { marginEnd = it }
    top?.let { topMargin = it }
    bottom?.let { bottomMargin = it }
    // These set the width and height outright, not a minimum.
    minWidth?.let { width = it }
    minHeight?.let { height = it }
}
