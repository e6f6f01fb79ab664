package com.quadetro.aris.client.components.agebase.livemessages;

import com.quadetro.aris.client.common.logic.ACancelLoadException;
import com.quadetro.aris.client.common.logic.ACompNotAllowedException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.AStartResultNodeId;
import com.quadetro.aris.client.components.agebase.livemessages.gui.ALiveMessagesPanel;
import com.quadetro.aris.client.components.agebase.livemessages.properties.ALiveMessagesBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The live messages of running process instances: one console tab per monitored instance, and an
 * alert for each prompt message that the engine sends.
 */
public class ALiveMessagesComponent extends AClientComponent implements IComponentProfile, IComponentHandler, IComponentPaneHandler,
    IEventHandler
{
    private IResourceBundle m_bundle;

    private ALiveMessagesPanel m_panel;

    public ALiveMessagesComponent(IClientContainer container) throws ACompNotAllowedException, ACancelLoadException
    {
        super(container);
        if (!AGEUtil.UI.showAgeUI(container))
        {
            throw new ACancelLoadException();
        }
        registerHandler(this);
    }

    public IResourceBundle getBundle()
    {
        if (m_bundle == null)
        {
            m_bundle = ALiveMessagesBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
        return m_bundle;
    }

    /**
     * Starts monitoring the live messages of the instance in a console of its own; an instance
     * already monitored keeps its console.
     */
    public void addInstance(AProcessInstance instance)
    {
        ((ALiveMessagesPanel) getPanel()).addInstance(instance);
    }

    /** An instance started normally (event 8606, as the start results send it) is monitored. */
    public void processEvent(IClientEvent event)
    {
        INodeId[] nodes = event.getSelectedNodes();
        if (event.getID() == 8606 && nodes != null && nodes.length > 0 && nodes[0] instanceof AStartResultNodeId)
        {
            AStartResult<?> result = ((AStartResultNodeId<?>) nodes[0]).getStartResult();
            if (result != null && result.isSuccessful() && result.getUserObject() instanceof AProcessInstance)
            {
                addInstance((AProcessInstance) result.getUserObject());
            }
        }
    }

    public JComponent getPanel()
    {
        if (m_panel == null)
        {
            m_panel = new ALiveMessagesPanel(this);
        }
        return m_panel;
    }

    public String getTitle()
    {
        return getBundle().getString("PROMPT.MESSAGE.DBT");
    }

    public String getTooltip()
    {
        return getTitle();
    }

    public Icon getIcon(boolean largeIcon)
    {
        return null;
    }

    public boolean isModuleMainComponent()
    {
        return false;
    }

    @Override
    public int getComponentId()
    {
        return 222;
    }

    public String[] getPackageIdentifiers()
    {
        return new String[] { "Pb", "ag" };
    }

    public AHelpSetType[] getUsedHelpSets()
    {
        return AGEUtil.UI.getUsedHelpSets(getContainer());
    }

    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[0];
    }

    public INodeId[] getSystemFilters()
    {
        return new INodeId[0];
    }

    public AServerMode[] getServerModes()
    {
        return new AServerMode[] { AServerMode.STANDARD };
    }

    public void initApp() throws AUserCancelException
    {
    }

    public void startApp()
    {
    }

    public void stopApp()
    {
    }

    public void destroyApp()
    {
    }
}
