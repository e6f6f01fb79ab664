/*
 * Keeps the set of open consoles, keeps the tabbed pane in step, and starts or stops an
 * ALivePinger built with this model. Adding a console registers it, adds a tab titled with the
 * console title and starts the pinger if it is not running. Removing drops both and stops the
 * pinger once no console is left. Lookups copy the console set under its lock, so readers work on
 * snapshots, and publish routes messages to the console of a matching instance.
 */
package com.quadetro.aris.client.components.agebase.livemessages.gui;

import com.quadetro.aris.client.components.agebase.common.data.livemessage.ALiveMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ALiveModel
{

    public ALiveModel(IClientContainer container, IResourceBundle bundle, ATabbedPane tabbedPane)
    {
        m_holder = new ConsoleListHolder();
        m_tabbedPane = tabbedPane;
        m_pinger = new PingerWrapper(new ALivePinger(container, bundle, this));
    }

    public void addConsole(ALiveConsolePanel consolePanel)
    {
        m_holder.addConsole(consolePanel);
        m_tabbedPane.add(consolePanel.getTitle(), consolePanel);
        m_pinger.startPingerIfNeed();
    }

    public void removeConsole(ALiveConsolePanel consolePanel)
    {
        m_holder.removeConsole(consolePanel);
        m_tabbedPane.remove(consolePanel);
        m_pinger.stopPingerIfNeed();
    }

    /**
     * Unlike removeConsole it leaves the tab in the pane and returns the removed panel, or null
     * when no console matches; the pinger check runs either way.
     */
    public ALiveConsolePanel removeInstanceFromMonitoring(AProcessInstance pi)
    {
        ALiveConsolePanel consolePanel = getConsole(pi);
        if (consolePanel != null)
            m_holder.removeConsole(consolePanel);
        m_pinger.stopPingerIfNeed();
        return consolePanel;
    }

    public List<ALiveConsolePanel> getConsoleList()
    {
        return m_holder.getConsoleList();
    }

    public List<AProcessInstance> getInstanceList()
    {
        List instances = new ArrayList();
        for (ALiveConsolePanel consolePanel : m_holder.getConsoleList())
            instances.add(consolePanel.getInstance());

        return instances;
    }

    /**
     * Groups monitored instances by server context: instances A and B on context X and C on Y give
     * {X=[A, B], Y=[C]}. Returns an empty map when nothing is monitored.
     */
    public Map<IServerContext, List<AProcessInstance>> getInstanceMap()
    {
        Map instancesMap = ACollections.newMap();
        List instances=getInstanceList();
        if (instances != null && !instances.isEmpty())
        {
        	Iterator iterator1 =instances.iterator();
        	while(iterator1.hasNext()){
        		AProcessInstance instance =(AProcessInstance)iterator1.next();
                IServerContext serverContext = instance.getServerContext();
                if (instancesMap.containsKey(serverContext))
                {
                    List instancesGroup = (List)instancesMap.get(serverContext);
                    instancesGroup.add(instance);
                } else
                {
                    instancesMap.put(serverContext, ACollections.newList(new AProcessInstance[] {
                        instance
                    }));
                }
        	}
        }
        return instancesMap;
    }

    public ALiveConsolePanel getConsole(AProcessInstance pi)
    {
        // Matches by AProcessInstance.equals on a snapshot, returning the first match or null.
        for (ALiveConsolePanel consolePanel : m_holder.getConsoleList())
            if (consolePanel.getInstance().equals(pi))
                return consolePanel;

        return null;
    }

    /**
     * Messages for an instance with no console are dropped; each appended message also raises a
     * popup through the console.
     */
    public void publish(AProcessInstance pi, List<ALiveMessage> messages)
    {
        ALiveConsolePanel consolePanel = getConsole(pi);
        if (consolePanel != null)
        {
        	 for( ALiveMessage message:messages)
            	consolePanel.append(message);
        }
    }

    private final ConsoleListHolder m_holder;
    private final ATabbedPane m_tabbedPane;
    private final PingerWrapper m_pinger;

    /**
     * startPingerIfNeed does nothing while the pinger is running; stopPingerIfNeed stops it only
     * when the console snapshot is empty.
     */
    private class PingerWrapper
    {

        private void stopPingerIfNeed()
        {
            if (getConsoleList().isEmpty())
                m_pinger.stop();
        }

        private void startPingerIfNeed()
        {
            if (!m_pinger.isRunning())
                m_pinger.start();
        }

        private final ALivePinger m_pinger;

        private PingerWrapper(ALivePinger pinger)
        {
            m_pinger = pinger;
        }

    }


    /**
     * All access is synchronized on the holder, and getConsoleList returns a new list copy so
     * callers can iterate while others add or remove. As a Set it keeps one panel per instance,
     * since panel equality follows the instance.
     */
    private static class ConsoleListHolder
    {

        public synchronized void addConsole(ALiveConsolePanel consolePanel)
        {
            m_consoleTabList.add(consolePanel);
            if (ALivePinger.VERBOSE)
                ADebug.println((new StringBuilder()).append("ALiveModel: Add instance to monitoring id=").append(consolePanel.getInstance().getId().toExtendedString()).toString());
        }

        public synchronized void removeConsole(ALiveConsolePanel consolePanel)
        {
            m_consoleTabList.remove(consolePanel);
            if (ALivePinger.VERBOSE)
                ADebug.println((new StringBuilder()).append("ALiveModel: Remove instance from monitoring id=").append(consolePanel.getInstance().getId().toExtendedString()).toString());
        }

        public synchronized List<ALiveConsolePanel> getConsoleList()
        {
            return new ArrayList(m_consoleTabList);
        }

        private final Set<ALiveConsolePanel> m_consoleTabList = ACollections.newSet();

        private ConsoleListHolder()
        {
        }
    }

}
