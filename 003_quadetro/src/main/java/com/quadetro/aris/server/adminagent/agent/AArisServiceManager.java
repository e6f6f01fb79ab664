/*
 * Singleton that builds the list of supervised services from a launcher configuration file. The
 * constructor fills a pool of prototype services keyed by launcher class name, plus a public flag
 * for the name service. initServices reads each configured entry, skips report and simulation
 * servers that the server settings turn off, and clones the matching prototype with a fresh ID and
 * that entry's properties. A lock service entry also adds a database server entry with empty
 * properties, and entries whose class has no prototype are dropped silently.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Helperclass to initialize the services.
 */
public class AArisServiceManager
{

    /**
     * Created lazily by the synchronized theInstance, so at most one pool exists.
     */
    private static AArisServiceManager g_theInstance = null;
    /**
     * Last ID handed out; the counter is pre-incremented, so the first service gets ID 1.
     */
    private int m_iNextServiceID = 0;
    /**
     * Prototypes keyed by service type; they are never handed out themselves, only cloned.
     */
    private final Map<AServiceType,AArisService> m_oServicePool = new HashMap<AServiceType,AArisService>();

    public synchronized static AArisServiceManager theInstance()
    {
        if (g_theInstance == null)
        {
            g_theInstance = new AArisServiceManager();
        }
        return g_theInstance;
    }

    /**
     * Each call clones new instances, so a second call yields a separate set whose IDs continue
     * from the first. Example: a file with a name service entry whose profile is public, followed
     * by a report server entry while the report server is inactive, yields one public name service
     * with ID 1.
     */
    public IArisService[] initServices(String cfgFile)
    {
        AArisLauncherCfgReader launcherCfgReader = new AArisLauncherCfgReader(cfgFile);
        AArisLauncherCfgReader.ServiceConfiguration[] serviceConfigurations =
                launcherCfgReader.readServiceConfigurations();

        List<AArisService> serviceList = new ArrayList<AArisService>();

        for (AArisLauncherCfgReader.ServiceConfiguration config : serviceConfigurations)
        {
            boolean shouldStart = true;

            if (config.getClassName().equals("com.quadetro.aris.server.launcher.AReportServerLauncher")
                    && !AServerSettings.getInstance().isReportServerActive())
            {
                shouldStart = false;
            }

            if (config.getClassName().equals("com.quadetro.aris.server.launcher.ASimuServerLauncher")
                    && !AServerSettings.getInstance().isSimuServerActive()) 
            {
                shouldStart = false;
            }

            // Skipped entries use no ID, so IDs stay consecutive across the services actually
            // created.
            if (!shouldStart)
                continue; // server type not activated

            AArisService service = addService(serviceList,
                    config.getProperties(),
                    config.getClassName(),
                    config.getProfileName());
            // A lock service entry is followed by a database server built from the placeholder key
            // the constructor registers, with empty properties and profile None.
            if (service != null && service.isType(eServiceType.ARIS_LOCK_SERVICE)) {
                   addService(serviceList, new Properties(), "ARIS_DATABSE_SERVER", "None");
            }
        }

        return serviceList.toArray(new IArisService[serviceList.size()]);
    }

    /**
     * Looks up the prototype for the class and profile, clones it, gives the clone the next ID
     * before its properties so the new state carries that ID, and appends the clone. When no
     * prototype matches, it adds nothing and returns null.
     */
    private AArisService addService(List<AArisService> serviceList,
                              Properties props, String classname, String profilename)
    {
        AServiceType serviceType = getServiceType(classname, profilename);
        AArisService service = m_oServicePool.get(serviceType);
        if (service != null)
        {
            AArisService clone = (AArisService) service.clone();
            clone.setID(getNextServiceID());
            clone.setProperties(props);
            serviceList.add(clone);
            return clone;
        }
        return null;
    }

    /**
     * Only the name service launcher is split by profile: a profile equal to Public, ignoring
     * case, selects the public key; for every other class the profile is ignored.
     */
    private AServiceType getServiceType(String classname, String profilename)
    {
        AServiceType serviceType;
        if (classname.equals(
                "com.quadetro.aris.server.launcher.ANameServiceLauncher"))
        {
            serviceType = new AServiceType(classname, profilename.equalsIgnoreCase("Public"));
        }
        else
        {
            serviceType = new AServiceType(classname);
        }
        return serviceType;
    }

    /**
     * Synchronized so that concurrent callers never receive the same ID.
     */
    private synchronized int getNextServiceID()
    {
        return ++m_iNextServiceID;
    }

    /**
     * Registers one prototype per launcher class; the name service launcher has two entries,
     * private and public, which the AServiceType flag tells apart.
     */
    private AArisServiceManager()
    {
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.ABLManagerLauncher"),
                new ABusinessServer());
        // register database server with dummy server name
        m_oServicePool.put(new AServiceType("ARIS_DATABSE_SERVER"),
                new ADatabaseServer());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.AEventServiceLauncher"),
                new AEventService());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.AReportServerLauncher"),
                new AReportAdapter());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.ARemoteLockServiceLaunchable"),
                new ALockService());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.ANameServiceLauncher"),
                new APrivateNameService());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.ANameServiceLauncher", true),
                new APublicNameService());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.AArisServerDispatcherLauncher"),
                new AServerDispatcher());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.ALicenseServiceLauncher"),
                new ALicenseService());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.AScriptServiceLauncher"),
                new AScriptService());
        m_oServicePool.put(new AServiceType("com.quadetro.aris.server.launcher.ASysConfigServiceLauncher"),
                new AConfigService());
    }

    /**
     * Public Servertype differs from Private Name server.
     */
    private static class AServiceType
    {

        private final String m_sClassname;
        private final boolean m_isPublic;

        public AServiceType(String classname, boolean isPublic)
        {
            m_sClassname = classname;
            m_isPublic = isPublic;
        }

        public AServiceType(String classname)
        {
            this(classname, false);
        }

        public boolean equals(Object obj)
        {
            if (this == obj) {
                return true;
            }
            AServiceType serviceType = (AServiceType) obj;
            return (getClassname().equals(serviceType.getClassname())
                    && (isPublic() == serviceType.isPublic()));
        }

        /**
         * Equality needs both the class name and the flag, but the hash uses only the class name,
         * so the private and public name service keys share a bucket and still remain distinct
         * keys.
         */
        public int hashCode()
        {
            return m_sClassname.hashCode();
        }

        public String getClassname()
        {
            return m_sClassname;
        }

        public boolean isPublic()
        {
            return m_isPublic;
        }
    }
}
