/*
 * Runs the server launcher as a single instance under the ESR OEM profile, configured from
 * ArisLauncher.cfg. It is driven only through startService and stopService, while startup and main
 * throw. startService checks the server license key first and returns SERVICE_ERROR without
 * starting anything when that check fails. A static flag records the start so that stopService can
 * return early. Log directory setup and the shutdown hook are overridden to do nothing.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.licenseservice.AServerLicensekeyChecker;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;
import com.quadetro.aris.server.xil.common.pluginmgt.AXiPluginManagerConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

public class AXIArisLauncher extends AArisLauncher {

    private static AXIArisLauncher m_theInstance;

    private static boolean g_bIsStarted = false;

    private AXIArisLauncher() {
        super("ArisLauncher.cfg");
        Set<AOEMProfile> profiles = new HashSet<AOEMProfile>(1);
        AOEMProfile profile = AOEMProfile.OEM_ESR;
        profiles.add(profile);
        // Registers the server runtime with the plugin config and a profile set holding only ESR,
        // during construction.
        new AServerRuntimeRegistrar().init(new AXiPluginManagerConfig(), profile, profiles);
    }

    public static AXIArisLauncher theInstance() {
        // The current profile is set globally before the instance is built, so the constructor
        // runs under ESR; only the first call creates the instance.
        if (m_theInstance == null) {
            AOEMProfile.setCurrentProfile(AOEMProfile.OEM_ESR);
                m_theInstance = new AXIArisLauncher();
        }
        return m_theInstance;
    }

    public static boolean isStarted() {
        return g_bIsStarted;
    }

    private static void setIsStarted(boolean isStarted) {
        g_bIsStarted = isStarted;
    }

    public int startService() {
        // The flag is set before the license check, so a failed check still counts as started and
        // a later stopService reaches the superclass.
        AXIArisLauncher.setIsStarted(true);
        boolean licenseKeyOK = true;
        try {
            String key = AArisServerCfgReader.theInstance().getLicenseKey();
            AServerLicensekeyChecker checker = new AServerLicensekeyChecker(new ALicenseKey(key), false);
            checker.checkServerKey();
        } catch (ALicenseError.exServerLicenseExpired e1) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t ERROR: Your serverkey has expired. Server cannot start.");
            licenseKeyOK = false;
        } catch (ALicenseError.exInvalidServerLicenseKey e) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t ERROR: Your serverkey is not valid. Server cannot start.");
            licenseKeyOK = false;
        } catch (Throwable e) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("Cannot read license key from file. Please check your ArisServer.cfg.");
            licenseKeyOK = false;
        }

        if (licenseKeyOK)
            return super.startService();
        else
            return IArisNTService.SERVICE_ERROR;
    }


    public int stopService() {
        // Stopping before a start returns SERVICE_STOPPED without calling the superclass.
        if (!isStarted())
            return IArisNTService.SERVICE_STOPPED;
        setIsStarted(false);
        return super.stopService();
    }

    public void startup() {
        throw new UnsupportedOperationException("Please use the methods startService() or stopService() for use in xi");
    }

    public static void main(String[] args) {
        throw new UnsupportedOperationException("Please use the methods startService() or stopService() for use in xi");
    }

    /**
     * Left empty, so this launcher sets up no log or file transfer directory here and registers no
     * shutdown hook.
     */
    protected void initLogAndFileTransferDir() {
    }

    protected void addShutdownHook() {
    }
}
