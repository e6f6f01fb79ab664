package com.quadetro.aris.common.umlplugin;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlplugin.interfaces.UmlClientPlugin;
import com.quadetro.aris.common.umlplugin.interfaces.UmlPluginMenuItem;

import java.util.Collections;
import java.util.List;

/**
 * One UML plugin found by the UmlPluginManager: its descriptor and, if the plugin has a client
 * part, a proxy through which the client calls it.
 */
public final class UmlPluginHandler
{
    private final UmlPluginDescriptor m_descriptor;
    private final ClientPluginProxy m_clientPluginProxy;

    UmlPluginHandler(UmlPluginDescriptor descriptor, UmlClientPlugin clientPlugin)
    {
        m_descriptor = descriptor;
        m_clientPluginProxy = clientPlugin == null ? null : new ClientPluginProxy(clientPlugin);
    }

    public UmlPluginDescriptor getPluginDescriptor()
    {
        return m_descriptor;
    }

    public boolean hasClientPlugin()
    {
        return m_clientPluginProxy != null;
    }

    /**
     * @return the proxy of the client plugin, null if the plugin has none
     */
    public ClientPluginProxy getClientPluginProxy()
    {
        return m_clientPluginProxy;
    }

    /** Name and origin of a plugin. */
    public static final class UmlPluginDescriptor
    {
        private final String m_name;
        private final String m_location;

        UmlPluginDescriptor(String name, String location)
        {
            m_name = name;
            m_location = location;
        }

        public String getName()
        {
            return m_name;
        }

        public String getLocation()
        {
            return m_location;
        }
    }

    /**
     * Calls the client plugin. A plugin that fails while building its menu items contributes no
     * items, so a faulty plugin cannot break the designer's menus.
     */
    public static final class ClientPluginProxy
    {
        private final UmlClientPlugin m_clientPlugin;

        ClientPluginProxy(UmlClientPlugin clientPlugin)
        {
            m_clientPlugin = clientPlugin;
        }

        public UmlClientPlugin getClientPlugin()
        {
            return m_clientPlugin;
        }

        public List<UmlPluginMenuItem> getMainMenuItems()
        {
            try
            {
                List<UmlPluginMenuItem> items = m_clientPlugin.getMainMenuItems();
                return items == null ? Collections.<UmlPluginMenuItem>emptyList() : items;
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
                return Collections.emptyList();
            }
        }

        public List<UmlPluginMenuItem> getContextMenuItems(List<IUmlModelElement> elements)
        {
            try
            {
                List<UmlPluginMenuItem> items = m_clientPlugin.getContextMenuItems(elements);
                return items == null ? Collections.<UmlPluginMenuItem>emptyList() : items;
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
                return Collections.emptyList();
            }
        }
    }
}
