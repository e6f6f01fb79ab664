package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.pluginmgt.IPluginManager;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.logic.IMethodAdjuster;

import java.util.Collection;
import java.util.List;

/**
 * The server's method behind the method-key check, as a licence key holding these method keys
 * would give it: the server's method adjuster plug-in (asked by the method manager for extra method
 * markers) is this test's, handed in through the server's plug-in manager; the other plug-ins stay
 * the server's own, and closing gives the server its own plug-in manager back.
 */
public final class AMethodKeysBehindLicence implements AutoCloseable, IPluginManager, IMethodAdjuster
{
    private final IPluginManager m_server = AServerRuntime.theInstance().getPluginManager();

    private final List<String> m_keys;

    /** @param keys the method keys, as the customer table names them (e.g. "at" for SAP BW) */
    public AMethodKeysBehindLicence(String... keys)
    {
        m_keys = List.of(keys);
        AServerRuntime.theInstance().add(AServerRuntime.SERVER_PLUGINMANAGER, this);
    }

    @Override
    public void addAdditionalMethodMarkers(Collection<String> markers)
    {
        markers.addAll(m_keys);
    }

    @Override
    public <T> T getPlugin(Class<T> plugin, AOEMProfile oem)
    {
        return plugin == IMethodAdjuster.class ? plugin.cast(this) : m_server.getPlugin(plugin, oem);
    }

    @Override
    public <T> T getPlugin(Class<T> plugin)
    {
        return plugin == IMethodAdjuster.class ? plugin.cast(this) : m_server.getPlugin(plugin);
    }

    @Override
    public ClassLoader getPluginClassLoader()
    {
        return m_server.getPluginClassLoader();
    }

    @Override
    public void close()
    {
        AServerRuntime.theInstance().add(AServerRuntime.SERVER_PLUGINMANAGER, m_server);
    }
}
