package com.quadetro.dl.mapimpl.olite.shared;

import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Olite implementation for checking whether an SQL error is to be treated as a connection issue.
 * The Olite driver reports the Oracle error codes.
 */
public class AOliteConnectionExceptionIssueChecker implements IConnectionExceptionIssueChecker
{
	private static final Set<Integer> g_setConnectionExceptionErrorCodes = new HashSet<Integer>();

	static
	{
		g_setConnectionExceptionErrorCodes.add(Integer.valueOf(17002)); // IO error, connection reset
		g_setConnectionExceptionErrorCodes.add(Integer.valueOf(1034));  // database not available
		g_setConnectionExceptionErrorCodes.add(Integer.valueOf(1089));  // immediate shutdown in progress
		g_setConnectionExceptionErrorCodes.add(Integer.valueOf(1033));  // startup or shutdown in progress
	}

	public boolean isConnectionIssue(SQLException exception)
	{
		return g_setConnectionExceptionErrorCodes.contains(Integer.valueOf(exception.getErrorCode()));
	}
}
