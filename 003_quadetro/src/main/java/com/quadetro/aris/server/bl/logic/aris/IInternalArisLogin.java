/*
 * Logs a client session into a database with the given login data, optionally for given archive
 * sequence info, and returns the resulting db session.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public abstract interface IInternalArisLogin {
	public abstract IArisDbSession login(ASession paramASession,
			ILoginData paramILoginData) throws ServerException;

	public abstract IArisDbSession login(ASession paramASession,
			ILoginData paramILoginData,
			IArchiveSequenceInfo paramIArchiveSequenceInfo)
			throws ServerException;
}
