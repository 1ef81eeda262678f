// Stand-in for the QuadFlask colour picker's ColorWheelRenderer (R8 name n3.a_2): draws the wheel's colour dots.
package n3;

import android.graphics.Canvas;

public interface a_2 {
    void a(Canvas canvas, float centerX, float centerY, float radius, int density);
}
