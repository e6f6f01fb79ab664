package com.quadetro.dl.mapimpl.nasa.asalauncher;

import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasdb.ADatabaseAsDatabaseStrategy;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ASA-Launcher Hauptklasse Fuer Nasa
 */
public class AASALauncher implements IDatabaseEngineStopper {
  
  // static finals
  private static final String  SERVICE_NAME           = "ASA 10 Launcher";
  /**
   * This prefixes wrapped exception messages, e.g. "[ASA 10 Launcher] " followed by the cause's
   * message.
   */
  private static final String  SERVICE_NAME_COLON     = "[" + SERVICE_NAME + "] ";
  private static final String  PROP_KEY_BIN_PATH      = "db.bin.path";
  private static final String  PROP_KEY_DB_PATH       = "db.data.path";
  private static final String  PROP_KEY_START         = "db.startopt";
  private static final String  PROP_KEY_UTILITY_DB_PWD= "db.startutilp";
  private static final String  PROP_KEY_DRIVER_CLASS_NAME = "driver";
  /**
   * The port used when the start options contain no "ServerPort=" entry.
   */
  private static final int     DEFAULT_SERVER_PORT    = 2638;
  
  // mandatory properties
  private boolean           m_bInitialized;
  private String             m_sBinPath; 
  private String             m_sDbPath;
  private String             m_sStartCmd;
  private String             m_sDriverClassName;
  private String             m_sURL; 
  private int               m_nServerPort;
  /**
   * Startup wait limit in milliseconds, read from "db.startup.maxwait" with a default of 60000. A
   * non-integer value throws NumberFormatException in the constructor.
   */
  private long              m_lMaxWait;
  private Properties        m_props;

  /**
   * Set only after a new server was started. It stays null when an already running server is
   * reused.
   */
  private Connection        dummyConnection;

  /**
   * The shutdown hook registered by the first startup; later startups reuse it.
   */
  private Thread            m_serverShutdownHook;

  /**
   * construct a new launcher, parse properties and initialize member variables.
   * @param p_props a set of properties, expected keys are below
   * @see #PROP_KEY_BIN_PATH #PROP_KEY_DB_PATH #PROP_KEY_START
   * <pre>
      for example:
        driver=ianywhere.ml.jdbcodbc.IDriver
        url=jdbc:ianywhere:Driver=Adaptive Server Anywhere 8.0;Uid=USER;Pwd=PASSWORD
        db.bin.path=f:\\Sybase\\SQLAnywhere10\\win32
        db.startopt="X:\\data\\sample.db" ServerPort="2638" -x tcpip{port=2638} -z -zl -q -ti 0 -m
        db.data.path=X:\\data
        db.data.jnl=X:\\data\\sample.log
      </pre>
   */  
  public AASALauncher(Properties p_props) {
    
    m_props = p_props;

    m_bInitialized = false;
    // fetch and overwrite drive
    m_sBinPath   = ADatabaseAsDatabaseStrategy.overwriteDriveInPath(m_props.getProperty(PROP_KEY_BIN_PATH));
    m_sStartCmd  = ADatabaseAsDatabaseStrategy.overwriteDriveInPath(m_props.getProperty(PROP_KEY_START));
    
    // overwrite -Q with -q for debugging
    m_sStartCmd = overwriteSilenceParamInDevelopment(m_sStartCmd);
    
    m_sDbPath    = ADatabaseAsDatabaseStrategy.overwriteDriveInPath(m_props.getProperty(PROP_KEY_DB_PATH));
    // With the "missing" placeholder, an unset driver fails in startup() as "JDBC Driver not
    // found" rather than as a null.
    m_sDriverClassName = m_props.getProperty(PROP_KEY_DRIVER_CLASS_NAME, "missing");
    m_sURL       = p_props.getProperty("url", "missing");
    
    // Parsed once here. The port is used later for the TCP link in getURL().
    m_nServerPort = (m_sStartCmd == null) ? DEFAULT_SERVER_PORT : extractServerPort(m_sStartCmd);
    
    // wait maximal one minute default maxwait.
    m_lMaxWait = Integer.parseInt(m_props.getProperty("db.startup.maxwait", "60000"));
  }
  
  
  /**
   * startup launcher process, during startup:
   * <OL>
   *   <LI>check existence of mandatory properties</LI>
   *   <LI>attempt to load JDBC drivers</LI>
   *   <LI>start ASAserver</LI>
   *   <LI>ensure enough temp file space is available</LI>
   * </OL>
   * 
   */
  public void startup() throws ACannotStartException {
    
    // A launcher starts once. Because stopASAServer resets the flag, startup() can run again after
    // a stop.
    if (m_bInitialized)
      throw new ACannotStartException("ASA10 Launcher already initialized", null);
    checkMandatoryPropsExist();
    
    try {
      // Loading the driver class registers it with DriverManager, which all utility connections go
      // through.
      Class.forName(m_sDriverClassName);
    } catch (Exception e) {
      throw new ACannotStartException("JDBC Driver not found: " + m_sDriverClassName, e);
    }

    startASAServer();    
  }
  
  /**
   * Checked in the order bin, start, data. Only the first missing property is reported.
   */
  private void checkMandatoryPropsExist() throws ACannotStartException {
    if (this.m_sBinPath == null) {
      throw new ACannotStartException(SERVICE_NAME + " needs property \"" + PROP_KEY_BIN_PATH + "\"",
                                      null);
    } else if (this.m_sStartCmd == null) {
      throw new ACannotStartException(SERVICE_NAME + " needs property \"" + PROP_KEY_START + "\"", null);
    } else if (this.m_sDbPath == null) {
      throw new ACannotStartException(SERVICE_NAME + " needs property \"" + PROP_KEY_DB_PATH + "\"",
                                      null);
    }
  }

  /**
   * <b>attempt</b>to parse ServerPort.
   * if no property of this name is found in p_start, a default port is returned
   * NOT BULLETPROOF!
   */
  private static final int extractServerPort(String p_start) {
    final String PORT_SEARCH_STR = "ServerPort=";
    int    nPort;
    int    nStart;
    String sPort;
    
    nPort   = DEFAULT_SERVER_PORT; 
    // Takes the text after "ServerPort=" up to the first space, quote, ';', ',' or ')'. E.g.
    // "ServerPort=2639;x" gives 2639. Non-numeric text throws NumberFormatException.
    nStart  = p_start.indexOf(PORT_SEARCH_STR);
    if (nStart != -1) {
      sPort = p_start.substring(nStart + PORT_SEARCH_STR.length());
      StringTokenizer tokens = new StringTokenizer(sPort, " \";,)");
      nPort = Integer.parseInt(tokens.nextToken());
    } 
    return nPort;
  }
  
  /*
   * stops the ASA server
   */
  public void shutdownImplementation() {
    stopASAServer();
  }

  private String[] createStartExecArgs() {
    LinkedList<String> startCmdArgs = parseStartCmdOptions();
    // prepend binary name to args
    startCmdArgs.addFirst(fullQualifiedCmd(m_sBinPath, "dbsrv10"));
    return startCmdArgs.toArray(new String[startCmdArgs.size()]);
  }
  
  private LinkedList<String> parseStartCmdOptions() {
    LinkedList<String>  list = new LinkedList<String>();
    String              s;
    String              sQuotedStr;
    String              sLast;
    StringTokenizer     strTok;
    String             sPreviousToken;
    
    sPreviousToken = null;

    // Delimiters come back as tokens. A space ends an argument and a quote starts a quoted part.
    strTok = new StringTokenizer(m_sStartCmd, " \"", true);
    
    while (strTok.hasMoreElements()) {
      s = strTok.nextToken();
      if (s.equals("\"")) {
        sQuotedStr = parseQuotedString(strTok); 
        // hier wird möglicherweise der String addiert, wenn das token nicht bereits zur liste hinzugefuegt wurde
        if (sPreviousToken != null && !sPreviousToken.equals(" ")) {
          sLast = list.removeLast();
          list.add(sLast + sQuotedStr);
        } else { // gleich hinzufuegen
          list.add(sQuotedStr);
        }
      } else if (!s.equals(" ")) {
        list.add(s);
      }
      sPreviousToken = s;
    }
    return list;
  }

  private String parseQuotedString(StringTokenizer strtok ) {
    // geht hoch bis " und haengt an
    // -> somit ergibt sich ein ganzer String bis zur naechsten "
    final int BUF_LEN = 100;
    StringBuffer    buf;
    String          s;
    
    buf = new StringBuffer(BUF_LEN);
    // The quotes are kept in the result. An unclosed quote takes the rest of the options and still
    // gets a closing quote.
    buf.append('"');
    
    while (strtok.hasMoreElements() && !(s = strtok.nextToken()).equals("\"")) {
      buf.append(s);
    }
    buf.append('"');
    return buf.toString();
  }
  
  /**
   * launches the ASA Server
   * @throws ACannotStartException in case of error
   */
  private void startASAServer() throws ACannotStartException {
    
    String[] execStrArgs = createStartExecArgs();

    Logger.getLogger("com.quadetro.dl.Output").info("- using binaries at '" + m_sBinPath + "'");
    Logger.getLogger("com.quadetro.dl.Output").info("- using database at '" + m_sDbPath + "'");
    Logger.getLogger("com.quadetro.dl.Output").info("- using server options '" + m_sStartCmd + "'");
    
    // shutdown hook for terminating server abnormally
    final Thread serverShutdownHook = new Thread("ASA10 Shutdown Hook") {
      public void run() {
        try {
          stopASAServer();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };
    // The hook is registered before the running check, and m_bInitialized is set on both paths. A
    // reused server is therefore also stopped at JVM exit.
    if (m_serverShutdownHook == null) {
      m_serverShutdownHook = serverShutdownHook;
      Runtime.getRuntime().addShutdownHook(serverShutdownHook);
    }

    // Checked before exec so no second server starts on a running one. A wrong utility_db password
    // aborts startup here.
    if (testIfServerRunning()) {
      Logger.getLogger("com.quadetro.dl.Output").info("- using already running server");
      m_bInitialized = true;
      return;
    }
    
    try {
      
      // start asa
      Process aProc = Runtime.getRuntime().exec(execStrArgs);
      // The server's output is echoed to System.out while startup is awaited. The consumer is
      // stopped once waiting ends.
      AASALauncherOutput outPutBufPrinter = new AASALauncherOutput(System.out);
      AProcessOutputConsumer processPrinter = 
        new AProcessOutputConsumer("AASALauncherOutputThread", aProc, outPutBufPrinter);
      processPrinter.start();
      try {
        waitUntilServerIsUp(); 
      } catch (ACannotStartException e) {
        aProc.destroy();
        throw e;
      } finally {
        processPrinter.stop();
      }

      // die temp space file grenze darf noch nicht ueberschritten sein
      try {
        checkTempFileSpace();
      } catch (ACannotStartException e) {
        try {
          stopASAServer();
        } catch (Exception ee) {
          ee.printStackTrace();
        }
        throw e;
      }
      // The flag is set before the utility connection is opened. If that connection fails,
      // stopASAServer can still stop the engine.
      m_bInitialized = true;
      dummyConnection = createUtilityConnection();
    } catch (ACannotStartException e) {
      throw e;
    } catch (Exception o) {
      o.printStackTrace();
      throw new ACannotStartException(SERVICE_NAME_COLON + o.getMessage(), o);
    }
  }

  /**
   * Synchronized because the shutdown hook thread and callers may both stop the server. The flag
   * check makes any later call a no-op.
   */
  private synchronized void stopASAServer() {
    if (!m_bInitialized)
      return;
    try {
      AStatementExecuter stmtExec = new AStatementExecuter();
      stmtExec.execute(new AStatement() {
          public void run(Connection conn) throws SQLException {
            Statement   stmt = conn.createStatement();
            // Stopping the engine can drop the connection. The resulting closed-connection errors
            // are recognized below and not logged.
            stmt.execute("STOP ENGINE UNCONDITIONALLY");
            stmt.close();
          }
        });
    } catch (SQLException e) {
      if (!wasConnectionAlreadyClosed(e)) {
        Logger.getLogger("com.quadetro.dl.CannotBe").log(Level.SEVERE, "Cannot be", e);
      }
    } catch (Exception e) {
      Logger.getLogger("com.quadetro.dl.CannotBe").log(Level.SEVERE, "Cannot be", e);
    } finally {
      // Reset even when stopping fails, so neither later calls nor the shutdown hook retry it.
      m_bInitialized = false;
      if (dummyConnection != null) {
        try {
          dummyConnection.close();
        } catch (SQLException ignore) {
        }
        dummyConnection = null;
      }
    }
  }

  /**
   * checkt anhand des SQLState und des Vendor Error code-, ob ein Shutdown
   * nicht durchgefuehrt werden konnte, weil die Verbindung bereits geschlossen wurde<BR>
   *          <BR>
   * @return true des wirt tastsaechlich so sein.
   */
  private boolean wasConnectionAlreadyClosed(SQLException e) {
    // Only state "JZ0C0" or vendor codes -308 and -108 count as an already closed connection. Any
    // other error is logged as a real failure.
    boolean    bConnectionClosed = false;
    // check version specifique sql state code, unterienander kompatibel
    if (e.getSQLState() != null && e.getSQLState().equals("JZ0C0")) {
      // Connection is already closed
      bConnectionClosed = true;
      // check vendor specific error code
    } else if (e.getErrorCode() == -308) {
      bConnectionClosed = true;
    } else if (e.getErrorCode() == -108) {
      bConnectionClosed = true;
    }    
    return bConnectionClosed;
  } 

  /**
   * generates the quoted command line for the server binary
   * @param p_sPath must not be null, may be empty
   * @param p_sCmd must not be null
   * @return full qualified cmd line
   */
  private static String fullQualifiedCmd(String p_sPath, String p_sCmd) {
    final char argDelim = '"';
    StringBuffer   vStartCmdBuf;
    
    // Capacity covers path, separator, command and the two quotes.
    vStartCmdBuf = new StringBuffer(p_sPath.length() + p_sCmd.length() + 3);
    vStartCmdBuf.append(argDelim);
    // An empty path yields only the quoted command name.
    if (p_sPath.length() > 0) {
      vStartCmdBuf.append(p_sPath);
      vStartCmdBuf.append(File.separatorChar);
    }
    vStartCmdBuf.append(p_sCmd);
    vStartCmdBuf.append(argDelim);
    return vStartCmdBuf.toString();
  }
  
  /**
   * attempts to create a utility_db connection, JDBC drivers
   * must be loaded to use this method.
   * @return if true server or engine is up and running
   * @throws ACannotStartException if it appears that engine is running,
   * but there is a password clash (utility_db).
   */
  private boolean testIfServerRunning() throws ACannotStartException {
    return pingServer();
  }
  
  /**
   * blocks until server is completely started and accessible by utility_db.
   * @throws ACannotStartException is throw if server is still not online untill timeout (60s default)
   * or if the utility_db password is wrong.
   */
  private void waitUntilServerIsUp() throws ACannotStartException {

    // Polls every 500 ms, so the default 60000 ms limit allows about 120 attempts. An interrupt
    // ends the wait.
    long  sleepDt = 500;
    long  dt         = sleepDt;
    long  startTime  = System.currentTimeMillis();
    long  now        = startTime;
    
    while (now - startTime < m_lMaxWait && !pingServer()) {
      try {
        Thread.sleep(sleepDt);
        now = System.currentTimeMillis();
        System.out.print('.');
        System.out.flush();
      } catch (InterruptedException ie) {
        Thread.currentThread().interrupt();
        throw new ACannotStartException("interrupted while waiting for database server", ie);
      }
    }
    System.out.println();
    // True only when the time limit ended the loop. A successful ping always happens while elapsed
    // time is under the limit.
    if (now - startTime >= m_lMaxWait) {
      throw new ACannotStartException("timeout exceeded, cannot start database server", null);
    }
  }
  
  /**
   * check utility_db Connection
   * @throws ACannotStartException if the utility_db password is wrong
   * @return true if we connected successfully
   */
  private boolean pingServer() throws ACannotStartException {
    Connection conn = null;
    boolean    bPingSucceeded = false;
    
    try {
      conn = createUtilityConnection();
      bPingSucceeded = true;

    } catch (SQLException sqlx) {
      // Only a wrong password aborts. Any other SQL error just means the server is not reachable
      // yet.
      if ("JZ00L".equalsIgnoreCase(sqlx.getSQLState())) {
        String sMsg = "- wrong password for utility_db";
        Logger.getLogger("com.quadetro.dl.Output").info(sMsg);
        throw new ACannotStartException(sqlx.getMessage(), sqlx);
      }
    } finally {
      if (conn != null) {
        try {
          conn.close();
        } catch (SQLException ignore) {
        }
      }
    }
    return bPingSucceeded;
  }
 
  /**
   * no temp file space check is performed.
   */
  private void checkTempFileSpace() throws ACannotStartException {
  }


  
  /**
   * liefert die jdbc-String fuer den connect
   */
  private String getURL() {
    String sDbName = "utility_db";
    String sHost = "127.0.0.1";
    String sURL;

    if (m_sDriverClassName.startsWith("ianywhere.")) {
      // e.g. TCP url special for ASA SQL AnywhereDriver
      sURL = m_sURL + ";DatabaseName=" + sDbName
           + ";CommLinks=tcpip(" + "HOST=" + sHost + ";PORT=" + m_nServerPort + ")";
    } else {
      sURL = m_sURL + "?ServiceName=" + sDbName;
    }

    return sURL;
  }  
  
  private Connection createUtilityConnection() throws SQLException {
    String URL = getURL();
    Properties props = new Properties();
    props.setProperty("user", "DBA");
    // Utility connections log in as DBA with the password from "db.startutilp", or a built-in
    // default when it is unset.
    props.setProperty("password", this.m_props.getProperty(PROP_KEY_UTILITY_DB_PWD, "ASA"));
    Connection conn = DriverManager.getConnection(URL, props);
    return conn;
  }

  /**
   * @see com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper
   *      #stopDatabaseEngine()
   */
  public void stopDatabaseEngine() {
    // Stops the server only if this launcher started or reused one. Otherwise it does nothing.
    stopASAServer();
  }

  /* (non-Javadoc)
   * @see com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper
   * #getMajorDBMSVersion()
   */
  public int getMajorDBMSVersion() {
    // no usage yet
    return 0;
  }


  
  /**
   * use this method to replace '-Q' (quiet and no dbspawn) with '-q' (not quiet and dbspawn) for easier debugging
   * @param startCmd
   * @return startCmd with replaces '-Q'. will return the original string if U:\ARIS\ not within user.dir
   */
  private String overwriteSilenceParamInDevelopment(String startCmd) {
    
    String userDir = System.getProperty("user.dir");

    // Only a working directory under the U:\ARIS\ prefix (either case of drive letter) changes the
    // options. Elsewhere they are returned unchanged.
    if (!(userDir.startsWith("U:\\ARIS\\") || userDir.startsWith("u:\\ARIS\\"))) {
      return startCmd;
    }
    
    // Only the first match is replaced. The pattern is a regex with the hyphen escaped.
    return startCmd.replaceFirst("\\-Q", "\\-q");

  }

  
  /**
   * exception thrown on launcher startup.
   */
  public static class ACannotStartException extends Exception {
    private static final long serialVersionUID = -3385139575275084683L;
    
    public ACannotStartException(String message, Throwable cause) {
      super(message, cause);
    }
  }

  private abstract class AStatement {
    public abstract void run(Connection conn) throws SQLException;
  }

  /**
   * Opens a fresh utility connection for each statement and closes it even when the statement
   * throws.
   */
  private class AStatementExecuter {

    public void execute(AStatement aStatement) 
      throws SQLException, FileNotFoundException, IOException {
      Connection conn = createUtilityConnection();
      try {
        aStatement.run(conn);
      } finally {
        conn.close();
      }
    }
  }

  /**
   * stores all lines of program output in an internal buffer, can be retrieved using getLines().
   */
  private static class AASALauncherOutput extends PrintStream {

    /**
     * Collects text passed to println(String), without line separators, while still printing it to
     * the wrapped stream.
     */
    private StringBuffer m_bufLines = new StringBuffer(1000);
    
    public AASALauncherOutput(OutputStream out, boolean autoFlush) {
      super(out, autoFlush);
    }

    public AASALauncherOutput(OutputStream out) {
      this(out, false);
    }

    /**
     * @return the output so far
     */
    public String getLines() {
      return m_bufLines.toString();
    }

    /* Overridden method
     * @see java.io.PrintStream#println(java.lang.String)
     */
    public void println(String sLine) {
      super.println(sLine);
      m_bufLines.append(sLine);
    }
  }
}
