/*
 * Lets a Matrix pass through Java serialization: writeObject appends its nine values as a float
 * array after the default fields, and readObject restores them with setValues in the same order.
 */
package text;

import android.graphics.Matrix;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A Matrix that survives serialization as its nine values.
 */
public class MatrixCopy extends Matrix implements Serializable {
    private static final long serialVersionUID = 1L;

    public MatrixCopy() {
    }

    public MatrixCopy(Matrix src) {
        super(src);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Nine floats, the 3x3 layout that getValues fills in row order.
        float[] values = new float[9];
        getValues(values);
        out.writeObject(values);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        setValues((float[]) in.readObject());
    }
}
