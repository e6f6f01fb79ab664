/*
 * Looks up a localized resource bundle for a database session id. The id is resolved to a web
 * database session, its locale is read, and the bundle for that locale is returned. Any
 * ServerException on the way makes the public method return null.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimBundelHelper {
	
    public static IResourceBundle getBundle(long dbSessionId) {
        try {
            return getBundle(getDbSession(dbSessionId));
        } catch (ServerException e) {
            return null;
        }
    }

    private static AWebDbSession getDbSession(long dbSessionId) throws ServerException {
        AWebDbSession dbSession = (AWebDbSession) ADbSession.getDbSession(dbSessionId);
        // An unknown session id becomes a ServerException with code 40220, which the public
        // overload turns into a null result.
        if (dbSession == null)
            throw AWebExceptionFactory.createServerException(40220,
            		"SESSION.DBSessionNotFound.STR");
        return dbSession;
    }

    private static IResourceBundle getBundle(AWebDbSession dbSession) throws ServerException {
        return AWebExceptionFactory.getBundle(AWebExceptionFactory.getLocale(dbSession.getSession()));
    }
}
