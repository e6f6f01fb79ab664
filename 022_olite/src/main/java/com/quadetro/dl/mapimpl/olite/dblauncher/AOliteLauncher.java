/*
 * Prepares an embedded database for use. startup checks that a data path is set and loads the JDBC
 * driver. If the database file is missing, it copies the template files into place. It then polls
 * with admin connections until one opens or the wait limit passes, logs the driver info, and
 * installs catalog objects if needed. All settings come from the properties given to the
 * constructor. Every admin connection is registered with the shared connection counter when opened
 * and unregistered after it is closed.
 */
package com.quadetro.dl.mapimpl.olite.dblauncher;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.jdbcbased.ConnectionCounter;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.mapimpl.olite.ls.dbadmin.ACatalogInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

public class AOliteLauncher implements IDatabaseEngineStopper
{
  private static final String SERVICE_NAME = "Olite Launcher";

  private final static String PROP_KEY_DB_PATH = "db.data.path";
  private final static String PROP_KEY_DB_FILENAME = "db.data.filename";
  
  private final static String JDBC_DRIVER_CLASS_NAME = "oracle.lite.poljdbc.POLJDBCDriver";
  
  private String m_sURL;
  private boolean m_bInitialized;
  
  private String m_sDbPath;
  private String m_sDbFileName;
  private long m_lMaxWait;
  private Properties m_props;

  public AOliteLauncher (Properties p_props)
  {
    m_props = p_props;
    m_bInitialized = false;
  
    // The lowercase url key wins; the uppercase URL key is used only when url is absent, and the
    // URL stays null when neither key is set.
    m_sURL = m_props.getProperty("url", m_props.getProperty("URL"));
    
    m_sDbPath = m_props.getProperty(PROP_KEY_DB_PATH);
    // The file base name defaults to aris; the data path has no default and is checked at startup
    // instead.
    m_sDbFileName = m_props.getProperty(PROP_KEY_DB_FILENAME, "aris");
    
    // Maximum wait in milliseconds, 60000 by default; Integer.parseInt throws
    // NumberFormatException from the constructor for a non-numeric value.
    m_lMaxWait = Integer.parseInt(m_props.getProperty("db.startup.maxwait", "60000"));
  }

  /**
   * do the system startup and wait until database is ready
   * @throws ACannotStartException 
   */
  public void startup() throws ACannotStartException
  {
    if (m_bInitialized) {
      throw new ACannotStartException(SERVICE_NAME + " already initialized", null);
    }
    
    checkMandatoryPropsExist();

    try
    {
      // Loading the driver class by name lets it register itself with DriverManager before any
      // connection is requested.
      Class.forName(JDBC_DRIVER_CLASS_NAME);
    }
    catch (ClassNotFoundException e)
    {
      throw new ACannotStartException("JDBC Driver not found: " + JDBC_DRIVER_CLASS_NAME, e);
    }
    
    Logger.getLogger("com.quadetro.dl.Output").info("- using database at '" + m_sDbPath + "'");
    Logger.getLogger("com.quadetro.dl.Output").info("- using url '" + m_sURL + "'");
      
    // Template files are put in place before polling begins; version logging and catalog
    // installation happen only after a connection has succeeded.
    createDBMSFileIfNotExistent();
    waitUntilServerIsUp();

    logDBMSVersionInfo();
    
    try
    {
      // Runs last; a DLException from it becomes a start failure with its cause kept.
      new ACatalogInstaller(m_props).installIfNeeded();
    }
    catch (DLException e)
    {
      throw new ACannotStartException("Could not install schema objects", e);
    }
  }

  /**
   * Only the data path is required here; the URL and credentials are not checked, so missing
   * values show up later, when a connection is attempted.
   */
  private void checkMandatoryPropsExist() throws ACannotStartException
  {
    if (m_sDbPath == null) {
      throw new ACannotStartException(SERVICE_NAME + " needs property \"" + PROP_KEY_DB_PATH + "\"", null);
    }
  }

  public void shutdownImplementation()
  {
  }

  /**
   * wait until database is up ...
   * @throws ACannotStartException 
   */
  private void waitUntilServerIsUp() throws ACannotStartException
  {
    // Polls every 500 ms; with the default 60000 ms limit that is at most about 120 attempts, each
    // failed one printing a dot.
    final int DELTA_TIME_MILLIS = 500;
    
    long startTimeMillis = System.currentTimeMillis();
    long now = startTimeMillis;
    
    // Time is checked before pinging, so no ping is tried once the limit is reached, and a
    // successful ping ends the loop without sleeping.
    while ((now - startTimeMillis < m_lMaxWait) && !pingServer()) 
    {
      try 
      {
        Thread.sleep(DELTA_TIME_MILLIS);
        now = System.currentTimeMillis();
        
        System.out.print('.');
        System.out.flush();
      }
      catch (InterruptedException e)
      {
        // Restores the interrupt flag before turning the interruption into a start failure, so
        // callers can still see it.
        Thread.currentThread().interrupt();
        throw new ACannotStartException("interrupted while waiting for database server (url=" + m_sURL + ")", e);
      }
    }
    System.out.println();
    
    // A ping is tried only while elapsed time is below the limit, so reaching the limit here means
    // no ping succeeded.
    if (now - startTimeMillis >= m_lMaxWait) {
      throw new ACannotStartException("timeout exceeded, cannot start database server", null);
    }
  }

  /**
   * Only SQLException means "not up yet" and returns false. UnsatisfiedLinkError or any other
   * throwable aborts startup.
   */
  private boolean pingServer() throws ACannotStartException
  {
    Connection con = null;
    try 
    {
      con = createAdminConnection();
      return true;
    }
    catch (UnsatisfiedLinkError e) 
    {
      // The native library search path is logged to help find why the link failed.
      Logger.getLogger("com.quadetro.dl.Output").warning(e.getMessage());
      Logger.getLogger("com.quadetro.dl.Output").warning("java.library.path=" + System.getProperty("java.library.path"));
      
      throw new ACannotStartException(e.getMessage(), e);
    }
    catch (SQLException e)
    {
      Logger.getLogger("com.quadetro.dl.Output").warning(e.getMessage());

      return false;
    }
    catch (Throwable e) 
    {
      Logger.getLogger("com.quadetro.dl.Output").warning(e.getMessage());
      
      throw new ACannotStartException(e.getMessage(), e);
    }
    finally 
    {
      if (con != null) {
        try { 
          con.close(); 
          // Unregisters only after close succeeds; if close throws, the connection stays
          // registered in the counter.
          ConnectionCounter.getInstance().unregisterConnection(con);
        } 
        catch (SQLException ignore) { }
      }
    }
  }

  /**
   * @return URL for storage
   */
  private String getURL() 
  {
    return m_sURL;
  }

  /**
   * create a connection as the admin user, used by pingServer and logDBMSVersionInfo
   * 
   * @return registered JDBC Connection
   * @throws SQLException
   */
  private Connection createAdminConnection() throws SQLException
  {
    Properties props = new Properties();
    props.setProperty("user", getArisAdminUserName());
    props.setProperty("password", getArisAdminUserPwd());
    // The registered connection is returned; callers must close it and unregister it, as
    // pingServer and logDBMSVersionInfo do.
    return ConnectionCounter.getInstance().registerConnection(DriverManager.getConnection(getURL(), props));
  }

  private String getArisAdminUserName()
  {
    return m_props.getProperty("arisadm_user");
  }

  private String getArisAdminUserPwd()
  {
    return m_props.getProperty("arisadm_pwd");
  }

  @Override
  public void stopDatabaseEngine()
  {
    // no effect for olite launcher    
  }

  @Override
  public int getMajorDBMSVersion()
  {
    return 0;
    //TODO: relevant for Oracle Lite?
  }
  
  /**
   * Copies the ODB and OBS files from the template directory if the ODB file does not exist.
   * @throws ACannotStartException 
   */
  private void createDBMSFileIfNotExistent() throws ACannotStartException {
    
    File dbFile = new File(getDatabaseFileName("odb", false));
    // An existing odb file is kept as it is; both template files must exist before either one is
    // copied.
    if (dbFile.exists()) 
      return;
    
    File templateDbFile = new File(getDatabaseFileName("odb", true));
    if (!templateDbFile.exists()) {
      throw new ACannotStartException("file " + templateDbFile.getAbsolutePath() + " not found.", null);
    }
    
    File templateObsFile = new File(getDatabaseFileName("obs", true));
    if (!templateObsFile.exists()) {
      throw new ACannotStartException("file " + templateObsFile.getAbsolutePath() + " not found.", null);
    }
    try {
      copyFile(templateDbFile, dbFile);
      copyFile(templateObsFile, new File(getDatabaseFileName("obs", false)));
    }
    catch (IOException e) {
      throw new ACannotStartException("cannot copy template database files", e);
    }
  }

  /**
   * @param p_sExtension  "odb" or "obs"
   * @param p_bFromTemplate
   */
  private String getDatabaseFileName(String p_sExtension, boolean p_bFromTemplate) {
    // Example: with path /data and name aris, extension odb from the template gives
    // /data/template/aris.odb where the separator is '/', and /data/aris.odb otherwise.
    StringBuilder filenameBuilder = new StringBuilder(100).append(m_sDbPath);
    
    if (p_bFromTemplate) {
      filenameBuilder.append(File.separatorChar).append("template");  
    }
    
    return filenameBuilder.append(File.separatorChar).append(m_sDbFileName).append('.').append(p_sExtension)
      .toString();
  }

  private void copyFile(File in, File out) throws IOException
  {
    InputStream is = null;
    OutputStream os = null;
    try {
      is = new FileInputStream(in);
      os = new FileOutputStream(out);
      
      byte[] buf = new byte[1024];
      int len;

      // Copies in chunks of up to 1024 bytes until read signals end of file with -1.
      while ((len = is.read(buf)) > 0) {
        os.write(buf, 0, len);
      }
    }
    finally {
      if (is != null) is.close();
      if (os != null) os.close();
    }
  }
  
  /**
   * Checked exception used for every startup failure; AMapping converts it into
   * AFatalInitException.
   */
  public static class ACannotStartException extends Exception {
    private static final long serialVersionUID = 4677899825149382724L;

    public ACannotStartException(String message, Throwable cause) { super(message, cause); }
  }

  private void logDBMSVersionInfo()
  {
    Connection conn = null;
    try {
      conn = createAdminConnection();
      // Opens its own admin connection just to read the driver name and version from the metadata.
      Logger.getLogger("com.quadetro.dl.Output").info("- using " + conn.getMetaData().getDriverName() + ", " +
      		conn.getMetaData().getDriverVersion());
    }
    catch (SQLException e) {
      // A failure here is logged at info level only and does not stop startup.
      Logger.getLogger("com.quadetro.dl.Output").info("- Oracle: no database product version info available");
    }
    finally {
      if (conn != null) {
        try {
          conn.close(); 
          ConnectionCounter.getInstance().unregisterConnection(conn);
        }
        catch (SQLException ignore) {}
      }
    }
  }

}
