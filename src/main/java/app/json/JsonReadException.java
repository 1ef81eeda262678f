/*
 * Checked exception declared by every TokenReader method; it adds nothing to IOException.
 */
package app.json;

import java.io.IOException;

public class JsonReadException extends IOException {
}
