// Stand-in for the QuadFlask colour picker's ColorPickerDialogBuilder (R8 name m3.c_2): a = the AlertDialog
// builder, c = the ColorPickerView it holds, a() = build().
package m3;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import l3.b_2;

public final class c_2 {
    public final AlertDialog.Builder a;
    public final b_2 c;

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        c = new b_2(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        a.setView(layout);
    }

    public AlertDialog a() {
        return a.create();
    }
}
