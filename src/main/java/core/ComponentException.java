/*
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
package core;

public final class ComponentException extends RuntimeException
{
	public ComponentException()
    {}
}
