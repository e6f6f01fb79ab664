package com.quadetro.aris.server.bl.logic.wsdlimport.logic;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.Locale;

/**
 * Required environment to import s SOA model within ARIS's transaction model.<br>
 */
public interface EnvironmentBase {
    /**
     * @return the underlying UMLaris context.
     */
    UMLArisContext getUmlArisContext();

    /**
     * @return the SOA object model environment
     */
    SOAServerEnvironmentImpl getSOAEnvironment();

    /**
     * @return the session for database access
     */
    ISession getSession();

    /**
     * Disposes the environment including all context objects.<br>
     * Note: The environment must not be used after disposal.
     * 
     */
    void dispose();

    /**
     * Both runtime environments come from the same UMLaris context as getUmlArisContext().
     */
    ArisOmEnvironment getArisEnvironment();

    UmlRuntimeEnvironment getUmlRuntimeEnvironment();

    /**
     * @return an interface to handle progress information
     */
    IWritableProgressWithResult getProgress();

    /**
     * Locale for user-facing text, taken from the UMLaris context.
     */
    Locale getGuiLocale();

    /**
     * Adds a message to the import result.
     * 
     * @param messageLevel the level of the generated message
     * @param text the actual message text
     * @see AMsgLevel
     */
    void addMessage(AMsgLevel messageLevel, String text);

    /**
     * @return the collected messages
     */
    Collection getMessages();

    /**
     * @return the general context
     */
    IArisContext getContext();

    /**
     * @return the resource bundle
     */
    IResourceBundle getResourceBundle();

    /**
     * The base implementation throws the unchecked InterruptException when the progress reports a
     * user abort. Call it between steps of long work so an abort is noticed.
     */
    void checkAbortion();

    /**
     * Only updates the progress text. It never raises an abort; that happens at the next
     * checkAbortion().
     */
    void setProgressMessage(String message);
}
