package app.json;

/**
 * A streaming JSON reader; tokens are numbered 1 to 10 in the order JsonTokens names them.
 */
public interface TokenReader {
    /**
     * Returns the next token's number without consuming it; JsonTokens gives each number's name.
     */
    int peekToken() throws JsonReadException;

    void beginArray() throws JsonReadException;

    void endArray() throws JsonReadException;

    void beginObject() throws JsonReadException;

    void endObject() throws JsonReadException;

    boolean hasNext() throws JsonReadException;

    String nextName() throws JsonReadException;

    double nextDouble() throws JsonReadException;

    void skipValue() throws JsonReadException;
}
