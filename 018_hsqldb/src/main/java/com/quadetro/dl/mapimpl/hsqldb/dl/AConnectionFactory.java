/*
 * Creates HSQLDB connections on top of ADefaultConnectionFactory, with
 * AHSQLDBConnectionExceptionIssueChecker judging connection errors. Each new connection is
 * switched to the schema named after its current user, found by CALL USER(), which matches the
 * schema the launcher creates for the application user.
 */
package com.quadetro.dl.mapimpl.hsqldb.dl;

import com.quadetro.dl.mapimpl.hsqldb.shared.AHSQLDBConnectionExceptionIssueChecker;
import com.quadetro.dl.mapping.common.ADefaultConnectionFactory;
import com.quadetro.dl.shared.IConnectPropertiesProvider;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class AConnectionFactory extends ADefaultConnectionFactory {

	public AConnectionFactory(String p_sURL, IConnectPropertiesProvider p_connectPropertiesProvider ) {
		super( p_sURL, p_connectPropertiesProvider, new AHSQLDBConnectionExceptionIssueChecker() );
	}

	@Override
	protected void setConnectionOptions(Connection p_newConnection) throws SQLException {
		String					li_sCurrentUser = getCurrentUser(p_newConnection);
		Statement				tempStatement = p_newConnection.createStatement();
		
		try
		{
			tempStatement.execute("SET SCHEMA " + li_sCurrentUser ); 
		}
		finally
		{
			tempStatement.close();
	    }
	}

		
	/**
	 * When CALL USER() returns no row, the result is an empty string; close failures of the result
	 * set and statement are ignored.
	 */
	private String getCurrentUser(Connection p_cxn) throws SQLException {
	    CallableStatement      		stmt = null;
	    ResultSet					rs = null;
	    
	    try {
	      stmt = p_cxn.prepareCall("CALL USER()");
	      rs = stmt.executeQuery();
		  
	      if ( rs.next() )
	    	  return rs.getString(1); 
	      else
	    	  return "";
	    } finally {
	      try{ if ( rs != null )	rs.close();	} catch(SQLException ignored) { }
	      try{ if ( stmt != null )	stmt.close();	} catch(SQLException ignored) { }
	    }		
	}


	/**
	 * Only the vendor error code -33 is reported as a wrong password; every other code returns
	 * false.
	 */
	@Override
	protected boolean isWrongPassword(SQLException p_ex) {
		if ( p_ex.getErrorCode() == -33 )
			return true;
		else
			return false;
	}
}
