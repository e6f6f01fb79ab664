/*
 * Wizard page where the user picks the group that a new model will go into. It builds a
 * single-selection, group-only browser tree: a versioning browser for architect containers, or
 * else a plain browser over the current database, optionally switched to an archive session
 * context. Each selection change records the first selected node, forwards groups to the following
 * model type and name page, notifies the wizard, and enables the new-group button only while a
 * group is selected. The page counts as valid under that same condition.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.AVersioningBrowserControl;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IVersioningDatabaseAccessHandler;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AChooseGroupPage extends ADefaultWizardPage {

    private IResourceBundle m_resourceBundle;

    private AExplorerProviderComponent m_component;

    /**
     * Last node reported by the tree's selection handler; it drives validity, the button state and
     * the parent of any new group.
     */
    private INodeId m_selectedTreeNode;

    private AChooseModelTypeAndNamePage m_nextPage;

    private AButton m_newGroupButton;

    private ABrowserControl m_control;

    /**
     * Node to preselect when the page is built; null means no preselection.
     */
    private INodeId m_selectedNode;

    private boolean m_hideArchiveSessions;

    public AChooseGroupPage(String title, AExplorerProviderComponent component, IResourceBundle resourceBundle,
            AChooseModelTypeAndNamePage nextPage, INodeId selectedNode, boolean hideArchiveSessions) {
        super(title);
        this.m_component = component;
        this.m_resourceBundle = resourceBundle;
        this.m_nextPage = nextPage;

        this.m_selectedNode = selectedNode;
        this.m_hideArchiveSessions = hideArchiveSessions;

        // The GUI is built inside the constructor, so every field it reads must already be
        // assigned above.
        createGUI();
    }

    private void createGUI() {
        ALayoutablePanel procPage = (ALayoutablePanel) this.getGuiPanel();

        ALabel descriptionLabel = new ALabel(m_resourceBundle.getString("ID_NEWMODEL_WIZARD.Description.LBL"));

        // The button is created before the browser control because selectionChanged enables or
        // disables it, in case the preselection below reports a change.
        this.createNewGroupButton();

        // Architect containers get a versioning browser whose view option follows the hide flag;
        // the database context branch below is skipped for them.
        if (isArchitect()) {
            m_control = new AVersioningBrowserControl(m_component, new AExplorerControlHandler(),
                    m_hideArchiveSessions ? AVersioningBrowserControl.VIEW_OPTION.hideArchiveSessions
                            : AVersioningBrowserControl.VIEW_OPTION.normal);
        } else {

            IDatabaseContext databaseContext = ((AARISClientContainer) m_component.getContainer()).getCurrentDatabase();
            // To hide archive sessions, the page takes a sub-context of the current database and
            // switches to it only when that context is a versioning handler.
            if (m_hideArchiveSessions) {
                IDatabaseContext subDatabaseContext = databaseContext
                        .getSubDatabaseContext(-1);

                if (subDatabaseContext instanceof IVersioningDatabaseAccessHandler) {
                    try {
                        // An archive session is created only when none is found; if either call
                        // throws, the trace is printed and the browser keeps the current database.
                        if (!((IVersioningDatabaseAccessHandler) subDatabaseContext).findArchiveDBSession()) {
                            ((IVersioningDatabaseAccessHandler) subDatabaseContext).createDbSession();
                        }
                        databaseContext = subDatabaseContext;
                    } catch (AServerAccessException e) {
                        AClientDebug.printStackTrace(e);
                    }
                }

            }
            m_control = new ABrowserControl(m_component, new AExplorerControlHandler(), databaseContext);
        }
        ALabel groupLabel = new ALabel(m_resourceBundle.getString("ID_NEWMODEL_WIZARD.Group.LBL"));
        groupLabel.setLabelFor(m_control);
        AGuiHelper.setDisplayedMnemonic(groupLabel,
                m_resourceBundle.getMnemonic("ID_NEWMODEL_WIZARD.Group.LBL"));
        // Preselection needs the control to exist, so it comes after both branches above.
        if (m_selectedNode != null) {
            m_control.selectNode(m_selectedNode);
        }

        procPage.add(new ARow(descriptionLabel, AResizing.NONE));
        procPage.add(new ARow(groupLabel, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
        procPage.add(new ARow(m_control, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);

        ARow rtnRow = new ARow();
        rtnRow.add(new ARow(new APanel(), AResizing.HORIZONTAL));
        rtnRow.add(new ARow(m_newGroupButton, AResizing.NONE));
        procPage.add(rtnRow);
    }

    private void createNewGroupButton() {
        m_newGroupButton = new AButton(m_resourceBundle.getString("ID_NEWMODEL_WIZARD.Group.BTN"));
        m_newGroupButton.setMnemonic(m_resourceBundle.getMnemonic("ID_NEWMODEL_WIZARD.Group.BTN"));
        // Disabled until selectionChanged sees a valid group selection.
        m_newGroupButton.setEnabled(false);
        m_newGroupButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                // The last selected tree node becomes the parent of the new group.
                createGroup(m_selectedTreeNode);
            }
        });
    }

    private boolean isArchitect() {
        return AContainerHelper.isBusinessArchitect(m_component.getContainer())
                || AContainerHelper.isBusinessArchitectForSAPNetWeaver(m_component.getContainer());
    }

    public void createGroup(INodeId parentNodeId) {
        // The handler comes from the control's own first selected node, so a selection must exist;
        // the button is only enabled while a group is selected.
        ABrowserObjectHandler selectedNodeData = getHandlerOfSelectedNode();
        selectedNodeData.createGroup(m_control, parentNodeId);
    }

    private ABrowserObjectHandler getHandlerOfSelectedNode() {
        ABrowserObjectHandler nodeHandler = (ABrowserObjectHandler) m_control.getExplorerComp().getControl()
                .getSelectionController().getSelectedNodes()[0].getNodeHandler();
        return nodeHandler;
    }

    /**
     * Requires only that the node kind is GROUP, while forwarding to the next page in
     * selectionChanged also requires an ANodeId instance.
     */
    public boolean isInValidState() {
        return m_selectedTreeNode != null && m_selectedTreeNode.getKind().equals(ANodeKind.GROUP);
    }

    public String getHelpId() {

        return m_component.getBundle().getString("HID_NEW_MODEL_CHOOSE_GROUP_PAGE.HLP");
    }

    private class AExplorerControlHandler extends ABrowserControlHandler {

        public AExplorerControlHandler() {
            // The tree shows groups only and allows one selected node at a time.
            super(ABrowserViewType.GROUP_ONLY);
        }

        @Override
        public AExplorerSelectionMode getSelectionMode() {

            return AExplorerSelectionMode.SINGLE;
        }

        @Override
        public void selectionChanged(INodeId[] ids) {
            // Resetting first means a null or empty selection leaves no stale node behind.
            m_selectedTreeNode = null;
            if (ids != null && ids.length > 0) {
                m_selectedTreeNode = ids[0];
            }
            if (m_selectedTreeNode != null && isGroup(m_selectedTreeNode)) {
                // The whole id array is forwarded, not just the first node.
                m_nextPage.setSelectedGroup(ids);
            }
            // The wizard is notified on every change, even when nothing was forwarded.
            fireStateHasChanged();
            m_newGroupButton.setEnabled(isInValidState());
        }

        private boolean isGroup(INodeId node) {
            return node instanceof ANodeId && node.getKind().equals(ANodeKind.GROUP);
        }
    }
}
