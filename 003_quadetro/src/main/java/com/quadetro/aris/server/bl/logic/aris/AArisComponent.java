/*
 * Base class for server components that keeps the profile name it was built with and resolves
 * session ids into session objects. Subclasses supply the interface name, symbolic name and value
 * types, and the component ID is the symbolic name. The db session lookups read ADbSession's
 * static registry, and the client lookup reads the BL manager's session manager. A missing
 * session, or one of the wrong type, raises a ServerException instead of returning null.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;

import java.util.Locale;

public abstract class AArisComponent implements IArisComponentBI, IServerComponent {
    private String m_Profile;
    
	public AArisComponent(String profile)
	{
		m_Profile = profile;
	}
	
	public String getProfile()
	{
		return m_Profile;
	}
	
	public abstract String getInterfaceName();
	
	public abstract String getSymbolicName();
	
	public abstract AValueTypeInfo[] getValueTypes();
	
	public String getID() {
		return getSymbolicName();
	}
	
    public final IDbSession getDbSession(long dbSessionId) throws ServerException {
        ADbSession ds = ADbSession.getDbSession(dbSessionId);
        if (ds == null)
            throw AServerExceptionFactory.createException(40220, Locale.US, null, false);
        return ds;
    }

    public final IArisDbSession getArisDbSession(long dbSessionId) throws ServerException {
        ADbSession ds = ADbSession.getDbSession(dbSessionId);
        // Sessions of type BO are rejected here, so only other types reach the cast below.
        if (ds == null || ds.getType() == ADbSessionType.TYPE_BO)
            throw AServerExceptionFactory.createException(40220, Locale.US, null, false);
        return (IArisDbSession) ds;
    }

    // does not return a ArisDbSession when the session was created for BO
    public final IDbSession getBODbSession(long dbSessionId) throws ServerException {
        ADbSession ds = ADbSession.getDbSession(dbSessionId);
        // Mirrors getArisDbSession: ARIS-typed sessions are rejected, so none is ever returned
        // from here.
        if (ds == null || ds.getType() == ADbSessionType.TYPE_ARIS)
            throw AServerExceptionFactory.createException(40220, Locale.US, null, false);
        return ds;
    }

    public final ASession getSession(long clientId) throws ServerException {
        return getClientSession(clientId);
    }

    /**
     * Static and package-level, so code without a component instance can resolve a client session;
     * a null from the session manager becomes an exception.
     */
    static ASession getClientSession(long clientId) throws ServerException {
        //get the client session
        ASession session = ABLManager.theInstance().getSessionManager().getSession(clientId);
        if (session == null)
            throw AServerExceptionFactory.createException(40141, Locale.US, null, false);
        return session;
    }
	
}
