/*
 * Reports whether the configured database accepts JDBC logins. Connection settings come from a
 * properties file in the server config directory, which getDatabaseProps reloads on every call;
 * both checker strategies also call it, and they call closeConnection. isAlive checks suspension
 * and the watch switch first, then throttles real checks, loads the driver class once, and picks a
 * checker by driver name and keeps it.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.APropertyPersistenceFactory;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class ADatabaseServer extends AArisService {

    private boolean m_isDriverLoaded = false;

    private int m_ConnectionCheckCnt = 0;

    /**
     * Chosen on the first real check and then kept, so a later change to the driver key does not
     * switch strategy.
     */
    private IConnectionCheckStrategy m_ConnectionChecker;

    private boolean m_LastTestResult;

    public static final String LAUNCHER_CLASSNAME = "ARIS_DATABSE_SERVER";

    /**
     * Cached by getName. It stays null, and the key is reread on each call, while dbmsname is
     * absent.
     */
    private String m_Name = null;

    public ADatabaseServer() {
        super();
    }

    public eServiceType getType() {
        return (eServiceType.ARIS_DATABASE_SERVER);
    }

    public String getName() {
        if (m_Name == null) {
            m_Name = getDatabaseProps().getProperty("dbmsname");
        }
        return m_Name;
    }

    /**
     * A suspended service is reported down. With database watching turned off, any state that is
     * not suspended counts as alive without touching the database.
     */
    public boolean isAlive() {
        if (isState(eServiceState.SUSPENDED)) {
            return false;
        }
        
        if (!AArisServerCfgReader.theInstance().isDbServerWatchEnabled())
            return true;

        // only re-check the connection every few calls while the last check succeeded
        if ((m_ConnectionCheckCnt++ < 6) && m_LastTestResult)
            return true;
        else
            m_ConnectionCheckCnt = 0;
 
        // Reached on the first call, after every failed check, and on every seventh call while
        // checks succeed. After a success the counter goes from 0 to 6 over six calls that return
        // true; the seventh call finds 6 < 6 false and resets it to 0.
        loadDriver();

        if (m_ConnectionChecker == null) {
            String driver = getDriver();
            // Driver class names containing either vendor string are checked by expecting a login
            // to fail. All other drivers are checked by a real login with the configured user.
            if (driver != null && (driver.contains("sybase") || driver.contains("ianywhere"))) {
                m_ConnectionChecker = new AInvalidLoginConnectionCheck();
            }
            else {
                m_ConnectionChecker = new ALoginConnectionCheck();
            }
        }

        m_LastTestResult = m_ConnectionChecker.checkConnection();

        return m_LastTestResult;
    }

    public synchronized boolean killServer() {
        return false;
    }

    private void loadDriver() {
        if (!m_isDriverLoaded) {

            String driver = getDriver();
            if (driver == null)
                return;

            try {
                Class.forName(driver);
            }
            catch (ClassNotFoundException ex) {
                AUtils.logException(ex);
            }
            catch (UnsatisfiedLinkError ex) {
                AUtils.logException(ex);
                AUtils.logMessage("could not load jdbc driver. please add '" + AServerPath.getArisHome()
                                  + File.separator + "asa10" + File.separator + "win32'"
                                  + " to your path environment variable!");
                // Rethrown after logging the hint, with the flag left unset. The error reaches
                // isAlive's caller, and the next check loads the driver again; a missing driver
                // key also leaves the flag unset.
                throw ex;
            }

            m_isDriverLoaded = true; /* load once */
        }
    }

    private String getDriver() {
        return (getDatabaseProps().getProperty("driver"));
    }

    static void closeConnection(Connection con) {
        try {
            if (con == null)
                return;
            con.close();
        }
        catch (SQLException ex) {
            AUtils.logException(ex);
        }
    }

    /**
     * An IOException is logged and the Properties object is returned anyway, so callers see absent
     * keys as null.
     */
    static Properties getDatabaseProps() {
        Properties props = new Properties();
        try {
            APropertyPersistenceFactory.getPropertyPersistence().load(props, getLockserviceConfigFile());
        }
        catch (IOException ex) {
            AUtils.logException(ex);
        }
        return props;
    }

    private static String getLockserviceConfigFile() {
        return AServerPath.getConfigDir() + File.separator
            + "lockservice.cfg";
    }

}
