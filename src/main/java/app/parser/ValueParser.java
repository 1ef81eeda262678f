/*
 * Reads one point from a TokenReader, applying the given scale factor.
 */
package app.parser;

import app.json.JsonReadException;
import app.json.TokenReader;

public interface ValueParser {
    Object parsePoint(TokenReader parser, float scale) throws JsonReadException;
}
