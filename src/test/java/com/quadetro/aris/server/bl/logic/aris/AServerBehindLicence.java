package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.server.ServerHome;
import com.quadetro.aris.server.common.cfg.AArisLauncherCfgReader;
import com.quadetro.aris.server.launcher.AArisLauncher;
import com.quadetro.aris.server.launcher.IArisLaunchable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The server behind the licence check: the services before the licence
 * service as the launcher starts them, those after it through their launchables, and a client
 * session made by the session manager after the licence session step.
 */
public final class AServerBehindLicence implements AutoCloseable
{
    private final AArisLauncher m_launcher;

    private final List<IArisLaunchable> m_behind = new ArrayList<IArisLaunchable>();

    public AServerBehindLicence() throws Exception
    {
        this("BeforeLicense.cfg");
    }

    /** @param beforeLicense the test launcher configuration of the services before the licence service */
    public AServerBehindLicence(String beforeLicense) throws Exception
    {
        ServerHome.get();
        m_launcher = new AArisLauncher(beforeLicense);
        m_launcher.startup();
        boolean afterLicense = false;
        for (AArisLauncherCfgReader.ServiceConfiguration cfg : new AArisLauncherCfgReader("ArisLauncher.cfg").readServiceConfigurations())
        {
            if (afterLicense)
            {
                IArisLaunchable launchable = (IArisLaunchable) Class.forName(cfg.getClassName()).getDeclaredConstructor().newInstance();
                launchable.startup(cfg.getProfileName(), cfg.getProperties(), m_launcher);
                m_behind.add(0, launchable);
            }
            afterLicense |= cfg.getClassName().endsWith(".ALicenseServiceLauncher");
        }
    }

    public ASession createSession() throws Exception
    {
        return createSession(AOEMProfile.OEM_STD);
    }

    /** A client session of an OEM profile (OEM_EXPRESS for content of the Express method). */
    public ASession createSession(AOEMProfile oem) throws Exception
    {
        return AServerState.theInstance().getSessionManager().createSession(AClientInfoCreater.createClientInfo(
            AClientInfoCreater.createDummyVGUID(), Locale.US, "", new VComponentVersion[0], "test", oem));
    }

    @Override
    public void close() throws Exception
    {
        for (IArisLaunchable launchable : m_behind)
            launchable.shutdown();
        m_launcher.stopService();
        ACLManager.destroy();
    }
}
