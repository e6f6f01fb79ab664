/*
 * Dialog page that shows a group-browsing panel and exposes the group chosen in it, with the
 * group's path built by AUIDataHelper from the input's explorer. The panel is created lazily on
 * the first getGuiPanel call, preselecting the optional group given at construction. getGroup,
 * getGroupPath and isInValidState read that panel, so getGuiPanel must have run before they are
 * called.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public class ABrowseGroupPage extends ADefaultPage {
    private final IExtensionDialogInput m_input;

    private final INodeId m_groupToSelect;
    private final String m_helpID;

    public ABrowseGroupPage(IExtensionDialogInput aInput, String aPageTitle,
            String aHelpID) {
        this(aInput, aPageTitle, aHelpID, null);
    }

    public ABrowseGroupPage(IExtensionDialogInput aInput, String aPageTitle,
            String aHelpID, INodeId groupToSelect) {
        super(aPageTitle, null);
        m_input = aInput;
        m_groupToSelect = groupToSelect;
        m_helpID = aHelpID;
    }
    protected final IExtensionDialogInput getInput() {
        return m_input;
    }
    
    public final INodeId getGroup() {
        return ((ABrowseGroupPanel) m_Panel).getGroup();
    }

    public final String getGroupPath() {
        return AUIDataHelper.getGroupPath(getInput().getExplorer(), getGroup());
    }

    public final String getHelpId() {
        return m_helpID;
    }

    /**
     * The panel is built once; later calls find m_Panel set and go straight to the parent's
     * getGuiPanel.
     */
    public APanel getGuiPanel() {
        if (null == m_Panel) {
            ABrowseGroupPanel browsePanel = this.createBrowsePanel(m_input,
                    m_groupToSelect);
            browsePanel.createGUI();
            m_Panel = browsePanel;
        }
        return super.getGuiPanel();
    }

    /**
     * Subclasses may override this to supply a different panel, but it must still be an
     * ABrowseGroupPanel, because the getters cast m_Panel to that type.
     */
    protected ABrowseGroupPanel createBrowsePanel(IExtensionDialogInput aInput,
            INodeId groupToSelect) {
        return new ABrowseGroupPanel(aInput, groupToSelect);
    }

    public final boolean isInValidState() {
        return ((ABrowseGroupPanel) m_Panel).isInValidState();
    }
}
