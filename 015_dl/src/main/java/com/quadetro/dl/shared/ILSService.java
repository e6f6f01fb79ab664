/*
 * Entry point to the lock service: it reports its version, opens sessions that carry client info,
 * and hands out database home properties and the database admin.
 */
package com.quadetro.dl.shared;

import java.util.Properties;

public interface ILSService
{

	String getVersion() throws ALSLockServiceNotFoundException,
			ALSLockServiceServerDownException;

	ILSSession createSession(Properties p_clientInfo)
			throws ALSLockServiceNotFoundException,
			ALSLockServiceServerDownException;

	Properties getDBHomeProperties();

	ILSDatabaseAdmin getDatabaseAdmin() throws ALSInternalErrorException;
}
