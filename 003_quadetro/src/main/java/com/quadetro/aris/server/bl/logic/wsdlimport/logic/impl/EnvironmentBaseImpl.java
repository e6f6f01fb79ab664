/*
 * Implements the shared environment around one SOA server environment and one progress object.
 * Context, session, locale and the ARIS and UML environments are not cached but read through the
 * SOA environment's UML ARIS context on every call. Messages go both to the progress object and
 * into a local set. Abortion checks and progress messages both go through the progress object's
 * pending method, and the copy constructor lets a derived environment reuse another's SOA
 * environment and progress.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Base class for the import and export environments.
 * 
 */
public abstract class EnvironmentBaseImpl implements EnvironmentBase {

    private SOAServerEnvironmentImpl soaOM;
    private IWritableProgressWithResult progress = null;
    /**
     * A set, so a text added twice is kept once here, although the progress object receives it
     * each time.
     */
    private final Set messages = new HashSet();

    public EnvironmentBaseImpl(IArisDbSession session, IWritableProgressWithResult progress) throws AException {
        this.soaOM = new SOAServerEnvironmentImpl(session);
        this.progress = progress;
    }

    public EnvironmentBaseImpl(IUserObjectManager uom, IArisContext arisContext, IWritableProgressWithResult progress)
            throws AException {
        this.soaOM = new SOAServerEnvironmentImpl(uom, arisContext);
        this.progress = progress;
    }

    /**
     * The SOA environment is shared, not recreated, so disposing either environment disposes the
     * same object under both; the message set starts empty.
     */
    public EnvironmentBaseImpl(EnvironmentBase base) {
        this.soaOM = base.getSOAEnvironment();
        this.progress = base.getProgress();
    }

    /**
     * @return the soa object model environment
     */
    public SOAServerEnvironmentImpl getSOAEnvironment() {
        return soaOM;
    }

    public void dispose() {
        soaOM.dispose();
    }

    public UMLArisContext getUmlArisContext() {
        return soaOM.getUMLArisContext();
    }

    public final ArisOmEnvironment getArisEnvironment() {
        return soaOM.getUMLArisContext().getArisUmlEnvironment();
    }

    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment() {
        return soaOM.getUMLArisContext().getUmlRuntimeEnvironment();
    }

    @Override
    public final IArisContext getContext() {
        return soaOM.getUMLArisContext().getContext();
    }

    public final ISession getSession() {
        return soaOM.getUMLArisContext().getSession();
    }

    public final IWritableProgressWithResult getProgress() {
        return progress;
    }

    /**
     * Relies on a non-null progress object; a constructor given null makes this throw
     * NullPointerException.
     */
    public final void addMessage(AMsgLevel messageLevel, String text) {
        getProgress().addMsg(messageLevel, text);
        messages.add(text);
    }

    /**
     * Returns a read-only view, so messages added later still show up through a collection
     * obtained earlier.
     */
    public final Collection getMessages() {
        return Collections.unmodifiableCollection(messages);
    }

    public final Locale getGuiLocale() {
        return soaOM.getUMLArisContext().getGuiLocale();
    }

    /**
     * If pending reports false for step 1 with no message, InterruptException is thrown to unwind
     * the running import.
     */
    public void checkAbortion() {
        if (!getProgress().pending((byte) 1, null)) {
            throw new InterruptException();
        }
    }

    /**
     * The result of pending is ignored here, so setting a message never aborts; callers must use
     * checkAbortion for that.
     */
    public void setProgressMessage(String message) {
        getProgress().pending((byte) 1, message);
    }
}
