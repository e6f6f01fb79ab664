/*
 * Stand-in for javax.jnlp.UnavailableServiceException of the Java Web Start client (JNLP API),
 * which no Maven Central artifact serves.
 */
package javax.jnlp;

public class UnavailableServiceException extends Exception
{
    public UnavailableServiceException(String message)
    {
        super(message);
    }
}
