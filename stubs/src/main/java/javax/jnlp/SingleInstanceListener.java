/*
 * Stand-in for javax.jnlp.SingleInstanceListener of the Java Web Start client (JNLP API), which no
 * Maven Central artifact serves. Only the member that the project implements.
 */
package javax.jnlp;

public interface SingleInstanceListener
{
    /** Called by the JNLP client when the application is launched again, with that launch's arguments. */
    void newActivation(String[] params);
}
