// Stand-in for the QuadFlask colour picker's OnColorChangedListener (R8 name l3.d_2): a = onColorChanged.
package l3;

public interface d_2 {
    void a(int color);
}
