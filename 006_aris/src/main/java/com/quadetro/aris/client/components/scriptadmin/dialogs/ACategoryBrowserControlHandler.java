/*
 * Configures a category browser for the script properties wizard. The constructor picks the node
 * kinds that may appear from the component ID, and isVisible then admits only nodes of those
 * kinds. Category nodes are treated as leaves and only single selection is allowed. Any non-empty
 * selection change passes its first node back to the owning wizard page.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashSet;

/**
 * An implemenation of a browser control handler specifying which kind of nodes are shown and
 * which are leaf nodes.
 */
class ACategoryBrowserControlHandler implements IBrowserControlHandler {

  /**
   * Node kinds admitted by isVisible; network, server and evaluation root are added for every
   * component ID, and the branches below add the kinds specific to the script type.
   */
  private HashSet m_setVisible = new HashSet();
  private AScriptPropertiesWizardPageNew m_parent;

  public ACategoryBrowserControlHandler (AScriptPropertiesWizardPageNew parent, int componentID) {
    m_parent = parent;
    m_setVisible.add (ANodeKind.NET);
    m_setVisible.add (ANodeKind.SERVER);
    m_setVisible.add (ANodeKind.META_EVALUATIONROOT);
    if (componentID == 7){ // client scripts
      m_setVisible.add (ANodeKind.META_CLIENTSCRIPT);
      m_setVisible.add (ANodeKind.CATEGORY);
    }else if (componentID == 8) { // XSLT Report Scripts
      m_setVisible.add (ANodeKind.META_TRANSFORMATION);
      m_setVisible.add (ANodeKind.CATEGORY);
    }else if (componentID == 10) { // WebPublisher Scripts
      m_setVisible.add (ANodeKind.META_WEBPUBLISHER_SCRIPT);
      m_setVisible.add (ANodeKind.CATEGORY);
    }else if (componentID == 7) { // Semantic Check
      m_setVisible.add (ANodeKind.META_SEMANTICCHECK);
      m_setVisible.add (ANodeKind.META_SEMANTICCHECK_PROFILE);
      m_setVisible.add (ANodeKind.META_SEMANTICCHECK_RULEKIND);
    }else{
      m_setVisible.add (ANodeKind.META_REPORT);
      m_setVisible.add (ANodeKind.CATEGORY);
    }
  }

  /**
   * Every selection is accepted, so this handler never blocks the dialog state.
   */
  public boolean isStateValid (INodeId [] selectedItems) {
    return true;
  }

  public AExplorerSelectionMode getSelectionMode () {
    return AExplorerSelectionMode.SINGLE;
  }

  public ABrowserViewType getViewType () {
    return ABrowserViewType.GROUP_ONLY;
  }

  public boolean isLeaf (INodeId nodeId) {
    return nodeId.getKind () == ANodeKind.CATEGORY;
  }

  public boolean isVisible (INodeId nodeId) {
    return m_setVisible.contains (nodeId.getKind ());
  }

  public void mouseDblClicked (INodeId clickedItem) {
  }

  public void selectionChanged (INodeId [] selectedItems) {
    // An empty selection is ignored, so the parent is not told when the selection is cleared.
    if (selectedItems.length > 0)
      m_parent.onBrowserSelectionChanged (selectedItems [0]);
  }

}
