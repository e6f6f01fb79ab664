/*
 * Panel that lets the user pick one group in an explorer-style tree and create a new group beneath
 * it. createGUI builds a button, a group-only single-selection browser control and a label, and
 * lays them out in rows. The inner handler records each selection change in m_selectedTreeNode and
 * enables the new-group button only while that node is a group; getGroup and isInValidState read
 * the same field. Pressing the button asks the selected node's own handler to create a group under
 * the recorded node.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInputBase;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ABrowseGroupPanel extends ALabelPanel {

    private final IExtensionDialogInputBase m_input;

    private final INodeId m_groupToSelect;

    private ABrowserControl m_control;

    private AButton m_newGroupButton;

    private INodeId m_selectedTreeNode;

    public ABrowseGroupPanel(IExtensionDialogInputBase aInput) {
        this(aInput, null);
    }

    public ABrowseGroupPanel(IExtensionDialogInputBase aInput,
            INodeId groupToSelect) {
        super(aInput.getBundle());
        m_input = aInput;
        m_groupToSelect = groupToSelect;
    }

    public final IExtensionDialogInputBase getInput() {
        return m_input;
    }

    /**
     * The button is created first because createNewGroupPanel places it and selectionChanged
     * enables it, so it must exist before any selection event arrives.
     */
    public void createGUI() {
        createNewGroupButton();
        m_control = new ABrowserControl(m_input.getClientComponent(),
                new AExplorerControlHandler(), m_input.getDatabaseContext());
        // Preselects the group passed to the constructor, if there is one.
        if (m_groupToSelect != null) {
            m_control.selectNode(m_groupToSelect);
        }

        final ALabel groupLabel = AControlFactory.createLabelFromText(
                m_input.getBundle(), "BROWSE_DIALOG.GROUP.DBI");
        groupLabel.setLabelFor(m_control);

        add(new ARow(groupLabel, AResizing.NONE));
        add(new ARow(m_control, AResizing.BOTH));
        // Only the tree row grows in both directions; the label stays fixed and the button panel
        // grows only in width.
        add(createNewGroupPanel(), AResizing.HORIZONTAL);

    }

    public final INodeId getGroup() {
        return m_selectedTreeNode;
    }

    private APanel createNewGroupPanel() {
        final ALayoutablePanel newGroupPanel = new ALayoutablePanel();
        final ARow buttonRow = new ARow();
        // An empty panel takes the spare width, so the button sits at the end of the row.
        buttonRow.add(new ARow(new APanel(), AResizing.HORIZONTAL));
        buttonRow.add(new ARow(m_newGroupButton, AResizing.NONE));
        newGroupPanel.add(buttonRow);
        return newGroupPanel;

    }

    private void createNewGroupButton() {
        m_newGroupButton = AControlFactory.createButton(m_input.getBundle(),
                "BROWSE_DIALOG.NEW_GROUP.BTN");
        // Starts disabled; selectionChanged enables it once a group is selected.
        m_newGroupButton.setEnabled(false);
        m_newGroupButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createGroup(m_selectedTreeNode);
            }
        });
    }

    private void createGroup(INodeId aParent) {
        // Relies on the button being enabled only while a group is selected, so the explorer's
        // first selected node is present when this runs.
        getHandlerOfSelectedNode().createGroup(m_control, aParent);
    }

    public final boolean isInValidState() {
        return m_selectedTreeNode != null
                && m_selectedTreeNode.getKind().equals(ANodeKind.GROUP);
    }

    private ABrowserObjectHandler getHandlerOfSelectedNode() {
        return (ABrowserObjectHandler) m_control.getExplorerComp()
                .getControl().getSelectionController().getSelectedNodes()[0]
                .getNodeHandler();
    }

    private class AExplorerControlHandler extends ABrowserControlHandler {

        public AExplorerControlHandler() {
            super(ABrowserViewType.GROUP_ONLY);
        }

        public AExplorerSelectionMode getSelectionMode() {
            return AExplorerSelectionMode.SINGLE;
        }

        /**
         * Clears the record first, so an empty array leaves nothing selected and disables the
         * button; a null array returns before the button is updated.
         */
        public void selectionChanged(INodeId[] aNodeIds) {
            m_selectedTreeNode = null;
            if (aNodeIds == null) {
                return;
            }
            if (aNodeIds.length > 0) {
                m_selectedTreeNode = aNodeIds[0];
            }
            m_newGroupButton.setEnabled(isInValidState());
        }
    }
}
