/*
 * Unchecked exception whose message is the text passed to its constructor.
 */
package core;

public final class NotInitializedException extends RuntimeException
{
	public NotInitializedException(String errorOutput)
	{
		super(errorOutput);
	}
}
