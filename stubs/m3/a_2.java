// Stand-in for the QuadFlask colour picker's ColorPickerClickListener (R8 name m3.a_2): c gets the chosen colour.
package m3;

public interface a_2 {
    void c(int selectedColor);
}
