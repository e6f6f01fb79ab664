/*
 * Waits until a SQL Server reachable over JDBC accepts logins, then logs its product version. The
 * constructor reads the url, the maximum wait and the driver class from the given properties.
 * startup loads the driver class, then polls the server through waitUntilServerIsUp and
 * pingServer, and finally calls logDBMSVersionInfo. Each probe opens a new connection with the
 * arisadm_user and arisadm_pwd credentials and closes it straight away, so no connection outlives
 * a call. startup reports a missing driver, an interrupted wait or an expired time limit as
 * ACannotStartException.
 */
package com.quadetro.dl.mapimpl.mssql.dblauncher;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

public class ASQLSRVLauncher 
{
	public static class ACannotStartException extends Exception {
		private static final long serialVersionUID = -3123399938151237097L;

		public ACannotStartException(String msg, Throwable cause) {
			super(msg, cause);
		}
	}

	public ASQLSRVLauncher(Properties p_props) {
		m_props = p_props;
		// The lowercase "url" key wins, and "URL" is only the fallback; if neither is set, m_sURL
		// stays null.
		m_sURL = m_props.getProperty("url", m_props.getProperty("URL"));
		// The value is in milliseconds with a default of 60000; a non-numeric value makes the
		// constructor throw NumberFormatException.
		m_lMaxWait = Integer.parseInt(m_props.getProperty("db.startup.maxwait", "60000"));
		m_sJDBCDriverClassName = m_props.getProperty("driver", "net.sourceforge.jtds.jdbc.Driver");
	}
	
	public void startup() throws ACannotStartException 
	{
		try {
			Class.forName(m_sJDBCDriverClassName);
		} catch (ClassNotFoundException ex) {
			throw new ACannotStartException("JDBC Driver not found: " + m_sJDBCDriverClassName, ex);
		}
	
		Logger.getLogger("com.quadetro.dl.Output").info("- using url '" + m_sURL + "'");

		waitUntilServerIsUp();
		logDBMSVersionInfo();
	}
	
	private void waitUntilServerIsUp() throws ACannotStartException 
	{
		long lStartupTime = System.currentTimeMillis();
		long lCurTime = lStartupTime;
		int lTimeSlot = 500;
		int cTryReconnect = 0;
		// The time check comes first, so once the limit is reached no further ping is made. With
		// the default 60000 ms and 500 ms sleeps, this gives roughly 120 attempts, fewer if each
		// failed connect is itself slow.
		for (; ((lCurTime - lStartupTime) < m_lMaxWait) && !pingServer(false);) {
			try { 
				Thread.sleep(lTimeSlot); 
				lCurTime = System.currentTimeMillis(); 
				System.out.print('.');
				System.out.flush();
				++cTryReconnect;
			} catch (InterruptedException ex) {
				// Restores the interrupt flag before converting the interruption into a startup
				// failure.
				Thread.currentThread().interrupt();
				throw new ACannotStartException("interrupted while waiting for database server (url=" + m_sURL + ")", ex);
			}
		}
		// Ends the line of progress dots only if at least one dot was printed.
		if (cTryReconnect > 0) {
			System.out.println();
		}
		// Reaching the limit means the last loop ping failed; the extra pingServer(true) repeats
		// the probe only so that the SQL state and message get logged before the timeout is
		// thrown.
		if ((lCurTime - lStartupTime) >= m_lMaxWait) {  
			// those are the real errors...
			pingServer(true);
			throw new ACannotStartException("timeout exceeded, cannot connect to database server (url=" + m_sURL + ")", null);
		}
	}

	/**
	 * Returns true exactly when a connection could be opened. A close failure is swallowed, and a
	 * connect failure is logged only when the flag is set, which keeps the polling loop quiet.
	 */
	private boolean pingServer(boolean p_bLogErrorMsgAndException) 
	{
		boolean bServerAlive = false;
		Connection sqlConnection = null;
		try {
			sqlConnection = getArisAdminConnection();
			bServerAlive = true;
		} catch (SQLException sqlex) {
			if (p_bLogErrorMsgAndException) {
				Logger.getLogger("com.quadetro.dl.Output").warning("! cannot connect to SQL Server, SQL state was " + sqlex.getSQLState() + ", error message was: " + sqlex.getMessage());
			}
		} finally {
			if (sqlConnection != null) {
				try {
					sqlConnection.close();
				} catch (SQLException closeEx) {}
			}
		}

		return bServerAlive;
	}

	private void logDBMSVersionInfo() 
	{
		Connection sqlConnection = null;
		try {
			sqlConnection = getArisAdminConnection();
			Logger.getLogger("com.quadetro.dl.Output").info("- using SQL-Server version " + stripProductVersionString(sqlConnection.getMetaData().getDatabaseProductVersion()));
		} catch (SQLException sqlex) {
			// A failure here is only logged, so startup still succeeds once the server answered a
			// ping.
			Logger.getLogger("com.quadetro.dl.Output").info("- db2: no database product version info available");
		} finally {
			if (sqlConnection != null) {
				try {
					sqlConnection.close();
				} catch (SQLException closeEx) {}
			}
		}
	}
	
	/**
	 * Cuts the text at the first case-sensitive "With" and turns CR and LF into spaces so the
	 * version fits on one log line; for example "A\r\nB With C" becomes "A  B ".
	 */
	private String stripProductVersionString(String p_sProductVersion) 
	{
		String sRes = p_sProductVersion;
		int i = p_sProductVersion.indexOf("With");
		if (i != -1) {
			sRes = sRes.substring(0, i);
		}
		StringBuffer sb = new StringBuffer(sRes);
		for (int j = 0; j < sb.length(); ++j) {
			switch (sb.charAt(j)) {
				case '\r':
				case '\n':
					sb.setCharAt(j, ' ');
					break;
			}
		}
		return sb.toString();
	}
	
	// Beware! this uses the arisadm user!
	private Connection getArisAdminConnection() throws SQLException {
		return DriverManager.getConnection(m_sURL, getArisAdminUserName(), getArisAdminUserPwd());
	}

	private String getArisAdminUserName() {
		// Falls back to the user name "aris71" when the property is missing.
		return m_props.getProperty("arisadm_user", "aris71");
	}

	private String getArisAdminUserPwd() {
		// There is no default, so this returns null when the property is absent.
		return m_props.getProperty("arisadm_pwd");
	}
	
	private String m_sURL;
	private long m_lMaxWait;
	private Properties m_props;
	private String m_sJDBCDriverClassName;
}
