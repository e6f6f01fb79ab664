/*
 * Declares the remote session calls that ISessionAdapter forwards to the stub; destroy is
 * inherited from IDestroyableOperations.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyableOperations;

public interface ISessionOperations extends IDestroyableOperations
{
	ILogin getLoginComponent( ALoginType type ) throws ServerException;

	IArisComponent getArisComponent( String sessionId ) throws ServerException;

	/**
	 * Returns a long, which the adapter passes through with no conversion.
	 */
	long getSessionId( ) throws ServerException;

	void KeepAlive( ) throws ServerException;

}
