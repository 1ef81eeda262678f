/*
 * Gives names to TokenReader's token numbers, from 1 BEGIN_ARRAY through 10 END_DOCUMENT.
 */
package app.json;

public final class JsonTokens {
    public static String describe(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            // Any other number yields the text "null", lower case so it differs from token 9's
            // "NULL", and never a null reference.
            default:
                return "null";
        }
    }
}
