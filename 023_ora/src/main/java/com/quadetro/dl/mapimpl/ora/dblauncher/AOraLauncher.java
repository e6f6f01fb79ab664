/*
 * Starts and checks the Oracle database connection described by a Properties object. startup()
 * loads the JDBC driver, then waitUntilServerIsUp() polls with short-lived administrator
 * connections until one succeeds or the wait limit runs out. doLoggingAndChecks() then opens one
 * more connection to log product and driver versions, reject major versions below 10, and warn
 * about outdated schema catalogs. The major version read there is kept in m_nMajorDBMSVersion for
 * getMajorDBMSVersion(), so callers should call startup() first.
 */
package com.quadetro.dl.mapimpl.ora.dblauncher;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.CatalogVersionHelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Launcher for Oracle.
 * 
 */
public class AOraLauncher
{
  /**
   * Loaded by name in startup() so that DriverManager can find the driver before the first
   * connection attempt.
   */
  private static final String JDBC_DRIVER_CLASS_NAME = "oracle.jdbc.OracleDriver";

  private String m_sURL;
  /**
   * Total polling time in milliseconds before waitUntilServerIsUp gives up.
   */
  private long m_lMaxWait;
  private Properties m_props;

  /**
   * Stays 0 until checkDBMSVersion reads a supported version; it also stays 0 if the metadata
   * query fails.
   */
  private int m_nMajorDBMSVersion;

  /**
   * Constructor.
   * @param props
   */
  public AOraLauncher(Properties props)
  {
    m_props = props;

    // The lowercase "url" key wins; "URL" is only the fallback, and the value may end up null if
    // neither is set.
    m_sURL = m_props.getProperty("url",m_props.getProperty("URL"));
    // Defaults to 60000 ms; the value is parsed as an int, so a non-numeric or out-of-int-range
    // value throws NumberFormatException here.
    m_lMaxWait = Integer.parseInt(m_props.getProperty("db.startup.maxwait","60000"));

    m_nMajorDBMSVersion = 0;
  }

  /**
   * Start the server.
   * @throws ACannotStartException
   */
  public void startup()
    throws ACannotStartException
  {
    try
    {
      Class.forName(JDBC_DRIVER_CLASS_NAME);
    }
    catch (ClassNotFoundException e)
    {
      throw new ACannotStartException("JDBC Driver not found: " + JDBC_DRIVER_CLASS_NAME,
        e);
    }

    Logger.getLogger("com.quadetro.dl.Output").info(
      "- using url '" + m_sURL + "'");

    // Must run before doLoggingAndChecks, which needs a reachable server; it throws if the server
    // never answers.
    waitUntilServerIsUp();
    doLoggingAndChecks();
  }

  private void doLoggingAndChecks()
    throws ACannotStartException
  {
    Connection connection = null;

    try
    {
      // A connection failure here is caught below and only logged, so startup still succeeds when
      // version information cannot be read.
      connection = getArisAdminConnection();
      logDBMSVersionInfo(connection);
      // An ACannotStartException from the version or schema checks is not an SQLException, so it
      // leaves this method and aborts startup.
      checkDBMSVersion(connection);
      logSchemaVersionIssues(connection);
    }
    catch (SQLException e)
    {
      Logger.getLogger("com.quadetro.dl.Output").info(
        "- Oracle: no database product version info available");
    }
    finally
    {
      if (connection != null)
      {
        try
        {
          connection.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }

  private void waitUntilServerIsUp()
    throws ACannotStartException
  {
    // Time is checked only after each failed ping, so a successful ping exits the loop with an
    // elapsed time still below m_lMaxWait.
    long lConnectTimeMillis = System.currentTimeMillis();

    long lCurrentTimeMillis = lConnectTimeMillis;
    long nMillisBetweenTries = 500;

    int nTries = 0;

    // Keep trying to connect until the server accepts connections or the timeout is exceeded.
    boolean bServerIsUp = false;
    while (  (lCurrentTimeMillis - lConnectTimeMillis < m_lMaxWait) && !bServerIsUp)
    {
      bServerIsUp = pingServer(false);
      if (!bServerIsUp)
      {
        try
        {
          Thread.sleep(nMillisBetweenTries);

          lCurrentTimeMillis = System.currentTimeMillis();

          // One dot per failed try shows progress; the newline below is printed only when at least
          // one dot was written.
          System.out.print('.');
          System.out.flush();

          nTries++;
        }
        catch (InterruptedException e)
        {
          Thread.currentThread().interrupt();
          throw new ACannotStartException("interrupted while waiting for database server "
            + "(url=" + m_sURL + ")", e);
        }
      }
    }

    if (nTries > 0)
    {
      System.out.println();
    }

    // On timeout, one last ping is made in last-try mode: it either returns true or throws
    // ACannotStartException.
    if (lCurrentTimeMillis - lConnectTimeMillis >= m_lMaxWait)
    {
      pingServer(true);
    }
  }

  private boolean pingServer(boolean bLastTry)
    throws ACannotStartException
  {
    Connection connection = null;
    try
    {
      connection = getArisAdminConnection();
      return true;
    }
    catch (SQLException sqle)
    {
      // Any error code below 17000 is treated as final even before the timeout; codes of 17000 or
      // more make the caller retry. On a last try every failure throws.
      if (bLastTry || sqle.getErrorCode() < 17000)
      {
        // Errors below 17000 do not go away, so we should throw the exception immediately.
        Logger.getLogger("com.quadetro.dl.Output").severe(sqle.getMessage());
        Logger.getLogger("com.quadetro.dl.Output").severe(
          "Error code: " + sqle.getErrorCode());
        Logger.getLogger("com.quadetro.dl.Output").severe(
          "SQLSTATE: " + sqle.getSQLState());
        throw new ACannotStartException("timeout exceeded, cannot connect to database server "
          + "(url=" + m_sURL + ")", sqle);
      }
      else
      {
        return false;
      }
    }
    finally
    {
      if (connection != null)
      {
        try
        {
          connection.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }

  private void logDBMSVersionInfo(Connection conn)
  {
    try
    {
      Logger.getLogger("com.quadetro.dl.Output").info(
        "- using "
          + stripProductVersionString(conn.getMetaData().getDatabaseProductVersion()));
      Logger.getLogger("com.quadetro.dl.Output").info(
        "- using " + conn.getMetaData().getDriverName() + ", "
          + conn.getMetaData().getDriverVersion());
    }
    catch (SQLException e)
    {
      Logger.getLogger("com.quadetro.dl.Output").info(
        "- Oracle: no database product version info available");
    }
  }

  private void checkDBMSVersion(Connection conn)
    throws ACannotStartException
  {
    int nMajorVersion;

    try
    {
      nMajorVersion = conn.getMetaData().getDatabaseMajorVersion();

      if (nMajorVersion < 10)
      {
        // Thrown inside the try but not caught there, because only SQLException is caught; it
        // reaches startup's caller.
        throw new ACannotStartException("Oracle version too low", null);
      }

      m_nMajorDBMSVersion = nMajorVersion;
    }
    catch (SQLException e)
    {
      Logger.getLogger("com.quadetro.dl.Output").info(
        "- Oracle: no database product version info available");
    }
  }

  /**
   * Strip down the product version string.
   * 
   * @param sProductVersionString the database product version to strip down
   * @return the strip down product version
   */
  private String stripProductVersionString(String sProductVersionString)
  {
    String sResult = sProductVersionString;

    // The match is case-sensitive and uses the first "With", so everything from there on is
    // dropped.
    int nPos = sProductVersionString.indexOf("With");

    if (nPos != -1)
    {
      sResult = sResult.substring(0, nPos);
    }

    StringBuffer sb = new StringBuffer(sResult);

    // Line breaks become spaces so the version fits on one log line; the string length does not
    // change.
    for (int i = 0; i < sb.length(); i++)
    {
      char c = sb.charAt(i);

      switch (c)
      {
        case '\n':
        case '\r':
          sb.setCharAt(i, ' ');
          break;
      }
    }

    return sb.toString();
  }

  /**
   * Create a database connection using the ARIS administrator user and password.
   * 
   * @return the database connection
   * @throws SQLException if a connection could not be established
   */
  private Connection getArisAdminConnection()
    throws SQLException
  {
    return DriverManager.getConnection(m_sURL, getArisAdminUserName(),
      getArisAdminUserPwd());
  }

  /**
   * Returns the arisadm_user or the default login.
   * 
   * @return the ARIS-only user
   */
  private String getArisAdminUserName()
  {
    return m_props.getProperty("arisadm_user", "aris70");
  }

  /**
   * Returns the password for ARIS administrator.
   * 
   * @return the password
   */
  private String getArisAdminUserPwd()
  {
    // No default, so this returns null when the property is missing, and DriverManager receives a
    // null password.
    return m_props.getProperty("arisadm_pwd");
  }

  /**
   * Returns the major database version.
   * 
   * @return the major database version
   */
  public int getMajorDBMSVersion()
  {
    return m_nMajorDBMSVersion;
  }

  private void logSchemaVersionIssues(Connection conn)
    throws ACannotStartException
  {
    int installedCatalogVersion = getInstalledCatalogVersion(conn);
    // Version 0 or 1 triggers the general warning; version 1 also gets the per-database list
    // below, version 0 does not.
    if (installedCatalogVersion < 2)
    {
      Logger.getLogger("com.quadetro.dl.Output").warning(
        "! Installed database schema is not up-to-date.");
      Logger.getLogger("com.quadetro.dl.Output").warning(
        "!    This can lead to a slowdown when accessing the database.");
      Logger
          .getLogger("com.quadetro.dl.Output")
          .warning(
            "!    It is recommended to update the Oracle schema and to backup/restore the databases.");
    }

    if (installedCatalogVersion > 0)
    {
      logDatabasesWithOldSchemaVersion(conn);
    }
  }

  private int getInstalledCatalogVersion(Connection conn)
    throws ACannotStartException
  {
    // The schema name is upper-cased with Locale.US so the result does not depend on the default
    // locale; the default is used when the property is absent.
    String adminSchema = m_props.getProperty("arisadm_schema", "aris70adm")
        .toUpperCase(Locale.US);
    try
    {
      return CatalogVersionHelper.getInstalledCatalogVersion(conn, adminSchema);
    }
    catch (DLException e)
    {
      throw new ACannotStartException(
        "could not access catalog_version property from props table.", e);
    }
  }

  private void logDatabasesWithOldSchemaVersion(Connection conn)
  {
    Map<Integer, String> dbsWithOldSchemaVersionList = getDatabasesWithOldSchemaVersion(conn);

    // No output at all when every listed database is at catalog version 2 or higher, or when the
    // list could not be read.
    if (dbsWithOldSchemaVersionList.isEmpty())
    {
      return;
    }

    Logger.getLogger("com.quadetro.dl.Output").warning(
      "! Found databases with too old schema version.");

    // The HashMap gives no fixed order, so the names may be logged in any order.
    for (String dbName : dbsWithOldSchemaVersionList.values())
    {

      Logger.getLogger("com.quadetro.dl.Output").warning("!      - " + dbName);
    }

    Logger.getLogger("com.quadetro.dl.Output").warning(
      "!    This can lead to a slowdown when accessing the database.");
    Logger
        .getLogger("com.quadetro.dl.Output")
        .warning(
          "!    It is recommended to update the Oracle schema and to backup/restore the databases.");
  }

  private Map<Integer, String> getDatabasesWithOldSchemaVersion(Connection conn)
  {
    Map<Integer, String> dbsWithOldSchemaVersion = new HashMap<Integer, String>();

    PreparedStatement ps = null;
    ResultSet rs = null;
    String adminSchema = m_props.getProperty("arisadm_schema", "aris70adm")
        .toUpperCase(Locale.US);

    try
    {
      // The schema name is inserted into the SQL text, so it must be a valid identifier as it
      // stands.
      ps = conn.prepareStatement("select dbid, dbname, catalog_version from "
        + adminSchema + ".dblist");
      rs = ps.executeQuery();

      while (rs.next())
      {
        int dbid = rs.getInt(1);
        String dbname = rs.getString(2);
        int dbversion = rs.getInt(3);

        // Same threshold as the installed catalog check: below 2 is old; a repeated dbid keeps
        // only the last name read.
        if (dbversion < 2)
        {
          dbsWithOldSchemaVersion.put(dbid, dbname);
        }
      }

    }
    catch (SQLException e)
    {
      Logger.getLogger("com.quadetro.dl.Output").warning(
        "! Could not read database list.");
    }
    finally
    {
      if (rs != null)
      {
        try
        {
          rs.close();
        }
        catch (SQLException e)
        {
        }
      }
      if (ps != null)
      {
        try
        {
          ps.close();
        }
        catch (SQLException e)
        {
        }
      }
    }

    return dbsWithOldSchemaVersion;
  }

  public static class ACannotStartException extends Exception
  {
    private static final long serialVersionUID = -3442479139721484547L;

    /**
     * Constructor.
     * 
     * @param sMessage
     * @param cause
     */
    public ACannotStartException(String sMessage, Throwable cause)
    {
      super(sMessage, cause);
    }
  }
}
