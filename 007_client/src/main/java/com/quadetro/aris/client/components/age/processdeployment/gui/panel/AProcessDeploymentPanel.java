/*
 * Hosts the deployment message panel and passes every message, event and info-tip call straight to
 * it, adding only a help id and itself as the component to embed. The constructor registers the
 * instance in the interface registry under IDesignerMessagePanelReference. Code that looks up that
 * interface therefore reaches this panel and, through it, the message panel.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.panel;

import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.communication.IDesignerMessagePanelReference;
import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;
import com.quadetro.aris.client.components.age.processdeployment.gui.panel.messages.AMessagePanel;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.List;

public class AProcessDeploymentPanel extends ALayoutablePanel implements IHelp, IDesignerMessagePanelReference {

    private final IResourceBundle m_bundle;
    private final AMessagePanel m_messagePanel;

    public AProcessDeploymentPanel(AProcessDeploymentComponent component) {

        //DO NOT CHANGE ORDER!
        m_bundle = component.getBundle();
        m_messagePanel = new AMessagePanel(component);

        // The message panel must exist before this call adds it. Registration comes last, so the
        // registry receives a panel whose child is already added.
        fillMainPanel();

        AInterfaceRegistry.registerInstance(IDesignerMessagePanelReference.class, this);
    }

    public IResourceBundle getBundle() {
        return m_bundle;
    }

    private void fillMainPanel() {
        add(m_messagePanel);
    }

    public void processEvent(IClientEvent event) {
        m_messagePanel.processEvent(event);
    }

    @Override
    public void addMessageList(List<ADeployMessage> messageList) {
        m_messagePanel.addMessageList(messageList);
    }

    @Override
    public void addMessageListWithoutClear(List<ADeployMessage> messageList) {
        m_messagePanel.addMessageListWithoutClear(messageList);
    }

    @Override
    public void clearPanelAndInfoTips() {
        m_messagePanel.clearPanelAndInfoTips();
    }

    @Override
    public void showInfoTips() {
        m_messagePanel.showInfoTips();
    }

    public void showMessageDetails() {
        m_messagePanel.showMessageDetails();
    }

    @Override
    public String getHelpId(int index) {
        // The index argument is ignored, so every tab index yields the same help id.
        return m_bundle.getString("HID.PROCESS_DEPLOYMENT.TABBED_PANE.Message.HLP");
    }

    /**
     * Returns the panel itself, since it is the component that callers embed.
     */
    public Component getComponent() {
        return this;
    }
}
