/*
 * Lets the user pick one or more models in a modal dialog and opens each one in the designer.
 * getState stores the latest event and always reports the action as active. execute takes that
 * event's selection as a starting node when exactly one node is selected. selectModels builds an
 * APage, which is a browser control in group and model view, preselects the node's group, and
 * shows it in an action dialog. If the dialog is confirmed and the selection is valid, every
 * selected node is passed to openModel. Outside a business architect container the browser is
 * bound to the first connected ARIS database, and no dialog appears if none is found.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

class AOpenModelOperationHandler implements IOperationHandler {

  private final ADesignerComponent m_designer;
  /**
   * Stays null until getState is first called; execute then passes a null node, so nothing is
   * preselected.
   */
  private IClientEvent             m_lastEvent;

  public AOpenModelOperationHandler(ADesignerComponent designer) {
    m_designer = designer;
  }

  public void execute() {
    INodeId node = null;
    if (m_lastEvent != null) {
      final INodeId[] nodeids = m_lastEvent.getSelectedNodes();
      // Zero or several selected nodes also give null, because a starting group is only derived
      // from a single node.
      if (nodeids != null && nodeids.length == 1) {
        node = nodeids[0];
      }
    }

    selectModels(node);
  }

  public int[] getEventsForUpdate() {
    return new int[] { 3000, 6218 };
  }

  public AGuiActionState getState(IClientEvent event) {
    m_lastEvent = event;

    // Active for every event; the event is kept only so execute can read its selection.
    return AGuiActionState.ACTIVE;
  }

  public void selectModels(final INodeId node) {
    final APage page = new APage();
    // init returns false only when no connected database is found, and the dialog is then skipped.
    if (!page.init(node)) {
      return;
    }

    // The help id is given as a literal key here, while APage.getHelpId looks the same key up
    // through the bundle.
    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(m_designer.getBundle().getString(
        "OPENMODEL_DIALOG.Title.DBT"), "OPENMODEL_DIALOG", page, ARegistry.getInstance()) {
      public String getHelpId(int type) {
        return "HID_OPEN_MODEL_DIALOG.HLP";
      }
    };

    if (!new AActionDialog(m_designer.getParentFrame(), handler).startDialog()) {
      return;
    }

    // The selection is checked again after the dialog is confirmed, so an invalid selection opens
    // nothing.
    if (!page.isInValidState()) {
      return;
    }

    // m_selection holds the array last passed to selectionChanged, and each entry is opened
    // separately.
    for (int i = 0; i < page.m_selection.length; i++) {
      m_designer.openModel(page.m_selection[i], true, true, false);
    }
  }

  private class APage extends ADefaultPage {
    private ALayoutablePanel m_panel;
    private ABrowserControl  m_control;
    /**
     * Null until the control first reports a selection.
     */
    private INodeId[]        m_selection = null;

    public String getHelpId() {
      return m_designer.getBundle().getString("HID_OPEN_MODEL_DIALOG.HLP");
    }
    
    public boolean init(INodeId node) {
      m_panel = new ALayoutablePanel();

      ALabel caption = new ALabel(m_designer.getBundle().getString("OPENMODEL_DIALOG.Label.DBI"));

      // A business architect container gets a browser without an explicit database context;
      // otherwise the database from findDatabase is used.
      if (AContainerHelper.isBusinessArchitect(m_designer.getContainer())) {
        m_control = new ABrowserControl(m_designer, new AExplorerControlHandler());
      } else {
        IDatabaseContext databaseContext = findDatabase();
        if (databaseContext == null) {
          return false;
        }
        m_control = new ABrowserControl(m_designer, new AExplorerControlHandler(), databaseContext);
      }

      // A group node is selected directly; any other node is replaced by its parent group. A null
      // result leaves the browser without a preselection.
      final INodeId group = getGroup(node, m_designer.getContainer());
      if (group != null) {
        m_control.selectNode(group);
      }

      ALabel label = new ALabel(m_designer.getBundle().getString("OPENMODEL_DIALOG.Group.LBL"));
      label.setLabelFor(m_control);
      AGuiHelper.setDisplayedMnemonic(label, m_designer.getBundle().getMnemonic("OPENMODEL_DIALOG.Group.LBL"));

      m_panel.add(new ARow(caption, AResizing.NONE));
      m_panel.add(new ARow(label, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
      // Only the browser row resizes in both directions, so it takes the dialog's spare space
      // below the two fixed labels.
      m_panel.add(new ARow(m_control, AResizing.BOTH), ASpace.NONE, ASpace.LINESPACE);

      // A trailing row holding an empty horizontally resizing panel.
      ARow glue = new ARow();
      glue.add(new ARow(new APanel(), AResizing.HORIZONTAL));
      m_panel.add(glue);
      return true;
    }

    /**
     * Scans server contexts in order and returns the first connected ARIS database of the first
     * connected server that has one. A server whose database lookup throws is skipped, and null is
     * returned when nothing matches.
     */
    private IDatabaseContext findDatabase() {
      final IServerContext[] serverContexts = m_designer.getContainer().getServerAccessController().getServerContexts();
      for (int i = 0; i < serverContexts.length; ++i) {
        if (serverContexts[i].isConnected()) {
          try {
            final IDatabaseContext[] databaseContexts = serverContexts[i].getDatabaseContexts(ADatabaseType.ARIS);
            for (int j = 0; j < databaseContexts.length; ++j) {
              if (databaseContexts[j].isConnected()) {
                return databaseContexts[j];
              }
            }
          } catch (AServerAccessException sae) {
            // ignore
          }
        }
      }

      return null;
    }

    public INodeId getGroup(INodeId node, IClientContainer container) {
      // Null and group nodes are returned unchanged, with no explorer lookup.
      if (node == null || node.getKind() == ANodeKind.GROUP) {
        return node;
      }

      IMacroExplorer explorer = (IMacroExplorer)AMacroBase.getMacroComponent(container.getComponentController(),
          AMacroInterfaceId.EXPLORER).getInterface();
      // Any failure while resolving the parent group yields null, and the dialog then opens
      // without a preselected group.
      try {
        IGroup group = explorer.getParent(AMacroObjectFactory.createObject(node));
        return group == null ? null : AObjectAccessor.getNodeId(group);
      } catch (Exception x) {
        // ignore
      }
      return null;
    }

    public APanel getGuiPanel() {
      return m_panel;
    }

    public boolean isInValidState() {
      return m_control.isInValidState();
    }

    private class AExplorerControlHandler extends ABrowserControlHandler {

      public AExplorerControlHandler() {
        super(ABrowserViewType.GROUP_MODEL);
      }

      /**
       * Valid only for a non-empty selection of models and model shortcuts. For example, selecting
       * two models and one group makes the page invalid.
       */
      public boolean isStateValid(INodeId[] selection) {
        if (selection == null || selection.length == 0) {
          return false;
        }

        for (int i = 0; i < selection.length; i++) {
          if (!(selection[i].getKind() == ANodeKind.MODEL || selection[i].getKind() == ANodeKind.MODELSHORTCUT)) {
            return false;
          }
        }

        return true;
      }

      public AExplorerSelectionMode getSelectionMode() {
        // Several models can be chosen at once, which is why selectModels loops over the
        // selection.
        return AExplorerSelectionMode.MULTI;
      }

      public boolean isLeaf(INodeId nodeId) {
        // Only groups can be expanded; models and all other nodes are shown as leaves.
        return nodeId.getKind() != ANodeKind.GROUP;
      }

      public void selectionChanged(INodeId[] selection) {
        // The selection is stored before the state change is fired, so a validity check triggered
        // by that event sees the new selection.
        m_selection = selection;
        fireStateHasChanged();
      }

      public void mouseDblClicked(INodeId node) {
        // A double click confirms the dialog only while the selection is valid; otherwise it does
        // nothing here.
        if (isInValidState()) {
          closeDialogByOk();
        }
      }
    }
  }
}
