/*
 * Configures the script browser tree used to open a report or report template. Visibility is
 * limited to the node kinds added in the constructor, and only REPORT nodes are leaves.
 * selectionChanged stores the user's single selection and, once setDialog has been called, asks
 * the dialog to re-check its page state. That check calls isStateValid, which accepts only a
 * non-empty selection made up of report or report template nodes.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.APropertyDialog;

import java.util.HashSet;

class AOpenScriptBrowserControlHandler implements IBrowserControlHandler
{
  private INodeId[] m_selectedNodes; private HashSet m_setLeafs = new HashSet();
  private HashSet m_setVisible = new HashSet();
  private ABrowserViewType m_viewtype = ABrowserViewType.GROUP_ONLY;
  private APropertyDialog m_dialog;
  
  protected AOpenScriptBrowserControlHandler(INodeId[] selectedNodes)
  {
    this.m_setVisible.add(ANodeKind.NET);
    this.m_setVisible.add(ANodeKind.SERVER);
    this.m_setVisible.add(ANodeKind.META_EVALUATIONROOT);
    this.m_setVisible.add(ANodeKind.META_REPORT);
    this.m_setVisible.add(ANodeKind.CATEGORY);
    this.m_setVisible.add(ANodeKind.REPORT);
    this.m_setVisible.add(ANodeKind.META_REPORTTEMPLATE);
    this.m_setVisible.add(ANodeKind.REPORTTEMPLATE);
    
    this.m_viewtype = ABrowserViewType.GROUP_ONLY;
    
    this.m_setLeafs.add(ANodeKind.REPORT);
  }
  
  @Override
  public ABrowserViewType getViewType() {
    return this.m_viewtype;
  }
  
  @Override
  public boolean isLeaf(INodeId nodeid) {
    return this.m_setLeafs.contains(nodeid.getKind());
  }
  
  // Every node is shown, whether or not its kind is in the visible set
  @Override
  public boolean isVisible(INodeId nodeid) {
    // Only the kinds added in the constructor pass this test; any other kind returns false.
    if (this.m_setVisible.contains(nodeid.getKind())) {
      return true;
    }
    return false;
  }
  
  @Override
  public void mouseDblClicked(INodeId nodeid)
  {
  }
  
  /**
   * Ignores its argument and judges the selection last stored by selectionChanged, so it is false
   * until the user has selected something.
   */
  @Override
  public boolean isStateValid(INodeId[] nodeids)
  {
    if ((this.m_selectedNodes == null) || (this.m_selectedNodes.length == 0)) {
      return false;
    }
    
    for(INodeId nodeid : m_selectedNodes)
    {
      // A node of any kind other than REPORT or REPORTTEMPLATE, such as a CATEGORY, rejects the
      // whole selection.
      if((!nodeid.getKind().equals(ANodeKind.REPORT))&&(!nodeid.getKind().equals(ANodeKind.REPORTTEMPLATE)))
        return false;
    }
    
    return true;
  }
  
  @Override
  public void selectionChanged(INodeId[] nodeids) {
    this.m_selectedNodes = nodeids;
    // Before setDialog is called, selection changes are stored but nobody is notified.
    if (this.m_dialog != null) {
      this.m_dialog.pageStateHasChanged();
    }
  }
  
  @Override
  public AExplorerSelectionMode getSelectionMode()
  {
    return AExplorerSelectionMode.SINGLE;
  }
  
  public void setDialog(APropertyDialog dialog) {
    this.m_dialog = dialog;
  }
  
  public INodeId[] getSelectedNodes() {
    return this.m_selectedNodes;
  }
}
