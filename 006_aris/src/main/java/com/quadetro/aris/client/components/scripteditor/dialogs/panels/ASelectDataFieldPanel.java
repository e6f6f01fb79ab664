package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTree;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTreeRenderer;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataTreeNode;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ASelectDataFieldTreeModel;
import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.AAbstractDataPanel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

import java.util.Arrays;
import java.util.Iterator;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Panel for picking one data field from the tree. The selection is held as a single virtual method
 * definition in m_currentQuery, which stays null until a usable field is chosen.
 */
public class ASelectDataFieldPanel extends AAbstractDataPanel {
  private AVirtualMethodDefinition m_currentQuery = null;

  public ASelectDataFieldPanel(IScriptActionHandler aActionHandler, AObjectModelDefinition aObjectModel, AGroup aAttachedGroup, boolean bAllowQueries) {
    super(aActionHandler, aObjectModel);

    m_omd = aObjectModel;
    m_treemodelDataFields = new ASelectDataFieldTreeModel(aActionHandler, aObjectModel, aAttachedGroup, bAllowQueries);
    m_treeDataFields = new ADataFieldTree(m_treemodelDataFields);
    m_treeDataFields.setCellRenderer(new ADataFieldTreeRenderer(aActionHandler.getBundle(), aObjectModel));
    // Every selection change in the tree, including ones made in code, goes through
    // fieldSelectionChanged, so m_currentQuery and the page state follow the tree.
    m_treeDataFields.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        fieldSelectionChanged(e.getNewLeadSelectionPath());
      }
    });
    add("ID_SELECT_DATA_TO_INSERT.DBI", ALabelPosition.ABOVE, m_treeDataFields.getWithScrollPane(), AResizing.BOTH);
  }

  /**
   * Expands the first child of the root node.
   */
  public void createInitialSelection() {
    ADataTreeNode rootNode = (ADataTreeNode) m_treemodelDataFields.getRoot();
    ADataTreeNode[] rootNodes = rootNode.getChildren(m_omd);
    // If the root has no children, only the hidden root path is expanded.
    TreePath treePathToSelect = new TreePath(rootNode);
    if (rootNodes.length > 0) {
      treePathToSelect = treePathToSelect.pathByAddingChild(rootNodes[0]);
    }
    m_treeDataFields.expandPath(treePathToSelect);
  }

  public boolean isInValidState() {
    if (m_treeDataFields == null) {
      return false;
    }
    if (m_treeDataFields.getSelectionPath() == null) {
      return false;
    }
    // A count of 2 is the root plus a top-level node; a field needs at least one more level, e.g.
    // root > interface > field gives 3.
    if (m_treeDataFields.getSelectionPath().getPathCount() <= 2) {
      return false;
    }

    Object selectedObject = m_treeDataFields.getSelectionPath().getLastPathComponent();
    if (selectedObject != null && selectedObject instanceof ADataTreeNode) {
      ADataTreeNode selectedNode = (ADataTreeNode) selectedObject;
      AFieldAndParameters dataElement = selectedNode.getValue();
      if (dataElement == null) {
        return false;
      }
      // A query entry is not accepted as a finished selection here.
      return !dataElement.isQuery(); // does the selected entry lead to a query?
    } else { // selected node is null or no data tree node
      return false;
    }
  }
  
  /**
   * Checks whether the selection within this page is valid to "finish" the wizard.
   * This conditions refer only to return values of the selection data page and do not allow
   * any parameters.
   * 
   */
  public boolean canFinish() {
    if (m_treeDataFields == null) {
      return false;
    }
    if (m_treeDataFields.getSelectionPath() == null) {
      return false;
    }
    if (m_treeDataFields.getSelectionPath().getPathCount() <= 2) {
      return false;
    }
    // check all the nodes if one of them has an parameter
    Iterator nodeIter = Arrays.asList(m_treeDataFields.getSelectionPath().getPath()).iterator();
    // The first node on the path that has a value is exempt from the parameter check. Every later
    // node with a value must have no formal parameters.
    boolean bSkipRoot = false;
    while (nodeIter.hasNext()) {
      // Every path component is cast, so a component that is not an ADataTreeNode throws
      // ClassCastException.
      ADataTreeNode currNode = (ADataTreeNode) nodeIter.next();
      if (currNode.getValue() != null) {
        if (bSkipRoot == false) {
          bSkipRoot = true;
        } else {
          if (currNode.getValue().getFormalParameters().length > 0) {
            return false;
          }
        }
      }
    }
    return true;
  }

  public void setData(AVirtualMethodDefinition[] aObjectData) {
    // Only a one-element array is taken; any other length leaves the selection as it was.
    if (aObjectData.length == 1) {
      setSelectedData(aObjectData[0].getQuery());
    }
  }

  public void setSelectedData(AFieldAndParameters aFieldInfo) {
    if (aFieldInfo != null) {
      // Selecting in the tree fires fieldSelectionChanged, which sets m_bDataChanged and
      // m_currentQuery. The assignment below then replaces m_currentQuery with one built directly
      // from aFieldInfo.
      showInTreePath(aFieldInfo, true);
      String parentInterface = aFieldInfo.getParentInterface();
      m_currentQuery = new AVirtualMethodDefinition(m_omd.getInterface(parentInterface), aFieldInfo, aFieldInfo.getName());
    }
  }

  /**
   * Gives back the primary field object ({@link AFieldAndParameters} selected on this panel.
   * 
   * @return the selected primary field - <code>null</code> if nothing was selected yet.
   */
  public AFieldAndParameters getSelectedData() {
    if (m_currentQuery != null) {
      return m_currentQuery.getQuery();
    }
    return null;
  }

  /**
   * Gives back the selected VMDs of this panel. Currently always an array with
   * one element is given back.
   * 
   * @return the selected VMDs - <code>null</code> if nothing was selected yet.
   */
  public AVirtualMethodDefinition[] getData() {
    if (m_currentQuery != null) {
      return new AVirtualMethodDefinition[] { m_currentQuery };
    }
    return null;
  }

  /**
   * Marks the data as changed even when the selection is cleared. Paths that are too shallow
   * notify the page but keep the previous m_currentQuery.
   */
  private void fieldSelectionChanged(TreePath path) {
    m_bDataChanged = true;
    if (path == null) {
      m_currentQuery = null;
      m_pageToNotify.notifyStateChanged();
      return;
    }
    if (path.getPathCount() <= 2) {
      m_pageToNotify.notifyStateChanged();
      return;
    }

    // getObjPath returns null only for a null path, which has already been handled above.
    AFieldAndParameters[] objPath = getObjPath(path);
    if (objPath.length > 0) {
      // The interface is taken from the first field on the path.
      String parentInterface = objPath[0].getParentInterface();
      m_currentQuery = new AVirtualMethodDefinition(m_omd.getInterface(parentInterface), objPath);
    } else {
      m_currentQuery = null;
    }

    m_pageToNotify.notifyStateChanged();
  }
}
