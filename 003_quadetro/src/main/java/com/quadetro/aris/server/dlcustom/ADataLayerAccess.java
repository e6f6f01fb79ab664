/*
 * Gives lazy, shared access to one data-layer manager, built from the system configuration and two
 * lock-service settings read from the server config. theDLManager builds it on first use. Calling
 * setLocalOnly before that skips the remote lock-service client. destroy drops the manager and
 * restores remote mode, so the next call rebuilds it.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.dlcustom.remote.client.ALSFactory;
import com.quadetro.dl.ADLManager;
import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.shared.ALSCannotCreateFactoryException;

import java.util.Properties;

public class ADataLayerAccess
{
    private static boolean g_bRemote = true;
    /**
     * Volatile so threads that skip the lock in theDLManager see a fully built manager.
     */
    private static volatile ADLManager g_theDLManager;

    public static IDLManager theDLManager()
            throws DLException
    {
        if (g_theDLManager == null) {
            createDLManager();
        }
        return g_theDLManager;
    }

    public static void destroy()
            throws DLException
    {
        g_theDLManager = null;
        g_bRemote = true;
    }

    private static synchronized void createDLManager() throws DLException
    {
        // Rechecked under the lock because another thread may have finished building while this
        // one waited.
        if (g_theDLManager != null) {
            return;
        }
        ADLTimerCreator.getInstance().setTimerFactory(new AARISTimerFactory());
        ADLManager manager = new ADLManager("ArisServer", ADLSystemConfig.getInstance().getSystem(), readPropertiesFromConfigFile());

        if (g_bRemote)
        {
            try {
                manager.registerRemoteLockServiceClientFactory(new ALSFactory(getPrivateNameService()));
            }
            catch (ALSCannotCreateFactoryException e) {
                // A failure here leaves g_theDLManager unset, so the next call builds the manager
                // again.
                throw new DLException(0, e.getMessage(), e);
            }
        }

        manager.addDbEventListener(new AARISDbEventPusher());
        // Published only after all registration steps succeed, so no caller sees a partly
        // configured manager.
        g_theDLManager = manager;
    }

    private static Properties readPropertiesFromConfigFile()
    {
        Properties properties = new Properties();
        AArisServerCfgReader reader = AArisServerCfgReader.theInstance();
        properties.setProperty("dl.ls_timeout_interval", Integer.toString(reader.getLockServiceTimeoutInterval()));

        properties.setProperty("dl.ls_heartbeat_interval", Integer.toString(reader.getLockServiceHeartbeatInterval()));

        return properties;
    }

    private static String getPrivateNameService()
    {
        return AArisServerCfgReader.theInstance().getPrivateNameService();
    }

    /**
     * Has effect only on a manager built after it is called.
     */
    public static void setLocalOnly()
    {
        g_bRemote = false;
    }
}
