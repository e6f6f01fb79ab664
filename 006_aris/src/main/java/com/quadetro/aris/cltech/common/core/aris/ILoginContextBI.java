/*
 * Serializable contract for finding or creating database sessions, each returned as a long key,
 * ending them and logging out.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface ILoginContextBI extends Serializable, ICLObject {
	public long findWebDbSession() throws ServerException;

	public long findArchivedWebDbSession(VASNInfo archiveVASNInfo)
			throws ServerException;

	public long createWebDbSession() throws ServerException;

	public long createArchivedWebDbSession(VASNInfo archiveVASNInfo)
			throws ServerException;

	public long createWinDbSession() throws ServerException;

	/**
	 * Takes a long key like those the find and create methods return, and declares no checked
	 * exception.
	 */
	public void terminateDbSession(long sessionKey);

	public void logout();
}
