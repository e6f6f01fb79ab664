/*
 * Lists the seven operations of the remote login context: finding or creating web, archived web
 * and Win database sessions, which return a session id, plus ending a session and logging out.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;

public interface ILoginContextOperations 
{


	long findWebDbSession() throws ServerException;

	long findArchivedWebDbSession(VASNInfo a_VASNInfoDto) throws ServerException;

	long createWebDbSession() throws ServerException;
	
	long createArchivedWebDbSession(VASNInfo a_VASNInfoDto) throws ServerException;

	long createWinDbSession() throws ServerException;
	
	void terminateDbSession(long a_lDbSessionId);

	void logout();
}
