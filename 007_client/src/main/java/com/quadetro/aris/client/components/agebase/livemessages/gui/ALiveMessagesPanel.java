/*
 * Hosts one closeable tab per monitored process instance and delegates bookkeeping to ALiveModel,
 * which owns the console set and the pinger. Adding an instance creates a console and registers it
 * with the model, which also adds its tab. It then writes a start-monitoring system line and
 * selects the console. Closing a tab removes the selected console through the model.
 */
package com.quadetro.aris.client.components.agebase.livemessages.gui;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.livemessages.ALiveMessagesComponent;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ALiveMessagesPanel extends ALayoutablePanel
    implements IHelp
{

    public ALiveMessagesPanel(ALiveMessagesComponent component)
    {
        m_tabbedPane = new ATabbedPane();
        m_bundle = component.getBundle();
        m_component = component;
        m_model = new ALiveModel(component.getContainer(), m_bundle, m_tabbedPane);
        m_liveFormatter = ALiveFormatter.getInstance(m_bundle);
        m_tabbedPane.setShowCloseButtonOnTab(true);
        m_tabbedPane.setShowCloseButtonOnSelectedTab(true);
        // The close action works on the currently selected tab and casts it to ALiveConsolePanel,
        // so every tab added here must be one.
        m_tabbedPane.setCloseAction(new AbstractAction() {

            public void actionPerformed(ActionEvent event)
            {
                ALiveConsolePanel selectedComponent = (ALiveConsolePanel)m_tabbedPane.getSelectedComponent();
                m_model.removeConsole(selectedComponent);
            }

        });
        add(m_tabbedPane, AResizing.BOTH);
    }

    public void addInstance(AProcessInstance instance)
    {
        // Instances already monitored are ignored by equals on the model's instance list, so their
        // existing console stays and the selection does not change.
        if (!m_model.getInstanceList().contains(instance))
        {
            ALiveConsolePanel console = new ALiveConsolePanel(m_component, instance, m_bundle);
            m_model.addConsole(console);
            console.appendSystemMsg(m_liveFormatter.startMonitoring());
            m_tabbedPane.setSelectedComponent(console);
        }
    }

    public Component getComponent()
    {
        return this;
    }

    /**
     * The button argument is ignored; every button gets the same help id.
     */
    public String getHelpId(int button)
    {
        return m_bundle.getString("HID.PROMPT.MESSAGE.HLP");
    }

    private final IResourceBundle m_bundle;
    private final ATabbedPane m_tabbedPane;
    private final ALiveModel m_model;
    private final ALiveFormatter m_liveFormatter;
    private final ALiveMessagesComponent m_component;

}
