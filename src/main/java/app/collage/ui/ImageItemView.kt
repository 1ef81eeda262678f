package app.collage.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage

/**
 * Shows one image in a collage item through a lazily created ImageView; the image setters and
 * getter need getMainView to have run first.
 */
class ImageItemView(context: ActivityCollage) : CollageItemView(context) {
    private var imageView: ImageView? = null
    var ownerId: String? = null

    public override fun draw(canvas: Canvas) {
        // Save and restore bracket the zero translation, so drawing lands where super.draw puts it
        // and no canvas change carries into later draws.
        canvas.save()
        canvas.translate(0.0f, 0.0f)
        super.draw(canvas)
        canvas.restore()
    }

    // Lazily creates the image view that fills the whole item
    public override fun getMainView(): View {
        var view = imageView
        if (view == null) {
            view = ImageView(context).apply {
                // FIT_XY stretches the image to the view's bounds on both axes, ignoring its
                // aspect ratio.
                scaleType = ImageView.ScaleType.FIT_XY
            }
            imageView = view
        }
        return imageView as ImageView
    }

    val adjustmentX: Float
        get() = 0.0f
    val adjustmentY: Float
        get() = 0.0f

    fun setImageResource(i: Int) {
        // Throws NullPointerException if getMainView has not yet created the view.
        val view = imageView!!
        view.setImageResource(i)
    }

    fun setImageDrawable(drawable: Drawable) {
        val view = imageView!!
        view.setImageDrawable(drawable)
    }

    var imageBitmap: Bitmap
        get() {
            val view = imageView!!
            // Works only when the current drawable is a BitmapDrawable, as after setting
            // imageBitmap; otherwise the cast throws.
            return (view.drawable as BitmapDrawable).bitmap
        }
        set(bmp) {
            val view = imageView!!
            view.setImageBitmap(bmp)
        }
}
