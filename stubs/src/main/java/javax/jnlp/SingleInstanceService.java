/*
 * Stand-in for javax.jnlp.SingleInstanceService of the Java Web Start client (JNLP API), which no
 * Maven Central artifact serves. Only the member that the project calls; ServiceManager never
 * hands one out, since no JNLP client hosts this program.
 */
package javax.jnlp;

public interface SingleInstanceService
{
    /** Registers a listener that the JNLP client calls on each later launch of the application. */
    void addSingleInstanceListener(SingleInstanceListener listener);
}
