/*
 * Component contract for fetching transfer method tables, or only their checksum, for a session,
 * an int type and a language.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IMethodComponentBI extends IArisComponentBI {
	WebMethod getTransferMethodTables(long pSessionKey, int pType,
			String pLanguage) throws ServerException;

	byte[] getTransferMethodTablesChecksum(long pSessionKey, int pType,
			String pLanguage) throws ServerException;
}
