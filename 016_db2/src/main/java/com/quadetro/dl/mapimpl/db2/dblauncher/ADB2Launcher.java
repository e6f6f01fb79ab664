/*
 * Brings a DB2 database into a usable state before the layer starts. startup must see the JDBC
 * driver load, then polls the server with short-lived admin connections until one succeeds or the
 * wait limit runs out, logs the server's product version, and finally has ACatalogInstaller
 * install the catalog when it is needed. Every connection here is opened with the url and the
 * admin user and password from the same properties object, and is closed again before the method
 * returns. Any failure along the way reaches the caller as an ACannotStartException, except a
 * missing version, which is only logged.
 */
package com.quadetro.dl.mapimpl.db2.dblauncher;

import com.quadetro.dl.DLException;
import com.quadetro.dl.mapimpl.db2.IDB2Constants;
import com.quadetro.dl.mapimpl.db2.ls.dbadmin.ACatalogInstaller;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

public class ADB2Launcher 
{
    private String m_sURL;    
    /**
     * Milliseconds; the poll loop stops once this much time has passed.
     */
    private long   m_lMaxWait;
    private Properties m_props;
    private String m_sJDBCDriverClassName;    
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    public static class ACannotStartException extends Exception {
        private static final long serialVersionUID = -7710356386835630186L;

        //------------------------------------------------------------------
        public ACannotStartException(String message, Throwable cause) {
            super(message,cause);
        }
    }
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    public ADB2Launcher(Properties p_props)
    {
        m_props = p_props;
        // accept both spellings of the url key
        m_sURL = m_props.getProperty("url", m_props.getProperty("URL"));
        // Defaults to 60000 ms; a value that is not a whole number makes Integer.parseInt throw a
        // NumberFormatException from the constructor.
        m_lMaxWait = Integer.parseInt(m_props.getProperty("db.startup.maxwait","60000"));
        // The "driver" key overrides the DB2 driver class named in IDB2Constants.
        m_sJDBCDriverClassName =
            m_props.getProperty(
                "driver",
                IDB2Constants.JDBC_DRIVER_CLASS_NAME);

    }
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    public void startup() throws ACannotStartException {
        try
        {
            // load the JDBC driver class (to assure initialisation)
            Class.forName(m_sJDBCDriverClassName);            
        }
        catch(ClassNotFoundException e)
        {
            throw new ACannotStartException("JDBC Driver not found: " + m_sJDBCDriverClassName, e);
        }
        final Logger output = Logger.getLogger("com.quadetro.dl.Output");
        output.info("- using url '" + m_sURL + "'");
        // Polling comes before the version query and the catalog install, since both need a
        // working connection.
        waitUntilServerIsUp();
        logDBMSVersionInfo();
        
        // install the catalog of the database if needed
        try {
            // Gets the same properties the launcher was built with.
            ACatalogInstaller catInstaller = new ACatalogInstaller(m_props);
            catInstaller.installIfNeeded();
        } catch (DLException exc) {
            throw new ACannotStartException("Could not install schema objects", exc);
        } 
    }
    
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    private void waitUntilServerIsUp() throws ACannotStartException {
        long lStart =  System.currentTimeMillis();
        long lEnd = lStart;
        // With the default limit of 60000 ms this gives roughly 120 attempts before the final one.
        int iDelay = 500;   // msecs
        int iDots = 0;
        // The first ping happens before any sleep; with a limit of 0 or less the loop is skipped
        // and only the final ping below runs.
        while ( lEnd - lStart < m_lMaxWait && !pingServer(false) )
        {
            try {
                Thread.sleep(iDelay);   
                lEnd =  System.currentTimeMillis();
                // One dot per failed attempt, so a long wait stays visible on the console.
                System.out.print('.');
                System.out.flush();
                iDots++;
            } catch(InterruptedException exc) {  
                // Restores the interrupt flag before giving up, so code further up can still see
                // that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new ACannotStartException(
                        "interrupted while waiting for database server (url=" + m_sURL + ")", exc);
            }
        }
        // Ends the line of dots only if at least one was printed.
        if ( iDots > 0 ) 
        {
            System.out.println();
        }
        if ( lEnd - lStart >= m_lMaxWait )
        {
            // One last attempt in throwing mode, so a server that never answers ends in an
            // exception with its error details logged.
            pingServer(true);
        }
    } 
    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    private boolean pingServer(boolean bLastAttempt) throws ACannotStartException {
        Connection dbCxn = null;
        
        // error codes from 17000 on are retried, unless this is the last attempt
        try {
            // The connection is only a probe; the finally block closes it even when this returns
            // true.
            dbCxn = getArisAdminConnection();
            return true;
        } catch(SQLException exc) {
            // Codes below 17000 throw at once, even before the wait limit, while codes from 17000
            // up return false so the loop tries again.
            if( bLastAttempt /*throw*/ || exc.getErrorCode() < 17000/* throw */) {
                final Logger output = Logger.getLogger("com.quadetro.dl.Output");
                output.severe(exc.getMessage());
                // extended information: error code and SQLSTATE
                output.severe("Error code: " + exc.getErrorCode());
                output.severe("SQLSTATE: " + exc.getSQLState());
                throw new ACannotStartException(
                        "timeout exceeded, cannot connect to database server (url=" + m_sURL + ")", exc);                
            } else /* not throw */ {
                return false;
            }
         }
        finally {            
            if ( dbCxn != null ) {
                try { 
                    dbCxn.close();                
                } catch(SQLException e) {
                    // can't help
                }                
            }
        }
    }
 
    //----------------------------------------------------------------------
    //----------------------------------------------------------------------
    private void logDBMSVersionInfo() 
    {
        Connection dbCxn = null;
        try 
        {
            dbCxn = getArisAdminConnection();            
            DatabaseMetaData dbmsMetaData = dbCxn.getMetaData();
            final Logger output = Logger.getLogger("com.quadetro.dl.Output");
            output.info( "- using DB2 version " + stripProductVersionString(dbmsMetaData.getDatabaseProductVersion()));
        } 
        catch(SQLException exc) 
        {
            final Logger output = Logger.getLogger("com.quadetro.dl.Output");
            output.info("- db2: no database product version info available");
        }
        finally
        {
            if ( dbCxn != null ) {
                try { dbCxn.close();} catch(SQLException e) {}
            }
        }
    }
    
    //--------------------------------------------------------------------------
    /*
     * Cuts the version string at "With" and replaces line feeds
     * by spaces, so it fits on one line of the console output.
     * 
     * @param versionString The raw Versionstring from DB2.
     * @return The shortened Versionstring.
     */
    private String stripProductVersionString (String versionString)
    {
        int withPosition;
        String result = versionString;
        
        // Remove substring beginning with "With".
        withPosition = versionString.indexOf("With");
        if (withPosition != -1)
        {
            result = result.substring(0, withPosition);
        }
        
        // Substitute linefeeds and carriage returns to space.
        StringBuffer sb = new StringBuffer(result);
        // Each line feed or carriage return becomes one space, e.g. "V1\r\nWith fixes" is cut to
        // "V1\r\n" and then printed as "V1" followed by two spaces.
        for (int i= 0; i < sb.length(); i++)
        {
            switch (sb.charAt(i))
            {
            case '\n':
            case '\r':
                sb.setCharAt(i, ' ');
                break;
            default:
                break;
            }
        }
        
        return sb.toString();
    }
    //----------------------------------------------------------------------
    // helper
    //----------------------------------------------------------------------
    private Connection getArisAdminConnection() throws SQLException {
        // Every call opens a new connection through DriverManager, using the same url and admin
        // credentials as the poll.
        return DriverManager.getConnection(
                m_sURL, 
                this.getArisAdminUserName(), 
                this.getArisAdminUserPwd()
        );
    }
    //----------------------------------------------------------------------

    private String getArisAdminUserName() {
        return m_props.getProperty("arisadm_user");
    }

    private String getArisAdminUserPwd() {
        return m_props.getProperty("arisadm_pwd");
    }
}
