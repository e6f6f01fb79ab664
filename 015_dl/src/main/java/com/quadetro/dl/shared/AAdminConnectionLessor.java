/*
 * Hands out JDBC admin connections and takes them back. A lease opens a new connection through
 * DriverManager, using the URL and credentials from the property reader, then turns auto-commit
 * off, registers it with ConnectionCounter and lets the connection behavior apply its options.
 * Each leased connection is meant to be passed back to unleaseAdminConnection, which rolls it
 * back, closes it and unregisters it. Nothing is pooled: each lease opens a fresh connection.
 */
package com.quadetro.dl.shared;

import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.IAdminConnectionLessor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class AAdminConnectionLessor implements IAdminConnectionLessor
{
    private ILockServicePropertyReader m_propertyReader;
    private IConnectionBehavior m_connectionBehavior; 
    
	public AAdminConnectionLessor(ILockServicePropertyReader prototypePropertyReader, IConnectionBehavior connectionBehavior) 
	{
		m_propertyReader = prototypePropertyReader;
		this.m_connectionBehavior = connectionBehavior;
	}
	  public Connection leaseAdminConnection() throws SQLException
	  {
		return createAdminConnection();
	  }
	
	  public void unleaseAdminConnection(Connection conn)
	  {
		  try {
			// Uncommitted work is rolled back before closing, so only what the caller committed
			// persists. The connection is closed and unregistered even if rollback throws; an
			// error is only printed.
			try {
				conn.rollback();
			} finally {
				try {
					conn.close();
				} finally {
					ConnectionCounter.getInstance().unregisterConnection(conn);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	  }
	private Connection createAdminConnection() throws SQLException 
	{
		// Settings are read again on every lease, so a property change applies to the next
		// connection opened.
		Connection conn = DriverManager.getConnection(getURL(), getJDBCConnectProperties());
		boolean registered = false;
		try {
			// With auto-commit off, unleasing rolls back whatever the caller left uncommitted.
			conn.setAutoCommit(false);
			ConnectionCounter.getInstance().registerConnection(conn);
			registered = true;
			this.m_connectionBehavior.setConnectionOptions(conn);
			return conn;
		} catch (SQLException | RuntimeException e) {
			try {
				conn.close();
			} catch (SQLException closeEx) {
				e.addSuppressed(closeEx);
			}
			if (registered) {
				ConnectionCounter.getInstance().unregisterConnection(conn);
			}
			throw e;
		}
	}
    
    private Properties getJDBCConnectProperties()
    {
      Properties lsSettings = m_propertyReader.getProperties();
      Properties props = new Properties();
      // Properties.setProperty rejects null values, so a missing arisadm_user or arisadm_pwd
      // setting makes this throw NullPointerException.
      props.setProperty("user", lsSettings.getProperty("arisadm_user"));
      props.setProperty("password", lsSettings.getProperty("arisadm_pwd"));
      // The behavior adds its properties after the credentials, so it can replace them.
      this.m_connectionBehavior.addConnectProperties(props);
      return props;
    }

    
    private String getURL() 
    {
		return m_propertyReader.getProperties().getProperty("url");
	}
}
