/*
 * Shows a dialog page with an explorer tree that lists only groups, lets the user pick one group,
 * and offers a button to create a new group under it. The GUI is built lazily on the first
 * getGuiPanel call, which runs createGUI; subclasses override createGUI to add rows and then call
 * super. The inner handler records each selection change in m_selectedTreeNode, notifies the
 * dialog and enables the new group button only while isInValidState holds. getGroup and
 * getGroupPath then report that stored selection to callers.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ABrowseGroupPage extends ADefaultPage {
    /**
     * Supplies the bundle, explorer, client component and database context used to build the
     * controls and resolve the group path.
     */
    private final IExtensionDialogInput m_input;
    /**
     * Written only by the control handler's selectionChanged; null until something is selected.
     */
    private INodeId m_selectedTreeNode;
    private AButton m_newGroupButton;
    private ABrowserControl m_control;
    /**
     * Optional group preselected in the tree when the GUI is built; null means nothing is
     * preselected.
     */
    private final INodeId m_groupToSelect;
    private final String m_helpID;

    public ABrowseGroupPage(IExtensionDialogInput input, String title, String helpID) {
        this(input, title, helpID, null);
    }

    public ABrowseGroupPage(IExtensionDialogInput input, String title, String helpID, INodeId groupToSelect) {
        // The page title is forwarded; the help ID is kept here instead of being passed to the
        // base page.
        super(title, null);
        m_input = input;
        m_groupToSelect = groupToSelect;
        m_helpID = helpID;
    }

    protected final IExtensionDialogInput getInput() {
        return m_input;
    }

    public final INodeId getGroup() {
        return m_selectedTreeNode;
    }

    public final String getGroupPath() {
        // Resolves the path through the explorer for whatever node is currently selected, so the
        // result follows the last selection event.
        return AUIDataHelper.getGroupPath(getInput().getExplorer(), getGroup());
    }

    public final String getHelpId() {
        return m_helpID;
    }

    public final APanel getGuiPanel() {
        // Builds the panel once; later calls skip createGUI and just return the stored panel.
        if (null == this.m_Panel)  {
            this.m_Panel = new ALayoutablePanel();
            createGUI((ALayoutablePanel)this.m_Panel);
        }
        return super.getGuiPanel();
    }

    protected void createGUI(ALayoutablePanel panel) {
        // The button is created before the control because selectionChanged calls setEnabled on
        // it.
        createNewGroupButton();

        m_control = new ABrowserControl(m_input.getClientComponent(),
                new AExplorerControlHandler(), m_input.getDatabaseContext());
        if(m_groupToSelect != null) {
            m_control.selectNode(m_groupToSelect);
        }
        ALabel label = AControlFactory.createLabelFromText(m_input.getBundle(),
                ResIDs.BROWSE_GROUP_LABEL);
        label.setLabelFor(m_control);
        panel.add(new ARow(label, AResizing.NONE));
        panel.add(new ARow(m_control, AResizing.BOTH));
        // Label keeps its size, the tree grows in both directions, and the button row stretches
        // only horizontally.
        panel.add(createNewGroupPanel(), AResizing.HORIZONTAL);
    }

    private APanel createNewGroupPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row = new ARow();
        // An empty panel that takes up the spare width, which pushes the button to the right edge.
        row.add(new ARow(new APanel(), AResizing.HORIZONTAL));
        row.add(new ARow(m_newGroupButton, AResizing.NONE));
        panel.add(row);
        return panel;
    }

    private void createNewGroupButton() {
        m_newGroupButton = AControlFactory.createButton(m_input.getBundle(), ResIDs.BROWSE_GROUP_NEW_GROUP_BUTTON);
        // Starts disabled; selectionChanged enables it once a group is selected.
        m_newGroupButton.setEnabled(false);
        m_newGroupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createGroup(m_selectedTreeNode);
            }
        });
    }

    private void createGroup(INodeId nodeId) {
        ABrowserObjectHandler handler = getHandlerOfSelectedNode();
        // The handler of the selected tree node performs the creation in the control under the
        // given group.
        handler.createGroup(m_control, nodeId);
    }

    public final boolean isInValidState() {
        // True only for a non-null selection whose kind is GROUP, so an empty selection or a
        // non-group node disables both the dialog state and the button.
        return this.m_selectedTreeNode != null && m_selectedTreeNode.getKind().equals(ANodeKind.GROUP);
    }

    private ABrowserObjectHandler getHandlerOfSelectedNode() {
        // Takes the first selected node; the button that leads here is enabled only while a group
        // is selected.
        return (ABrowserObjectHandler)m_control.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler();
    }

    private class AExplorerControlHandler extends ABrowserControlHandler {

        public AExplorerControlHandler() {
            // Restricts the tree to groups, so only group nodes are offered.
            super(ABrowserViewType.GROUP_ONLY);
        }

        public AExplorerSelectionMode getSelectionMode() {
            return AExplorerSelectionMode.SINGLE;
        }

        public void selectionChanged(INodeId[] selectedNodes) {
            // The old selection is cleared first, so an empty array leaves no group selected; a
            // null array only clears it and returns.
            m_selectedTreeNode = null;
            if(selectedNodes == null) {
                return;
            }
            if(selectedNodes.length > 0) {
                m_selectedTreeNode = selectedNodes[0]; //Only the first selected is valid. No multi selection allowed
            }
            // Tells the dialog to re-check the page state after the stored selection changes.
            ABrowseGroupPage.this.fireStateHasChanged();
            m_newGroupButton.setEnabled(isInValidState());
        }
    }

    /**
     * Resource keys resolved through the input's bundle.
     */
    private static class ResIDs {
        private static final String BROWSE_GROUP_NEW_GROUP_BUTTON   = "BROWSE_DIALOG.NEW_GROUP.BTN";
        private static final String BROWSE_GROUP_LABEL              = "BROWSE_DIALOG.GROUP.DBI";
    }
}
