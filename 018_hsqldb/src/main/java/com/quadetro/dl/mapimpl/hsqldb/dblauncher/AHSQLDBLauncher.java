/*
 * Starts an HSQLDB engine and prepares it for the application. startup loads the JDBC driver,
 * starts a network Server only when the configured URL carries a port, creates the application
 * user and a schema of the same name over an admin connection, then lets ACatalogInstaller install
 * schema objects if needed. A failure in any step becomes an ACannotStartException and ends the
 * sequence. stopDatabaseEngine shuts down the Server if one was started and sends SHUTDOWN over an
 * admin connection. Every connection uses the URL read once in the constructor.
 */
package com.quadetro.dl.mapimpl.hsqldb.dblauncher;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.mapimpl.hsqldb.ls.dbadmin.ACatalogInstaller;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hsqldb.Server;

public class AHSQLDBLauncher implements IDatabaseEngineStopper {
    private static final String JDBC_DRIVER_CLASS_NAME = "org.hsqldb.jdbcDriver";

    public static class ACannotStartException extends Exception {
        private static final long serialVersionUID = 4677899825149382724L;

        public ACannotStartException(String p_sMessage, Throwable p_cause) {
            super(p_sMessage, p_cause);
        }
    }

    private String m_sURL;
    private boolean m_bInitialized;
    private Properties m_props;
    private Server server;

    public AHSQLDBLauncher(Properties p_props) {
        m_props = p_props;
        m_bInitialized = false;
        server = null;
        
        // Prefers the "url" key and falls back to "URL" when "url" is absent.
        m_sURL = m_props.getProperty("url", m_props.getProperty("URL"));
    }

    public void startup() throws ACannotStartException {
        if (m_bInitialized) {
            throw new ACannotStartException("HSQLDB Launcher already initialized", null);
        }

        try {
            Class.forName(JDBC_DRIVER_CLASS_NAME);
        } 
        catch (ClassNotFoundException ex) {
            ACannotStartException cannotStart = new ACannotStartException("JDBC Driver not found: " + JDBC_DRIVER_CLASS_NAME, ex);
            throw cannotStart;
        }
        
        int port = getPort();
        if ( port > 0 ) {
            server = new Server();
            server.setPort(port);
            server.setDatabaseName(0, "dl");
            server.setDatabasePath(0, "mem:dl");
        	// Null writers turn off the Server's log and error output.
        	server.setLogWriter(null);
        	server.setErrWriter(null);
            server.start();
        }
        
        try {
            createApplicationUser();
        }
        catch (DLException dle) {
            ACannotStartException cannotStart = new ACannotStartException("Could not create application user", dle);
            throw cannotStart;
        }
        
        try {
            new ACatalogInstaller(m_props).installIfNeeded();
        }
        catch (DLException dle) {
            ACannotStartException cannotStart = new ACannotStartException("Could not install schema objects", dle);
            throw cannotStart;
        }
    }
    
    private int getPort() {
        int port = 0;
        String sURL = getURL();
        int start = sURL.indexOf("://"); 
        if ( start >= 0 ) {
            int colon = sURL.indexOf(':', start+3);
            if ( colon >= 0 ) {
                int end = colon +1;
                for ( int i = colon + 1; i < sURL.length(); i++) {
                    if ( Character.isDigit(sURL.charAt(i)) )
                        end++;
                    else
                        break;
                }
                String port_number = sURL.substring(colon + 1, end);
                port = Integer.parseInt(port_number);
            }
        }
        return port;
    }

    public int getMajorDBMSVersion() {
        return 0;
    }

    /**
     * A failing SHUTDOWN is logged at SEVERE to the com.quadetro.dl.Exceptions logger and not
     * rethrown, and the admin connection is closed in all cases.
     */
    public void stopDatabaseEngine() {
        if (server!=null) {
            server.shutdown();
            server = null;
        }
        Connection cxn = null;
        try {
            cxn = createAdminConnection();
            executeUpdate(cxn, "SHUTDOWN");
        } 
        catch (SQLException ex) {
            Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, "could not shutdown database", ex);
        }
        finally {
            if (cxn != null) {
                try {
                    cxn.close();
                } catch (SQLException ignored) {
                }
            }
        }
    }

    private Connection createAdminConnection() throws SQLException {
        Properties connectProperties = new Properties();
        connectProperties.setProperty("user", "sa");
        connectProperties.setProperty("password", "");
        Connection cxn = DriverManager.getConnection(getURL(), connectProperties);
        return cxn;
    }

    private String getURL() {
        return m_sURL;
    }

    private void executeUpdate(Connection p_cxn, String p_sQuery) throws SQLException {
        PreparedStatement stmt = null;
        try {
            stmt = p_cxn.prepareStatement(p_sQuery);
            stmt.executeUpdate();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ignored) {
                }
            }
        }
    }

    /**
     * Creates the user with ADMIN rights and a schema of the same name only when existsUser finds
     * no such user, so a later run against the same database skips the creation. Any SQL failure
     * becomes a DLException with code 0.
     */
    private void createApplicationUser() throws DLException {
        Connection cxn = null;
        try {
            cxn = createAdminConnection();
            String sApplicationUserName = m_props.getProperty("arisadm_user");
            String sPassword = m_props.getProperty("arisadm_pwd");
            if (!existsUser(cxn, sApplicationUserName)) {
                executeUpdate(cxn, "CREATE USER " + sApplicationUserName + " PASSWORD \"" + sPassword + "\" ADMIN");
                executeUpdate(cxn, "CREATE SCHEMA " + sApplicationUserName + " AUTHORIZATION DBA");
                cxn.commit();
            }
        } catch (SQLException ex) {
            DLException dl = new DLException(0, "could not create application user", ex);
            throw dl;
        }
        finally {
            if (cxn != null) {
                try {
                    cxn.close();
                } catch (SQLException ex) {
                }
            }
        }
    }

    private boolean existsUser(Connection cxn, String p_sUserName) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = cxn.prepareStatement("SELECT 1 FROM INFORMATION_SCHEMA.SYSTEM_USERS WHERE USER = ?");
            // Upper-cases the name before comparing it with SYSTEM_USERS. Locale.US keeps the case
            // mapping independent of the default locale; for example, "i" stays "I" even under a
            // Turkish default.
            stmt.setString(1, p_sUserName.toUpperCase(Locale.US));
            rs = stmt.executeQuery();
            if (rs.next()) {
                return true;
            }
            return false;
        } 
        finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ignored) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ignored) {
                }
            }
        }
    }
}
