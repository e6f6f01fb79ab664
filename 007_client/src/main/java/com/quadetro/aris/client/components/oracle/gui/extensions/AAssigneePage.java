package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AAssigneePanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public class AAssigneePage extends ADefaultPage {

    /**
     * Stays null when the default constructor is used.
     */
    private AAssigneePanel m_assigneePanel;

    /**
     * Default constructor.
     */
    public AAssigneePage() {
    }

    public AAssigneePage(AAssigneePanel assigneePanel) {

        this.m_assigneePanel = assigneePanel;
        setPanel(m_assigneePanel);
    }

    public AAssigneePanel getAssigneePanel() {
        return this.m_assigneePanel;
    }

    public void setAssigneePanel(AAssigneePanel assigneePanel) {
        this.m_assigneePanel = assigneePanel;
    }

    /**
     * If the page is left, we need to save entries.
     */
    @Override
    public void deactivate() {
        // Entries go back into the assignee data on every page exit, so getObjDefWPInfo sees the
        // latest input.
        super.deactivate();

        // The null check covers pages built with the default constructor.
        if (null != m_assigneePanel) {
            this.m_assigneePanel.writeDataToIObjDefWPInfo();
        }
    }

    /**
     * Returns the help ID of the page.
     *
     * @return the help ID.
     */
    public String getHelpId() {
        return "HID.ASSIGNEE.HLP";
    }
}
