/*
 * Declares a logged-in database session on top of IDbSession. It gives access to the login data,
 * login method, authenticated user and user object manager. It also gives access to the DL
 * database and its access object, both of which may throw DLException. It can create direct and
 * context objects and AOM sessions, terminate an AOM session, and close the session. It is also a
 * save notification target of the user object manager.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;

public abstract interface IArisDbSession extends IDbSession, IUserObjectManager.ISaveNotify {
	public abstract ILoginData getLoginInfo();

	public abstract IMethodInstance getLoginMethod();

	public abstract IAuthenticatedUser getUser();

	public abstract IUserObjectManager getUserObjectManager();

	public abstract IDLDatabase getArisDLDatabase() throws DLException;

	public abstract IDLDatabaseAccess getArisDBAccess() throws DLException;

	public abstract IContext createDirectContext(ISession paramISession);

	public abstract IArisContext createArisContext(ISession paramISession);

	/**
	 * The overload also takes an IGUID for the context.
	 */
	public abstract IArisContext createArisContext(ISession paramISession,
			IGUID paramIGUID);

	public abstract ISession createAOMSession(
			IArchiveSequenceInfo paramIArchiveSequenceInfo);

	/**
	 * The overload also takes a session modification type.
	 */
	public abstract ISession createAOMSession(
			IArchiveSequenceInfo paramIArchiveSequenceInfo,
			ISession.SessionModificationType paramSessionModificationType);

	public abstract void terminateAOMSession(ISession paramISession);

	public abstract void close();

	public abstract IArchiveSequenceInfo getArchiveSequenceInfo();
	
	public abstract IExternalIdentityService getExternalIdentityService();
}
