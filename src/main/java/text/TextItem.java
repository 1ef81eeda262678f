/*
 * Holds one text placement in serializable form. The two matrices and the paint are transient, so
 * writeObject appends them by hand: each matrix as a MatrixCopy, then the paint's color and text
 * size. readObject reads them back in that exact order, builds an anti-aliased paint and takes its
 * typeface from FontLoader's cache by fontName. The copy constructor gives an editor its own item
 * to change.
 */
package text;

import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One text placed over a picture: drawn at (x, y) with paint, through matrix (view coordinates).
 * inverseMatrix holds the same placement relative to the picture.
 */
public class TextItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String text;
    public float x;
    public float y;
    public String fontName;
    public transient Matrix matrix = new Matrix();
    public transient Matrix inverseMatrix = new Matrix();
    public transient Paint paint;

    public TextItem(String text, Paint paint, String fontName) {
        this.text = text;
        this.paint = paint;
        this.fontName = fontName;
    }

    public TextItem(TextItem other) {
        this.text = other.text;
        this.x = other.x;
        this.y = other.y;
        this.fontName = other.fontName;
        // set copies the values into this item's own matrices instead of sharing the source's
        // objects.
        this.matrix.set(other.matrix);
        this.inverseMatrix.set(other.inverseMatrix);
        // A new Paint built from the old one, so changing the copy's color or size leaves the
        // source item alone.
        this.paint = new Paint(other.paint);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(new MatrixCopy(matrix));
        out.writeObject(new MatrixCopy(inverseMatrix));
        // Only color and text size are written; the other paint settings are rebuilt in
        // readObject.
        out.writeInt(paint.getColor());
        out.writeFloat(paint.getTextSize());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        matrix = (Matrix) in.readObject();
        inverseMatrix = (Matrix) in.readObject();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(in.readInt());
        paint.setTextSize(in.readFloat());
        // Only reads the cache, so unless FontLoader.getTypeface loaded this font earlier in the
        // process, the paint keeps the default typeface.
        paint.setTypeface(FontLoader.getCached(fontName));
    }
}
