package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader;
import com.quadetro.aris.server.common.cfg.AProfileReader;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Starts the server components of one process. The launcher configuration (a resource such as
 * ArisLauncher.cfg, read by AArisLauncherCfgReader) lists the IArisLaunchable classes; they are
 * started in that order and shut down in the reverse order. Any component may stop the whole
 * process through stopServer.
 */
public class AArisLauncher implements IArisNTService, IStopServerNotifier {

    private final String m_sLauncherCfg;

    /** started components, in start order */
    private final List<IArisLaunchable> m_Started = new ArrayList<IArisLaunchable>();

    /** the fatal error of the last startService, null if none */
    private AFatalLaunchableInitException m_StartError = null;

    private final Object m_StopLock = new Object();

    private boolean m_bRunning = false;

    public AArisLauncher(String launcherCfg) {
        m_sLauncherCfg = launcherCfg;
    }

    /**
     * Initialises the server runtime unless it is set up already, prepares the directories and
     * starts all configured components.
     *
     * @throws RuntimeException if a component cannot be started and the launcher configuration
     *         plugin asks for startup exceptions to be forwarded
     */
    public void startup() {
        if (AServerRuntime.theInstance().getPluginManager() == null) {
            new AServerRuntimeRegistrar().init();
        }
        initLogAndFileTransferDir();
        addShutdownHook();
        if (startService() != IArisNTService.SERVICE_STARTED && mustForwardExceptionsOnStartup()) {
            throw new RuntimeException("Server start failed: " + m_StartError.getMessage(), m_StartError);
        }
    }

    /**
     * Starts the communication profiles that the components of the launcher configuration name,
     * then the components. If one cannot be started, the ones started before are shut down
     * again, and the profiles with them.
     *
     * @return SERVICE_STARTED or SERVICE_ERROR
     */
    public int startService() {
        m_StartError = null;
        ACLManager.theInstance().startup(new AProfileReader(m_sLauncherCfg).readServerProfiles());
        AArisLauncherCfgReader.ServiceConfiguration[] configs = new AArisLauncherCfgReader(m_sLauncherCfg).readServiceConfigurations();
        Logger out = Logger.getLogger("com.quadetro.aris.server.ServerOutput");
        for (AArisLauncherCfgReader.ServiceConfiguration cfg : configs) {
            IArisLaunchable launchable;
            try {
                launchable = (IArisLaunchable) Class.forName(cfg.getClassName()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                m_StartError = new AFatalLaunchableInitException("Cannot create " + cfg.getClassName(), e);
                break;
            }
            try {
                out.info("Starting " + launchable.getName() + " ...");
                launchable.startup(cfg.getProfileName(), cfg.getProperties(), this);
                m_Started.add(launchable);
                out.info(launchable.getName() + " " + launchable.getVersion() + " started.");
            } catch (AFatalLaunchableInitException e) {
                m_StartError = e;
                break;
            } catch (RuntimeException e) {
                m_StartError = new AFatalLaunchableInitException("Launch of " + launchable.getName() + " failed!", e);
                break;
            }
        }
        if (m_StartError != null) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, m_StartError.getMessage(), m_StartError);
            shutdownStarted();
            ACLManager.theInstance().shutdown();
            return IArisNTService.SERVICE_ERROR;
        }
        synchronized (m_StopLock) {
            m_bRunning = true;
        }
        return IArisNTService.SERVICE_STARTED;
    }

    /**
     * Shuts the started components down, last started first, then the communication profiles.
     *
     * @return SERVICE_STOPPED
     */
    public int stopService() {
        shutdownStarted();
        ACLManager.theInstance().shutdown();
        synchronized (m_StopLock) {
            m_bRunning = false;
            m_StopLock.notifyAll();
        }
        return IArisNTService.SERVICE_STOPPED;
    }

    /**
     * Called by a component that wants the whole process to end.
     */
    public void stopServer() {
        stopService();
    }

    /**
     * @return the fatal error of the last start, null if the start succeeded
     */
    public AFatalLaunchableInitException getStartError() {
        return m_StartError;
    }

    private synchronized void shutdownStarted() {
        for (int i = m_Started.size() - 1; i >= 0; i--) {
            IArisLaunchable launchable = m_Started.get(i);
            try {
                launchable.shutdown();
            } catch (RuntimeException e) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "Shutdown of " + launchable.getName() + " failed", e);
            }
        }
        m_Started.clear();
    }

    /**
     * Creates the log, file transfer and temp directories if they are missing (the server home ships no temp folder,
     * where e.g. the model transformation hands back its result files and reads released transformations).
     */
    protected void initLogAndFileTransferDir() {
        new File(AServerPath.getLogDir()).mkdirs();
        new File(AServerPath.getFileTransferDir()).mkdirs();
        new File(AServerPath.getTempDir()).mkdirs();
    }

    /**
     * Stops the started components when the JVM ends.
     */
    protected void addShutdownHook() {
        Runtime.getRuntime().addShutdownHook(new Thread("server shutdown") {
            public void run() {
                shutdownStarted();
            }
        });
    }

    private static boolean mustForwardExceptionsOnStartup() {
        IArisLauncherConfigurationPlugin plugin = AServerRuntime.theInstance().getPluginManager()
                .getPlugin(IArisLauncherConfigurationPlugin.class);
        return plugin == null || plugin.mustForwardExceptionsOnStartup();
    }

    /**
     * Waits until the server is stopped.
     */
    private void waitForStop() throws InterruptedException {
        synchronized (m_StopLock) {
            while (m_bRunning) {
                m_StopLock.wait();
            }
        }
    }

    /**
     * Starts the server process.
     *
     * @param args the launcher configuration (default ArisLauncher.cfg); further arguments are
     *             not used
     */
    public static void main(String[] args) throws InterruptedException {
        String cfg = args.length > 0 ? args[0] : "ArisLauncher.cfg";
        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(AServerBundle.getARISLauncher());
        AArisLauncher launcher = new AArisLauncher(cfg);
        launcher.startup();
        launcher.waitForStop();
    }
}
