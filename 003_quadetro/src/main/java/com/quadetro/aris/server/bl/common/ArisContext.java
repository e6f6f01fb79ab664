/*
 * Bundles an IArisContext, an ISession and an IUserObjectManager so business logic can reach the
 * session, the current method instance and the GUI and database locales through one object. The
 * constructors differ only in where the session comes from: it is passed in, read from
 * context.getSession(), or taken from a context the db session creates with a null argument.
 * dispose tears the session down, and saveModifiedObjects turns an AAOMException into an
 * AException whose message is localized for the GUI locale.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class ArisContext {

    private final IArisContext context;
    private final ISession session;
    private final IUserObjectManager userObjectManager;

    public ArisContext(final IArisContext arisContext, final ISession arisSession, final IUserObjectManager manager) {
        context = arisContext;
        session = arisSession;
        userObjectManager = manager;
    }

    public ArisContext(final IUserObjectManager manager, final IArisContext arisContext) {
        userObjectManager = manager;
        context = arisContext;
        // The session is read once here, so the field keeps whatever the context returned at
        // construction time.
        session = context.getSession();
    }

    /**
     * constructor.
     * @param dbSession db session
     */
    public ArisContext(final IArisDbSession dbSession) {
        // Delegates to the manager/context constructor, so the session again comes from the new
        // context's getSession().
        this(dbSession.getUserObjectManager(), dbSession.createArisContext(null));
    }

    /**
     * Does nothing when there is no session; otherwise modifications not yet written by
     * saveModifiedObjects are cleared before the session is cleared and closed.
     */
    public final void dispose() {
        if (session != null) {
            session.clearModifiedObjects();
            session.clear();
            session.close();
        }
    }

    public ISession getSession() {
        return session;
    }

    public void saveModifiedObjects() throws AException {
        try {
            // Saves through the session field, the one getSession returns; when that is null,
            // context.getSession() is used.
            (session != null ? session : context.getSession()).saveModifiedObjects();
        } catch (AAOMException ex) {
            // The original exception is kept as the cause, while the message shown to the user
            // follows the GUI locale.
            final String localizedMessage = AAOMExceptionUtil.getErrorMessage(getGuiLocale(), ex);
            throw new AException(localizedMessage, ex);
        }
    }

    public final IUserObjectManager getUserObjectManager() {
        return userObjectManager;
    }

    public final IMethodInstance getMethod() {
        return userObjectManager.getCurrentMethodInstance();
    }

    public final IArisContext getContext() {
        return context;
    }

    public final Locale getGuiLocale() {
        return getGuiLocale(userObjectManager);
    }

    public final Locale getDBLocale() {
        final ILanguage maintainanceLanguage = getContext().getDbMaintainanceLanguage();
        // The database locale comes from the maintenance language's locale ID, not from the user's
        // GUI setting.
        return ALocaleConverter.getLocale(maintainanceLanguage.getLocaleID());
    }

    /**
     * The static form lets callers that hold only a user object manager get the same GUI locale.
     */
    public static final Locale getGuiLocale(final IUserObjectManager userManager) {
        return userManager.getGUILocale();
    }
}
