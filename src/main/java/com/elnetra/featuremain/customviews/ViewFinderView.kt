/*
 * Draws a scanner overlay. On size change it centres a 264dp square frame and the laser bounds,
 * and records the frame's edges as fractions of the view's size. onDraw dims everything outside
 * the frame, draws the laser shadow when enabled and visible, then strokes four corner brackets.
 * Layout passes publish initViewFinderSuccess through viewFinderState, which starts at
 * startInitViewFinder. All touches go to a scale gesture detector. The setters change the lazily
 * built paints or the bracket length; none of them invalidates, so changes appear on the next
 * draw.
 */
package com.elnetra.featuremain.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.elnetra.base.data.ViewFinderState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.res.R.color as ColorIds
import app.res.Dimen
import app.res.Drawable2
import app.prefs.AppPreferences
import app.ui2.ViewFinderScaleListener

@AndroidEntryPoint(View::class)
class ViewFinderView : Hilt_ViewFinderView {

  /**
   * Injected only outside edit mode. In a layout preview it stays unset, and reading it there
   * throws.
   */
  @Inject
  lateinit var appPreferences: AppPreferences

  /**
   * These four fractions are set in onSizeChanged. Example: a 1080 px wide view with a 792 px
   * frame gives left 144/1080 ≈ 0.133 and right 936/1080 ≈ 0.867.
   */
  var paddingLeftOfFrameAccordingAspectRatio: Float = 0f
  var paddingTopOfFrameAccordingAspectRatio: Float = 0f
  var paddingRightOfFrameAccordingAspectRatio: Float = 0f
  var paddingBottomOfFrameAccordingAspectRatio: Float = 0f

  /**
   * These give the laser shadow's vertical bounds. This class only reads them, and both start at
   * 0.
   */
  internal var shadowTop = 0
  internal var shadowBottom = 0
  private var laserShadow: Drawable? = null
  internal var laserRunning = false
  private var laserAnimator: ValueAnimator? = null
  private var laserVisible = false

  private var laserLeft = 0
  private var laserRight = 0
  private var laserTop = 0
  private var laserBottom = 0

  var framingRect: Rect? = null

  /**
   * Writable inside the module; everyone else reads through the read-only viewFinderState.
   */
  internal val viewFinderStateFlow =
    MutableStateFlow<ViewFinderState>(ViewFinderState.startInitViewFinder)
  val viewFinderState = viewFinderStateFlow.asStateFlow()

  /**
   * Length of each bracket arm. It starts at 23dp and is replaced by setBorderLineLength.
   */
  private var borderLineLength = resources.getDimension(Dimen._23dp)

  private var effectEnabled = true

  /**
   * A null context throws at the !! before anything else runs.
   */
  constructor(context: Context?) : super(context!!) {
    if (!isInEditMode) {
      inject()
    }
    laserShadow =
      AppCompatResources.getDrawable(getContext(), Drawable2.laser_shadow_up)
    // Resolved for their side effects only; the values are not kept
    resources.getDimension(Dimen._60dp)
    resources.getDimension(Dimen._90dp)
    resources.getDimension(Dimen._3dp)
  }

  constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
    if (!isInEditMode) {
      inject()
    }
    laserShadow =
      AppCompatResources.getDrawable(getContext(), Drawable2.laser_shadow_up)
    // Resolved for their side effects only; the values are not kept
    resources.getDimension(Dimen._60dp)
    resources.getDimension(Dimen._90dp)
    resources.getDimension(Dimen._3dp)
  }

  private val mTextPaint: TextPaint by lazy {
    TextPaint().apply {
      color = Color.WHITE
      textSize = resources.getDimension(Dimen._15dp)
      textAlign = Paint.Align.LEFT
    }
  }

  public override fun onDraw(canvas: Canvas) {
    // Nothing is drawn until onSizeChanged has created the frame.
    val tempFrame = framingRect ?: return
    val width = canvas.width
    val height = canvas.height

    // Four rectangles mask the view: a full-width band above the frame, strips to its left and
    // right, and a band below. They start at right+1 and bottom+1, so the frame's own edge pixels
    // stay uncovered. For a frame spanning 144 to 936, the right strip starts at 937.
    canvas.drawRect(0f, 0f, width.toFloat(), tempFrame.top.toFloat(), mFinderMaskPaint)
    canvas.drawRect(
      0f,
      tempFrame.top.toFloat(),
      tempFrame.left.toFloat(),
      (tempFrame.bottom + 1).toFloat(),
      mFinderMaskPaint
    )
    canvas.drawRect(
      (tempFrame.right + 1).toFloat(),
      tempFrame.top.toFloat(),
      width.toFloat(),
      (tempFrame.bottom + 1).toFloat(),
      mFinderMaskPaint
    )
    canvas.drawRect(
      0f,
      (tempFrame.bottom + 1).toFloat(),
      width.toFloat(),
      height.toFloat(),
      mFinderMaskPaint
    )

    if (effectEnabled) {
      if (laserVisible) {
        val left = laserLeft
        val right = laserRight
        // Extends the shadow 2 px past laserRight.
        laserShadow?.setBounds(
          left,
          shadowTop,
          right + 2,
          shadowBottom
        )
        laserShadow?.draw(canvas)
      }

    }

    // One Path is reused. Each moveTo starts a new contour but keeps the earlier ones, so each
    // drawPath also redraws the brackets before it, and the last call strokes all four.
    framingRect?.let { rect ->
      val path = Path()
      // Each bracket starts borderLineLength along the vertical edge, runs to the corner, then
      // runs the same length along the horizontal edge.
      path.moveTo(rect.left.toFloat(), rect.top + borderLineLength)
      path.lineTo(rect.left.toFloat(), rect.top.toFloat())
      path.lineTo(rect.left + borderLineLength, rect.top.toFloat())
      canvas.drawPath(path, mBorderPaint)

      path.moveTo(rect.right.toFloat(), rect.top + borderLineLength)
      path.lineTo(rect.right.toFloat(), rect.top.toFloat())
      path.lineTo(rect.right - borderLineLength, rect.top.toFloat())
      canvas.drawPath(path, mBorderPaint)

      path.moveTo(rect.right.toFloat(), rect.bottom - borderLineLength)
      path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
      path.lineTo(rect.right - borderLineLength, rect.bottom.toFloat())
      canvas.drawPath(path, mBorderPaint)

      path.moveTo(rect.left.toFloat(), rect.bottom - borderLineLength)
      path.lineTo(rect.left.toFloat(), rect.bottom.toFloat())
      path.lineTo(rect.left + borderLineLength, rect.bottom.toFloat())
      canvas.drawPath(path, mBorderPaint)
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // Sets success on every layout pass. StateFlow skips equal values, so collectors see the
    // change only once.
    viewFinderStateFlow.value = ViewFinderState.initViewFinderSuccess
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    // At density 3.0, 264dp is 792 px. In a 1080 px wide view, the laser then starts at (1080 -
    // 792) / 2 = 144.
    val dim = resources.getDimension(Dimen._264dp).toInt()

    val left = (w - dim) / 2
    val top = (h - dim) / 2
    laserLeft = left
    laserTop = top
    laserRight = left + dim
    laserBottom = top + dim

    val cornerSize = resources.getDimension(Dimen._264dp).toInt()
    val horizontalFramePadding = (width - cornerSize) / 2
    val verticalFramePadding = (height - cornerSize) / 2
    framingRect = Rect(
      horizontalFramePadding,
      verticalFramePadding,
      horizontalFramePadding + cornerSize,
      verticalFramePadding + cornerSize
    )
    // A zero width or height yields NaN or infinity from the float division, not an exception.
    paddingLeftOfFrameAccordingAspectRatio = horizontalFramePadding.toFloat() / width.toFloat()
    paddingTopOfFrameAccordingAspectRatio = verticalFramePadding.toFloat() / height.toFloat()
    paddingRightOfFrameAccordingAspectRatio =
      (horizontalFramePadding + cornerSize).toFloat() / width.toFloat()
    paddingBottomOfFrameAccordingAspectRatio =
      (verticalFramePadding + cornerSize).toFloat() / height.toFloat()

    resources.getDimension(Dimen._26dp)

  }

  private val mFinderMaskPaint: Paint by lazy {
    Paint().apply {
      // The colour is transparent, but setting alpha 180 keeps its zero RGB. The mask becomes
      // black at 180/255 opacity. setMaskColor replaces both the colour and this alpha.
      color = DEFAULT_VALUE
      alpha = 180
      style = Paint.Style.FILL
      isAntiAlias = true
    }
  }

  private val mBorderPaint: Paint by lazy { createBorderPaint(this) }

  /**
   * The join shapes the corner point of each bracket, where its two arms meet.
   */
  fun setBorderCornerRounded(isBorderCornersRounded: Boolean) {
    if (isBorderCornersRounded) {
      mBorderPaint.strokeJoin = Paint.Join.ROUND
    } else {
      mBorderPaint.strokeJoin = Paint.Join.BEVEL
    }
  }

  fun setBorderCapRounded(isBorderCapRounded: Boolean) {
    if (isBorderCapRounded) {
      mBorderPaint.strokeCap = Paint.Cap.ROUND
    } else {
      mBorderPaint.strokeCap = Paint.Cap.SQUARE
    }
  }

  fun setBorderColor(borderColor: Int) {
    mBorderPaint.color = borderColor
  }

  fun setBorderStrokeWidth(borderStrokeWidth: Float) {
    mBorderPaint.strokeWidth = borderStrokeWidth
  }

  fun setMaskColor(maskColor: Int) {
    mFinderMaskPaint.color = maskColor
  }

  /**
   * Replaces any earlier path effect. Corners are rounded with the given radius.
   */
  fun setBorderCornerRadius(borderCornersRadius: Float) {
    mBorderPaint.pathEffect = CornerPathEffect(borderCornersRadius)
  }

  private val scaleGestureDetector: ScaleGestureDetector by lazy {
    ScaleGestureDetector(
      context,
      ViewFinderScaleListener(this)
    )
  }

  /**
   * Always returns true, so the view consumes every touch sequence. Events are used only for pinch
   * scaling.
   */
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    scaleGestureDetector.onTouchEvent(ev)
    return true
  }

  companion object {
    const val DEFAULT_VALUE = Color.TRANSPARENT

    /** The corner brackets' paint: the border colour, a 4dp stroke. */
    fun createBorderPaint(view: ViewFinderView): Paint = with(view) {
    Paint().apply {
      color = context.getColor(ColorIds.viewfinder_border_color)
      style = Paint.Style.STROKE
      strokeWidth = resources.getDimension(Dimen._4dp)
      isAntiAlias = true
    }
    }
  }

  fun setBorderAlpha(alpha: Float) {
    // Maps a 0–1 fraction to 0–255. For example, 0.5 becomes 127.
    mBorderPaint.alpha = (255 * alpha).toInt()
  }

  fun setBorderLineLength(borderLineLength: Float) {
    this.borderLineLength = borderLineLength
  }

  /**
   * This flag gates only the laser shadow. The mask and the brackets are drawn either way.
   */
  fun setEffectEnabled(isLaserEnabled: Boolean) {
    effectEnabled = isLaserEnabled
  }
}
