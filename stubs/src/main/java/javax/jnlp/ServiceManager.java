/*
 * Stand-in for javax.jnlp.ServiceManager of the Java Web Start client (JNLP API), which no Maven
 * Central artifact serves. The services live in the JNLP client that hosts an application; no
 * such client hosts this program, so every lookup reports the service as unavailable and the
 * callers take their own fallback.
 */
package javax.jnlp;

public final class ServiceManager
{
    private ServiceManager()
    {
    }

    public static Object lookup(String name) throws UnavailableServiceException
    {
        throw new UnavailableServiceException("no JNLP client hosts this program: " + name);
    }
}
