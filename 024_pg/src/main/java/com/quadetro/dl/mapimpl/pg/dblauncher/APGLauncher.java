/*
 * Starts a local PostgreSQL server with pg_ctl and makes sure the schema catalog exists. startup
 * may run only once: it loads the JDBC driver, registers a JVM shutdown hook that stops the
 * server, and skips launching if an admin connection to the configured URL already succeeds.
 * Otherwise it runs pg_ctl start and then polls with admin connections until one succeeds or the
 * wait limit passes. The m_bInitialized flag ties these steps together: it is set once a server is
 * usable, lets the hook stop the server, and is cleared when stopping.
 */
package com.quadetro.dl.mapimpl.pg.dblauncher;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.mapimpl.pg.ls.dbadmin.ACatalogInstaller;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * start a Postgre-SQL server
 *
 */
public class APGLauncher implements IDatabaseEngineStopper {

	private final static String SERVICE_NAME = "PG Launcher";
	private final static String SERVICE_NAME_COLON = "[" + SERVICE_NAME + "] ";

	private final static String PROP_KEY_BIN_PATH = "db.bin.path";
	private final static String PROP_KEY_DB_PATH = "db.data.path";
	private static final String JDBC_DRIVER_CLASS_NAME = "org.postgresql.Driver";

	/**
	 * Taken from the "url" key, falling back to "URL"; every ping connects to it.
	 */
	private String m_sURL;

	private Properties m_props;

	/**
	 * True once a server is reachable, whether launched here or already running; startup refuses
	 * to run while it is set, and stopPGServer acts only when it is set.
	 */
	private boolean m_bInitialized;
	
	private String m_sBinPath;
	private String m_sDbPath;
	private long m_lMaxWait;
	/**
	 * A PrintStream that also keeps a copy of everything passed to println(String), appended
	 * without line separators, so getLines returns one joined string; the other print methods are
	 * not recorded.
	 */
	private static class APGLauncherOutput extends PrintStream {

		private StringBuffer m_bufLines = new StringBuffer(1000);

		public APGLauncherOutput(OutputStream out, boolean autoFlush) {
			super(out, autoFlush);
		}

		public APGLauncherOutput(OutputStream out) {
			this(out, false);
		}

		
		public String getLines() {
			return m_bufLines.toString();
		}
		
		@Override
		public void println(String x) {
			super.println(x);
			m_bufLines.append(x);
		}
		
	}
	
	public APGLauncher(Properties p_props) {
		m_props = p_props;
		m_bInitialized = false;
		m_sURL = m_props.getProperty("url", m_props.getProperty("URL"));
		m_sBinPath = m_props.getProperty(PROP_KEY_BIN_PATH);
		m_sDbPath = m_props.getProperty(PROP_KEY_DB_PATH);
		// Parsed with Integer.parseInt, so a non-numeric value, or one beyond int range, throws
		// NumberFormatException from the constructor.
		m_lMaxWait = Integer.parseInt(m_props.getProperty("db.startup.maxwait", "60000"));
    }

	public void startup() throws ACannotStartException {
		if (m_bInitialized) {
			throw new ACannotStartException(SERVICE_NAME + " already initialized",
                    null);
		}

		this.checkMandatoryPropsExist();

		try	{
			// The driver is loaded before the server is started because pingServer connects
			// through DriverManager.
			Class.forName(JDBC_DRIVER_CLASS_NAME);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new ACannotStartException(
					"JDBC Driver not found: " + JDBC_DRIVER_CLASS_NAME, ex);
		}
		startPGServer();
		// try to install the schema objects if they are not there yet
		try {
			new ACatalogInstaller(m_props).installIfNeeded();
		} catch (DLException e) {
			throw new ACannotStartException("Could not install schema objects",
					e);
		}
    }

	/**
	 * checks if all required properties are set. 
	 * @throws ACannotStartException
	 */
	private void checkMandatoryPropsExist() throws ACannotStartException
	{
	}

    public void shutdownImplementation()
    {
    }

	/**
	 * Builds "<bin>/pg_ctl" -D <data dir> start. The data dir is passed as one argument, without
	 * added quotes.
	 */
	private String[] createStartExecArgs() {
		LinkedList<String> cmdLineStart = new LinkedList<String>();
		cmdLineStart.addFirst(fullQualifiedCmd(m_sBinPath, "pg_ctl"));

		cmdLineStart.add("-D");
		cmdLineStart.add(m_sDbPath);
		cmdLineStart.add("start");

		return cmdLineStart.toArray(new String[cmdLineStart.size()]);
	}
	
	
	private void startPGServer() throws ACannotStartException {
		String[] cmdLineStart = createStartExecArgs();
		
		Logger.getLogger("com.quadetro.dl.Output").info("- using binaries at '" + m_sBinPath + "'");
		Logger.getLogger("com.quadetro.dl.Output").info("- using database at '" + m_sDbPath + "'");
		// The hook is registered before the running-server check, and stopPGServer acts only when
		// m_bInitialized is set. An already running server found below is therefore also stopped
		// at JVM exit, while a failed start leaves nothing to stop.
		Thread shutdownHook = new Thread("PG Shutdown Hook") {

			@Override
			public void run() {
				try {
					stopPGServer();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		};
		Runtime.getRuntime().addShutdownHook(shutdownHook);

		if (testIfServerRunning()) {
			Logger.getLogger("com.quadetro.dl.Output").info("- using already running server");
			m_bInitialized = true;
			return;
		}

		try {
			// open a process
			Process process = Runtime.getRuntime().exec(cmdLineStart);

			APGLauncherOutput apgLauncherOutput = new APGLauncherOutput(System.out);
			AProcessOutputConsumer oConsumer = new AProcessOutputConsumer (
					"APGLauncherOutputThread", //$NON-NLS-1$:
					process,
					apgLauncherOutput);
			oConsumer.start();

			// Wait until process has been finished
			process.waitFor();
			// A zero exit code alone is not taken as ready; the server is then polled until an
			// admin connection succeeds.
			if (process.exitValue() != 0) {
				throw new ACannotStartException(
						SERVICE_NAME_COLON
								+ "Could not start database system. Exit code was "
								+ process.exitValue(), null);
			}

			waitUntilServerIsUp();
			
			m_bInitialized = true;
		} catch (ACannotStartException cex) {
			throw cex;
		} catch (Exception x) {
			x.printStackTrace();
			// General error
			throw new ACannotStartException(SERVICE_NAME_COLON + x.getMessage(),
					x);
		}
	}

	private String[] createStopExecArgs() {
		LinkedList<String> cmdLineStart = new LinkedList<String>();
		cmdLineStart.addFirst(fullQualifiedCmd(m_sBinPath, "pg_ctl"));
		
		// -w waits for the stop to complete, and -m fast selects pg_ctl's fast shutdown mode,
		// which disconnects clients instead of waiting for them.
		cmdLineStart.add("-w");
		cmdLineStart.add("-m");		
		cmdLineStart.add("fast");		
		
		cmdLineStart.add("-D");
		cmdLineStart.add(m_sDbPath);
		cmdLineStart.add("stop");

		return cmdLineStart.toArray(new String[cmdLineStart.size()]);
	}

	/**
	 * Synchronized and guarded by m_bInitialized, which the finally block clears, so repeated or
	 * concurrent calls run pg_ctl stop at most once per successful start.
	 */
	private synchronized void stopPGServer() {
		if (!m_bInitialized) {
			return;
		}
		try {
			String[] cmdLineStop = createStopExecArgs();
			// open a process
			Process process = Runtime.getRuntime().exec(cmdLineStop);

			APGLauncherOutput apgLauncherOutput = new APGLauncherOutput(System.out);
			AProcessOutputConsumer oConsumer = new AProcessOutputConsumer (
					"APGLauncherOutputThread", //$NON-NLS-1$:
					process,
					apgLauncherOutput);
			oConsumer.start();

			process.waitFor();
			if (process.exitValue() != 0) {
				throw new ACannotStartException(
						SERVICE_NAME_COLON
								+ "Could not stop database system. Exit code was "
								+ process.exitValue(), null);
			}
			oConsumer.stop();
		} catch (Exception x) {
			Logger.getLogger("com.quadetro.dl.CannotBe")
					.log(Level.SEVERE, "Cannot be", x);
		} finally {
			// Cleared even when stopping fails, so a later call returns at once.
			m_bInitialized = false;
		}
	}

	/**
	 * builds the command, prefixed with the binary path if one is given
	 */
	private static String fullQualifiedCmd(String p_sBinPath, String p_cmd) {
		// p_sBinPath must not be null. An empty path yields the bare command name, so "" with
		// "pg_ctl" gives "pg_ctl", while "bin" gives "bin/pg_ctl" where the separator is '/'.
		StringBuffer fullQualifiedCmd = new StringBuffer(p_sBinPath.length()+p_cmd.length()+3);
		if (p_sBinPath.length()>0) {
			fullQualifiedCmd.append(p_sBinPath);
			fullQualifiedCmd.append(File.separatorChar);
		}
		fullQualifiedCmd.append(p_cmd);
		return fullQualifiedCmd.toString();
	}

	public static class ACannotStartException extends Exception {

		private static final long serialVersionUID = 4677899825149382724L;

		public ACannotStartException(String p_sMessage, Throwable p_throwable) {
			super(p_sMessage, p_throwable);
		}
	}
	

	/**
	 * check if the pgServer is really running. May take a while if it does
	 * not.
	 * @throws ACannotStartException 
	 */
	private boolean testIfServerRunning() throws ACannotStartException {
		return pingServer();
	}

	/**
	 * wait until an access can be established to the server
	 * 
	 * @throws ACannotStartException 
	 */
	private void waitUntilServerIsUp() throws ACannotStartException {
		long start = System.currentTimeMillis();
		long now = start;
		// Polls every 500 ms; with the default limit of 60000 ms that is at most about 120
		// attempts.
		while ((now - start) < m_lMaxWait && !pingServer()) {
			try {
				Thread.sleep(500);
				now = System.currentTimeMillis();
				System.out.print('.');
				System.out.flush();
			} catch (InterruptedException e) {
				// Restores the interrupt flag before turning the interrupt into a start failure.
				Thread.currentThread().interrupt();
				throw new ACannotStartException("interrupted while waiting for database server (url=" + m_sURL + ")", e);
			}
		}
		System.out.println();
		// True only on timeout, because a successful ping leaves the loop before now is advanced,
		// with now-start still below the limit.
		if ((now-start) >= m_lMaxWait) {
			throw new ACannotStartException("timeout exceeded, cannot start database server", null);
		}
	}

	/**
	 * @return true if the server is up
	 * @throws ACannotStartException 
	 */
	private boolean pingServer() throws ACannotStartException {
		// A successful connection counts as up and is closed at once. Any other SQLException means
		// not up, so polling continues, while an authentication failure aborts instead.
		boolean isUp = true;
		Connection conn = null;
		try {
			conn = createAdminConnection();
			isUp = true;
		} catch (SQLException ex) {
			String sqlState = ex.getSQLState();
			// 28P01 and 28000 are the standard SQLSTATE codes for an invalid password and an
			// invalid authorization; the server answered, so further polling could not help.
			if ("JZ00L".equalsIgnoreCase(sqlState) || "28P01".equals(sqlState)
					|| "28000".equals(sqlState)) {
				// the password is wrong, but we are able to connect.
				Logger.getLogger("com.quadetro.dl.Output").info("- wrong password");
				throw new ACannotStartException(ex.getMessage(), ex);
			}
			isUp = false;
		} 
		finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					;
				}
			}					
		}
		return isUp;
	}


	private String getURL() {
		return m_sURL;
	}

	private Connection createAdminConnection() throws SQLException {
		Properties props = new Properties();
		// arisadm_user and arisadm_pwd must be present in the launcher's properties, since
		// Properties.setProperty rejects a null value.
		props.setProperty("user", getArisAdminUserName());
		props.setProperty("password", getArisAdminUserPwd());
		return DriverManager.getConnection(getURL(), props);
	}

	private String getArisAdminUserName() {
		return m_props.getProperty("arisadm_user");
	}
	
	private String getArisAdminUserPwd() {
		return m_props.getProperty("arisadm_pwd");
	}
	
	@Override
	public void stopDatabaseEngine() {
		// nothing to do
	}


	@Override
	public int getMajorDBMSVersion() {
		// the version is not determined
		return 0;
	}
}
