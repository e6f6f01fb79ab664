/*
 * Abstract base for the service view panels: it creates a ServiceViewConfigurationPanel and lays
 * it out above an info label that stays hidden until setInfo is called. Subclasses adjust the
 * configuration panel through getConfigurationPanel after this constructor returns.
 */
package com.quadetro.aris.client.components.soadesigner.gui.serviceview;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

public abstract class ServiceViewPanel extends ALayoutablePanel
{
    protected IClientComponent clientComponent;
    protected ServiceViewConfigurationPanel configurationPanel;
    private ALabel infoLabel;

    public ServiceViewPanel(IClientComponent clientComponent, boolean isDBComboBoxVisible)
    {
        this.clientComponent = clientComponent;
        configurationPanel = new ServiceViewConfigurationPanel(clientComponent, isDBComboBoxVisible);
        // Repeats the flag the configuration panel already received in its constructor, where its
        // rows were built from that argument.
        configurationPanel.setDBComboxVisibility(isDBComboBoxVisible);

        ARow infoRow = new ARow();
        infoLabel = new ALabel();
        infoRow.add(infoLabel, AResizing.HORIZONTAL, AAnchor.NORTHWEST);

        ARow configRow = new ARow();
        configRow.add(configurationPanel, AResizing.HORIZONTAL, AAnchor.NORTHWEST);
        setInfoLabelVisible(false);

        // Added first, so the configuration panel sits above the info row.
        add(configRow, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        add(infoRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    }

    public ServiceViewConfigurationPanel getConfigurationPanel()
    {
        return configurationPanel;
    }

    /**
     * set the Text of the infolabel and show it
     * 
     * @param text
     */
    public void setInfo(String text)
    {
        infoLabel.setText(text);
        setInfoLabelVisible(true);
    }

    /**
     * set the visibility of the info label
     * 
     * @param infoLabelVisibility
     */
    public void setInfoLabelVisible(boolean infoLabelVisibility)
    {
        // Hiding keeps the current text, so a later setInfoLabelVisible(true) shows the same text
        // again.
        infoLabel.setVisible(infoLabelVisibility);
    }
}
