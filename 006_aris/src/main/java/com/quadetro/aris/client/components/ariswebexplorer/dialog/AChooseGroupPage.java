/*
 * Provides a wizard page where the user picks exactly one target group in a tree that shows groups
 * only. Every selection change goes through the inner handler. The handler records the node and,
 * for a group, passes the selection to the following AChooseModelTypeAndNamePage. It then
 * refreshes the wizard state and enables the new-group button under the same condition that makes
 * the page valid. The tree is a versioning browser when a Business Architect add-on is present.
 * Otherwise it is a plain browser over the current database or, when archive sessions are hidden,
 * over sub-context -1 with an archive session ensured.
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

  /**
   * Restricts the tree to groups with single selection and turns selection events into page state.
   */
  private class AExplorerControlHandler extends ABrowserControlHandler {

    public AExplorerControlHandler() {
      super(ABrowserViewType.GROUP_ONLY);
    }

    @Override
    public AExplorerSelectionMode getSelectionMode() {
      return AExplorerSelectionMode.SINGLE;
    }

    @Override
    public void selectionChanged(final INodeId nodes[]) {
      // The node is reset first, so an empty or null selection clears the earlier choice and
      // leaves the page invalid.
      m_selectedTreeNode = null;
      if (nodes != null && nodes.length > 0) {
        m_selectedTreeNode = nodes[0];
      }
      if (m_selectedTreeNode != null) {
        // Only a group that is an ANodeId is passed on. Selecting anything else leaves the next
        // page holding its earlier group, but this page becomes invalid.
        if (isGroup(m_selectedTreeNode)) {
          m_nextPage.setSelectedGroup(nodes);
        }
      }
      fireStateHasChanged();
      // The button uses the same test as page validity, so a new group can only be created under a
      // selected group.
      m_newGroupButton.setEnabled(isInValidState());

    }

    private boolean isGroup(INodeId selectNode) {
      // Node ids of another implementation count as non-groups here even when their kind is GROUP.
      if (!(selectNode instanceof ANodeId)) {
        return false;
      }
      return selectNode.getKind().equals(ANodeKind.GROUP);
    }
  }

  /**
   * The fields are assigned before createGUI runs, because createGUI reads every one of them.
   */
  public AChooseGroupPage(String wizardStepName, final AExplorerProviderComponent explorerProviderComponent, IResourceBundle resourceBundle,
      final AChooseModelTypeAndNamePage nextPage, final INodeId selectedNode, final boolean hideArchiveSessions) {
    super(wizardStepName);
    m_component = explorerProviderComponent;
    m_resourceBundle = resourceBundle;
    m_nextPage = nextPage;
    m_selectedNode = selectedNode;
    m_hideArchiveSessions = hideArchiveSessions;
    createGUI();
  }

  private boolean m_hideArchiveSessions;

  public String getHelpId() {
    return m_component.getBundle().getString("HID_NEW_MODEL_CHOOSE_GROUP_PAGE.HLP");
  }

  private void createGUI() {
    // Assumes that the base page supplies an ALayoutablePanel.
    final ALayoutablePanel panel = (ALayoutablePanel) getGuiPanel();

    final ALabel descriptionLabel = new ALabel(m_resourceBundle.getString("ID_NEWMODEL_WIZARD.Description.LBL"));
    // The button is built before the browser control, so it already exists when the handler's
    // selectionChanged enables or disables it.
    createNewGroupButton();
    if (isArchitect()) {
      m_control = new AVersioningBrowserControl(m_component, new AExplorerControlHandler(), m_hideArchiveSessions ? AVersioningBrowserControl.VIEW_OPTION.hideArchiveSessions : AVersioningBrowserControl.VIEW_OPTION.normal);
    }
    else {
      IDatabaseContext ctx = ((AARISClientContainer) m_component.getContainer()).getCurrentDatabase();
      // With archive sessions hidden, sub-context -1 is used only if it is a versioning handler;
      // an archive session is created when none is found. On a server error the trace is printed
      // and the current database is kept.
      if (m_hideArchiveSessions) {
        IDatabaseContext dbContext = ctx.getSubDatabaseContext(-1);
        if (dbContext instanceof IVersioningDatabaseAccessHandler) {
          try {
            if (!((IVersioningDatabaseAccessHandler) dbContext).findArchiveDBSession())
              ((IVersioningDatabaseAccessHandler) dbContext).createDbSession();
            ctx = dbContext;
          }
          catch (AServerAccessException e) {
            AClientDebug.printStackTrace(e);
          }
        }
      }
      m_control = new ABrowserControl(m_component, new AExplorerControlHandler(), ctx);
    }

    final ALabel treeLabel = new ALabel(m_resourceBundle.getString("ID_NEWMODEL_WIZARD.Group.LBL"));
    treeLabel.setLabelFor(m_control);
    AGuiHelper.setDisplayedMnemonic(treeLabel, m_resourceBundle.getMnemonic("ID_NEWMODEL_WIZARD.Group.LBL"));

    // Preselects the node passed in by the caller, if there is one.
    if (m_selectedNode != null)
      m_control.selectNode(m_selectedNode);

    // Layout is the description, the tree label, then the tree growing in both directions, then a
    // row where a horizontally stretching empty panel pushes the button to the right.
    panel.add(new ARow(descriptionLabel, AResizing.NONE));
    panel.add(new ARow(treeLabel, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
    panel.add(new ARow(m_control, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);

    final ARow hotKeyRow = new ARow();
    hotKeyRow.add(new ARow(new APanel(), AResizing.HORIZONTAL));
    hotKeyRow.add(new ARow(m_newGroupButton, AResizing.NONE));
    panel.add(hotKeyRow);
  }

  private void createNewGroupButton() {
    m_newGroupButton = new AButton(m_resourceBundle.getString("ID_NEWMODEL_WIZARD.Group.BTN"));
    m_newGroupButton.setMnemonic(m_resourceBundle.getMnemonic("ID_NEWMODEL_WIZARD.Group.BTN"));
    // Disabled until a valid group selection arrives.
    m_newGroupButton.setEnabled(false);
    m_newGroupButton.addActionListener(new ActionListener() {
      public void actionPerformed(final ActionEvent event) {
        // Uses the node recorded by the most recent selection change.
        createGroup(m_selectedTreeNode);
      }
    });

  }

  // returns true if one of Business Architect Addons is installed
  private boolean isArchitect() {
    return AContainerHelper.isBusinessArchitect(m_component.getContainer()) ||
    AContainerHelper.isBusinessArchitectForSAPNetWeaver(m_component.getContainer());
  }

  /**
   * The handler comes from the control's first selected tree node, not from the argument, which
   * only names the parent. This needs at least one selected node, which the button's enabled state
   * ensures.
   */
  public void createGroup(INodeId selectedNode) {
    ABrowserObjectHandler handler = getHandlerOfSelectedNode();
    handler.createGroup(m_control, selectedNode);
  }

  private ABrowserObjectHandler getHandlerOfSelectedNode() {
    return (ABrowserObjectHandler) m_control.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler();
  }

  private IResourceBundle m_resourceBundle;
  private AExplorerProviderComponent m_component;
  private INodeId m_selectedTreeNode;
  private AChooseModelTypeAndNamePage m_nextPage;
  private AButton m_newGroupButton;
  private ABrowserControl m_control;
  private INodeId m_selectedNode;

  @Override
  public boolean isInValidState() {
    // Valid only when the last selection's first node has the kind GROUP.
    return m_selectedTreeNode != null && m_selectedTreeNode.getKind().equals(ANodeKind.GROUP);
  }

}
