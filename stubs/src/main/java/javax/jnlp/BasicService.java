/*
 * Stand-in for javax.jnlp.BasicService of the Java Web Start client (JNLP API), which no Maven
 * Central artifact serves. Only the member that the project calls.
 */
package javax.jnlp;

import java.net.URL;

public interface BasicService
{
    /** Asks the hosting JNLP client to show the given document; true if it did. */
    boolean showDocument(URL url);
}
