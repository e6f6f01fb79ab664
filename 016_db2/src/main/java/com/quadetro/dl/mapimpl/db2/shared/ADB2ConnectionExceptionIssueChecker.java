package com.quadetro.dl.mapimpl.db2.shared;

import com.quadetro.dl.logic.jdbcbased.util.ASQLClose;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public class ADB2ConnectionExceptionIssueChecker implements IConnectionExceptionIssueChecker
{
	/**
	 * Shared by all instances and filled once in the static block; isConnectionIssue checks every
	 * exception against this set.
	 */
	private static Set<Integer> g_setConnectionExceptionErrorCodes = new HashSet<Integer>();

	static {
		//<TODO_SYS> : check if any of the existing error codes should or shouldn't be removed from the below collection

		g_setConnectionExceptionErrorCodes.add(new Integer(17002));// IO Error: Connection reset occurred
		g_setConnectionExceptionErrorCodes.add(new Integer(1034));// ORACLE not available
		g_setConnectionExceptionErrorCodes.add(new Integer(1089));// immediate shutdown in progress no operations are permitted

		g_setConnectionExceptionErrorCodes.add(new Integer(1033)); 
	}

	/** {@inheritDoc} */
	public boolean isConnectionIssue(SQLException iSQLException)
	{
		return isExceptionConnectionIssue(iSQLException, g_setConnectionExceptionErrorCodes);
	}
	
	/**
	 * Version of above method. The difference is in set provides for checking.
	 * @param iSQLException SQL Exception to check
	 * @param iSetOfErrorCodes set of error codes must be provided in this parameter
	 * @return true if exception is a driver connection issue
	 */
	protected boolean isExceptionConnectionIssue(SQLException iSQLException, Set<Integer> iSetOfErrorCodes)
	{
		//<TODO_SYS> : for oracle or sybase fo example we can inspect error codes, for some
		// other drivers it could be inspection of SQLState. Other information from exception also
		// could be helpful together with error codes or SQL STATE. 

		boolean bIsConnectionExceptionIssue = false;
		// check first for error code
		if (!bIsConnectionExceptionIssue)
		{
			// The code is boxed before lookup so it can match the Integer entries added in the
			// static block.
			int iExceptionErrorCode = iSQLException.getErrorCode();
			bIsConnectionExceptionIssue = iSetOfErrorCodes.contains(new Integer(iExceptionErrorCode));
		}
		// check second for SQL state
		if (!bIsConnectionExceptionIssue)
		{
			String strSQLState = iSQLException.getSQLState();
			bIsConnectionExceptionIssue = iSetOfErrorCodes.contains(strSQLState);
			
		}
		// False when neither check matches, so callers see the exception as not a connection
		// issue.
		return bIsConnectionExceptionIssue; 
	}

	/** {@inheritDoc} */
	public void switchToDBUser(Connection iConnection, String iDBUserName) throws SQLException
	{
		PreparedStatement pstmtSwitchToUser = null;
		try {
			
			// Sets the default schema for unqualified names on this connection.
			pstmtSwitchToUser = iConnection.prepareStatement("SET SCHEMA = " + iDBUserName);
			pstmtSwitchToUser.execute();
			
		} finally 
		{
			// Closed in finally so the statement is released even when execute throws; the
			// SQLException still reaches the caller.
			ASQLClose.finallyCloseStatement(pstmtSwitchToUser); pstmtSwitchToUser = null;
		}
	}

}
