/*
 * Runs the lock service inside the server and publishes a remote adapter for it. The outer class
 * hands an ALaunchableImpl to the common launchable base, which calls its startup and shutdown
 * with a runtime configuration. startup reads the lock server name and config file name from the
 * launcher properties and runs fixLockserviceCfg4Sybase on that file. It prefers an OEM copy of
 * the file, installs the timer factory and property persistence the lock library needs, and
 * creates the lock service. It then calls initServer, which refuses to start when a lock service
 * under the same name already answers and otherwise binds the adapter.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceFactory;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceHelper;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.APropertyPersistenceFactory;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.IPropertyPersistence;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.dlcustom.AARISTimerFactory;
import com.quadetro.aris.server.dlcustom.ADLSystemConfig;
import com.quadetro.aris.server.dlcustom.remote.server.ALockServiceServant;
import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.ALockServiceFactory;
import com.quadetro.dl.ls.core.AUtil;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.props.ALockServicePropertyPersistenceFactory;
import com.quadetro.dl.ls.core.logic.props.ILockServicePropertyPersistence;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the lock service and publishes it in the private name service as
 * "QuadeTro.ARIS71.Site.LockService" followed by the lock server name.
 */
public class ARemoteLockServiceLaunchable extends AArisLaunchable {

    public ARemoteLockServiceLaunchable() {
        super(new ALaunchableImpl());
    }

    public String getName() {
        return AServerBundle.getARISLockservice();
    }

    /**
     * Component driven by the base class; it holds the created lock service and the runtime
     * configuration between startup and shutdown.
     */
    private static class ALaunchableImpl implements IArisServerComponent {

        /**
         * Set in startup before initServer, which uses its server name to build the naming key;
         * shutdown needs it too.
         */
        private ILSLockService m_lockService = null;

        private ARuntimeConfiguration m_RuntimeCfg;

        public ALaunchableImpl() {

        }

        private void initServer() throws AFatalInitException {
            AUtil.getTimer();

            INamingClient naming = ANamingClientFactory.createNaming(getNameServiceLocation());

            // The probe counts as running only when both the lookup and the getVersion call
            // succeed. A missing binding, an unreachable service or any other exception is
            // swallowed, and startup proceeds.
            boolean isRunning = false;
            String ior;
            try {
                ior = "QuadeTro.ARIS71.Site.LockService" + m_lockService.getServerName();
                ILockServiceHelper.narrow(naming.lookup(ior)).getVersion();
                isRunning = true;
            } catch (Exception ex) {
            }

            if (isRunning) {
                // Refusing here keeps a second instance from replacing a live binding through the
                // rebind below.
                throw new AFatalInitException("there is already a lock service running");
            }

            try {
                // The servant wraps the lock service together with the profile and stop notifier,
                // and the adapter factory turns it into the remote object that gets bound.
                ALockServiceServant orsb = new ALockServiceServant(m_lockService, m_RuntimeCfg.getProfile(), m_RuntimeCfg.getStopNotifier());
                ILockServiceBI ils = ILockServiceFactory.createAdapter(m_RuntimeCfg.getProfile(), orsb);

                ior = "QuadeTro.ARIS71.Site.LockService" + m_lockService.getServerName();
                // rebind rather than bind, so a stale entry left by a service that failed the
                // probe is replaced instead of causing an error.
                naming.rebind(ior, ils);
            } catch (Exception ex) {
                ex.printStackTrace();
                // The stack trace is printed before wrapping; startup later converts this error
                // into an unchecked exception.
                throw new AFatalInitException(ex.getMessage(), ex);
            }
        }

        private String getNameServiceLocation() {
            return AArisServerCfgReader.theInstance().getPrivateNameService();
        }

        /**
         * Order matters: the timer factory and property persistence must be set on the lock
         * library's singletons before createLockService, and the lock service must exist before
         * initServer reads its server name.
         */
        public void startup(ARuntimeConfiguration _cfg) {
            m_RuntimeCfg = _cfg;
            try {
                Properties config = m_RuntimeCfg.getProperties();

                String lockServerName = config.getProperty("lockservice.arisserver.name");
                if (lockServerName == null) {
                    throw new AFatalInitException("no \'lockservice.arisserver.name\' property specified in the ArisLauncher.cfg");
                }

                String cfgFile = m_RuntimeCfg.getProperties().getProperty("lockservice.arisserver.filename");
                if (cfgFile == null) {
                    throw new AFatalInitException("no \'lockservice.arisserver.filename\' property specified in the ArisLauncher.cfg");
                }
                // The fix is applied only to the file in the normal config directory and runs
                // before the OEM copy is checked, so an OEM copy is used as it is.
                fixLockserviceCfg4Sybase(cfgFile);

                String fullCfgFile = AServerPath.getConfigDir() + File.separator + cfgFile;
                String oemCfgName = AServerPath.getOEMConfigDir() + File.separator + cfgFile;
                // With config directory C, OEM directory O and file name "lock.cfg", O/lock.cfg is
                // used when it exists, otherwise C/lock.cfg.
                if (new File(oemCfgName).exists()) {
                    fullCfgFile = oemCfgName;
                }

                ADLTimerCreator.getInstance().setTimerFactory(new AARISTimerFactory());

                ALockServicePropertyPersistenceFactory.getInstance().setLockServicePropertyPersistence(new ALockServicePropertyPersistence(APropertyPersistenceFactory.getPropertyPersistence()));

                m_lockService = ALockServiceFactory.createLockService(ADLSystemConfig.getInstance().getSystem(), lockServerName, fullCfgFile);
                initServer();

            } catch (AFatalInitException ex) {
                // Both fatal init errors and lock library errors are rethrown unchecked because
                // this startup method declares no checked exceptions.
                throw new RuntimeException(ex.getMessage(), ex);
            } catch (DLException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
            }

        }

        // switches a lockservice config that uses the Sybase jdbc driver over to the iAnywhere driver;
        // called on every server start
        private void fixLockserviceCfg4Sybase(String cfgFile) {
            Properties config = new Properties();
            try {
                String fullCfgFileName = AServerPath.getConfigDir() + File.separator + cfgFile;
                APropertyPersistenceFactory.getPropertyPersistence().load(config, fullCfgFileName);

                // the switch can be disabled in the config, it is enabled by default
                String shouldSwitch = config.getProperty("switchsybasedriver", "true");
                // Any value other than "true", compared ignoring case, leaves the file untouched.
                if (!"true".equalsIgnoreCase(shouldSwitch)) {
                    return;
                }

                // if the jdbc driver is not com.sybase.jdbc3.jdbc.SybDriver, we don't have to switch
                String driver = config.getProperty("driver");
                // A missing driver property gives null, which never matches, so such files are
                // also left as they are.
                if (!"com.sybase.jdbc3.jdbc.SybDriver".equalsIgnoreCase(driver)) {
                    return;
                }

                // fix driver, password error code and url
                config.setProperty("driver", "ianywhere.ml.jdbcodbc.jdbc3.IDriver");
                config.setProperty("pwderrcode", "e;-103");
                // The URL depends on the server configuration being "LOCAL" in any case; every
                // other value, null included, gets the second URL.
                if ("LOCAL".equalsIgnoreCase(AArisServerCfgReader.theInstance().getServerConfiguration())) {
                    config.setProperty("url", "jdbc:ianywhere:DRIVER=ARIS71_Local;EngineName=ARIS71_Local");
                } else {
                    config.setProperty("url", "jdbc:ianywhere:DRIVER=ARIS71;EngineName=ARIS71");
                }
                // The file is written once, after all changes. Because the driver no longer
                // matches on the next start, later runs return early without rewriting it.
                APropertyPersistenceFactory.getPropertyPersistence().save(config, fullCfgFileName);
            } catch (IOException e) {
                // Read or write failures are only logged, so startup continues with whatever file
                // is on disk.
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "cannot fix lockservice.cfg", e);
            }
        }

        /**
         * Closes the local lock service first, then asks the bound remote object to shut down and
         * removes its binding. Any failure in the remote part is ignored, so shutdown always
         * returns normally.
         */
        public void shutdown(ARuntimeConfiguration _cfg) {
            m_lockService.close();

            try {

                INamingClient naming = ANamingClientFactory.createNaming(getNameServiceLocation());
                ILockServiceHelper.narrow(naming.lookup("QuadeTro.ARIS71.Site.LockService" + m_lockService.getServerName())).shutdown();
                naming.unbind("QuadeTro.ARIS71.Site.LockService" + m_lockService.getServerName());

            } catch (Exception ex) {

            }
        }

    }

    /**
     * Adapts the server's property persistence to the lock library's persistence interface, so the
     * lock service loads and saves its files the same way fixLockserviceCfg4Sybase does.
     */
    private static class ALockServicePropertyPersistence implements ILockServicePropertyPersistence {

        private final IPropertyPersistence m_PropertyPersistence;

        ALockServicePropertyPersistence(IPropertyPersistence m_PropertyPersistence) {
            this.m_PropertyPersistence = m_PropertyPersistence;
        }

        public void load(Properties p, String propPath) throws IOException {
            m_PropertyPersistence.load(p, propPath);
        }

        public void save(Properties p, String propPath) throws IOException {
            m_PropertyPersistence.save(p, propPath);
        }
    }
}
