/*
 * Points each new JDBC connection at the schema named after the connected user.
 * setConnectionOptions asks the database for the current user through getCurrentUser, then issues
 * SET SCHEMA with that name, which matches the schema that AHSQLDBLauncher creates for the
 * application user.
 */
package com.quadetro.dl.mapimpl.hsqldb;

import com.quadetro.dl.shared.IConnectionBehavior;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class AConnectionBehavior implements IConnectionBehavior {

	/**
	 * set the schema to the one named like the current user
	 * 
	 */
	public void setConnectionOptions(Connection cxn) throws SQLException {
		String					li_sCurrentUser = getCurrentUser(cxn);
		Statement				tempStatement = cxn.createStatement();
		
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
	 * return current user name
	 * 
	 */
	private String getCurrentUser(Connection cxn) throws SQLException {
	    CallableStatement      		stmt = null;
	    ResultSet					rs = null;
	    
	    try {
	      stmt = cxn.prepareCall("CALL USER()");
	      rs = stmt.executeQuery();
		  
	      // When CALL USER() yields no row, the result is an empty string; the statement and the
	      // result set are closed either way, and any close errors are swallowed.
	      if ( rs.next() )
	    	  return rs.getString(1); 
	      else
	    	  return "";
	    } finally {
	      try{ if ( rs != null )	rs.close();	} catch(SQLException ignored) { }
	      try{ if ( stmt != null )	stmt.close();	} catch(SQLException ignored) { }
	    }		
	}

	public void addConnectProperties(Properties p_properties) {
	}
}
