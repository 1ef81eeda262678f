/*
 * Reads one point from a TokenReader into a scaled PointF.
 */
package app.parser;

import android.graphics.PointF;

import app.json.JsonReadException;
import app.json.TokenReader;

public final class JsonPoints {
    /**
     * Reads [x, y] or {"x": x, "y": y}, each multiplied by scale.
     */
    public static PointF readPoint(TokenReader parser, float scale) throws JsonReadException {
        float x = 0.0f;
        float y = 0.0f;
        // Token 1 is BEGIN_ARRAY; any other token is read as an object.
        if (parser.peekToken() == 1) {
            parser.beginArray();
            x = (float) parser.nextDouble();
            y = (float) parser.nextDouble();
            // Elements after the first two are skipped until END_ARRAY (token 2): [2, 3, 9] with
            // scale 1.5 gives (3, 4.5).
            while (parser.peekToken() != 2) {
                parser.skipValue();
            }
            parser.endArray();
        } else {
            parser.beginObject();
            // Unknown names are skipped, and a missing x or y stays 0, so {"y": 4} gives (0, 4 *
            // scale).
            while (parser.hasNext()) {
                String name = parser.nextName();
                if ("x".equals(name)) {
                    x = (float) parser.nextDouble();
                } else if ("y".equals(name)) {
                    y = (float) parser.nextDouble();
                } else {
                    parser.skipValue();
                }
            }
            parser.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
