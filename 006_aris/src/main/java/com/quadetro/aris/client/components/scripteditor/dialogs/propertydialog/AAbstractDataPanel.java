package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTree;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTreeModel;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataTreeNode;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ASelectDataFieldTreeNode;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.util.LinkedList;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * This is the abstract super class of all panels that allow the selection of any
 * kind of data elements from the data fields tree.<br>
 * So this base class takes the common "data fields tree" and offers tree
 * selection methods.<br>
 *
 */
public abstract class AAbstractDataPanel extends ALabelPanel {
  protected ADataFieldTree m_treeDataFields = null;
  protected ADataFieldTreeModel m_treemodelDataFields = null;
  protected AObjectModelDefinition m_omd;
  /**
   * The no-op default lets subclasses call notifyStateChanged before setPageNotify has been
   * called. A null passed to setPageNotify makes later notifications throw.
   */
  protected IPageNotify m_pageToNotify = new IPageNotify() {
    public void notifyStateChanged() {
      // nothing is done here is this implementation leaves the panel usage to
      // the decision of the creator
    }
  };
  
  protected boolean m_bDataChanged = false;

  protected AAbstractDataPanel(IScriptActionHandler aActionHandler, AObjectModelDefinition aObjectModel) {
    super(aActionHandler.getBundle());
    m_omd = aObjectModel;
  }
  
  public void setPageNotify(IPageNotify aListener) {
    m_pageToNotify = aListener;
  }

  /**
   * Determines if the user has changed the data field selection in the tree.
   * This attribute is updated when a data field is selected from the tree.
   */
  public boolean isDataChangedByUser() {
    return m_bDataChanged;
  }
  
  /**
   * The caller must use this method (preferable after the setData() calls) to
   * embody the selection of data (if set before) on the tree.
   */
  public abstract void createInitialSelection();
  
  /**
   * Can be used to disable "Forward" button of wizards
   */
  public abstract boolean isInValidState();

  /**
   * Can be used to retrieve the selected data element(s).
   */
  public abstract AVirtualMethodDefinition[] getData();

  /**
   * Use this to set some data to be already selected.
   * Invoke method {@link #createInitialSelection} to establish the selection.
   */
  public abstract void setData(AVirtualMethodDefinition[] aData);


  /**
   * Returns the values along the path, skipping ASelectDataFieldTreeNode components and nodes
   * without a value. For example, root > A > B gives [A's value, B's value]. Returns null only for
   * a null path.
   */
  protected AFieldAndParameters[] getObjPath(TreePath path) {
    if (path == null) {
      return null;
    }

    Object[] temp = path.getPath();
    List results = new LinkedList();
    for (int i = 0; i < temp.length; i++) {
      if (temp[i] instanceof ASelectDataFieldTreeNode) {
        // is the Root
        continue;
      }

      // Every component other than an ASelectDataFieldTreeNode must be an ADataTreeNode.
      ADataTreeNode node = (ADataTreeNode) temp[i];
      AFieldAndParameters info = node.getValue();
      if (info != null) {
        results.add(info);
      }
    }
    return (AFieldAndParameters[]) results.toArray(new AFieldAndParameters[results.size()]);

  }

  /**
   * Looks for the field first among the root's children, then one level below each of them. It
   * then follows the subquery chain from the match, selecting each level that is found.
   */
  protected void showInTreePath(AFieldAndParameters aFieldInfo, boolean aAllowExpandQuery) {
    ADataTreeNode rootNode = (ADataTreeNode) m_treemodelDataFields.getRoot();
    TreePath treePathToSelect = new TreePath(rootNode);
    AAssignedDataElement dataElement = aFieldInfo.getData();
    boolean bSelectionFound = false;
    // to be able to see the selected node, the layers above the node are expanded
    TreePath temp = expandDataNode(treePathToSelect, rootNode, dataElement, aAllowExpandQuery);
    if (temp != null) {
      bSelectionFound = true;
      treePathToSelect = temp;
      m_treeDataFields.setSelectionPath(treePathToSelect);
    }
    // This second pass looks only at the grandchildren of the root; deeper fields are not found
    // here.
    if (!bSelectionFound) {
      ADataTreeNode[] rootNodes = rootNode.getChildren(m_omd);
      for (int i = 0; i < rootNodes.length; i++) {
        temp = expandDataNode(treePathToSelect.pathByAddingChild(rootNodes[i]), rootNodes[i], dataElement, aAllowExpandQuery);
        if (temp != null) {
          // node is localized
          bSelectionFound = true;
          treePathToSelect = temp;
          m_treeDataFields.setSelectionPath(treePathToSelect);
          // The first top-level node containing a match wins.
          break;
        }
      }
    }
    AFieldAndParameters afdp = aFieldInfo.getSubQuery();
    // When a subquery level is not found, the path becomes null and the loop ends; the last
    // selection made stays in place.
    while (bSelectionFound && afdp != null && treePathToSelect != null) {
      treePathToSelect = expandDataNode(treePathToSelect, (ADataTreeNode) treePathToSelect.getLastPathComponent(), afdp.getData(), aAllowExpandQuery);
      if (treePathToSelect != null) {
        m_treeDataFields.setSelectionPath(treePathToSelect);
        m_treeDataFields.scrollPathToVisible(treePathToSelect);
      }
      afdp = afdp.getSubQuery();
    }
  }

  /**
   * Returns the path to the first child whose data equalsInName di, or null. The match is expanded
   * only when bExpandLastNode is set or the match has a subquery.
   */
  private TreePath expandDataNode(TreePath treePathToSelect, ADataTreeNode rootNode, AAssignedDataElement di, boolean bExpandLastNode) {
    ADataTreeNode[] children = rootNode.getChildren(m_omd);
    for (int i = 0; i < children.length; i++) {
      if (children[i].getValue() != null && children[i].getValue().getData().equalsInName(di)) {
        TreePath temp = treePathToSelect.pathByAddingChild(children[i]);
        if (bExpandLastNode || children[i].getValue().getSubQuery() != null) {
          m_treeDataFields.expandPath(temp);
        }
        return temp;
      }
    }
    // there is no such node
    return null;
  }
}
