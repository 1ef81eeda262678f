// Stand-in for the QuadFlask colour picker's positive-button click (R8 name m3.b_2): hands the colour selected
// in the builder's picker to the app's listener.
package m3;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.c(builder.c.getSelectedColor());
    }
}
