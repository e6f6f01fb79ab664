package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.IObserver;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;
import com.quadetro.framework.gui.ATree;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * <p>Class:	   ANode<br>
 * Description: a inherited DefaultMutableTreeNode with a state<br>
 * </p>
 */
public abstract class ANode
  extends DefaultMutableTreeNode
  implements IObserver {

    private ASiteAdminComponent m_component = null;
    private DefaultTreeModel m_treeModel = null;
    private ATree m_tree = null;

    // id´s of the operations
    private Set m_opIds = new HashSet();
    /**
     * Stays null until setOpIds is called, so getOpIds returns null before getMenuEntries has run.
     */
    private Integer[] m_opIntIds = null;

    // service type
    private AService m_AService = null;

    /**
     * a default constructor for a new ANode
     *
     * @param component the SiteAdminComponent
     */
    ANode(ASiteAdminComponent component) {
      if (component == null)
        throw new IllegalArgumentException("The argument 'frame' must not be null!");
      m_component = component;
      m_treeModel = null;
    }


    /**
     * init the node with a tree model;
     * to be called by the tree model
     *
     * @param model the tree model
     */
    public void setTreeModel(DefaultTreeModel model) {
      // Setting the model calls update() at once. A subclass can add its children there, and each
      // added child gets the model through insert, so the whole subtree is built recursively.
      if (model == null)
        throw new IllegalArgumentException("The argument 'treeModel' must not be null!");
      m_treeModel = model;
      update();
    }


    /**
     * get the tree model
     *
     * @return the tree model
     */
    DefaultTreeModel getTreeModel() {
      return m_treeModel;
    }


    /**
     * init the node with the tree
     * to be called by the tree model
     *
     * @param tree the tree
     */
    public void setTree(ATree tree) {
      if (tree == null) {
        throw new IllegalArgumentException("The argument 'tree' must not be null!");
      }
      m_tree = tree;
    }


    /**
     * get the tree
     *
     * @return the tree
     */
    ATree getTree() {
      return m_tree;
    }


    /**
     * set the opId´s of this ANode
     *
     * @param ids array of integerids
     */
    public void setOpIds(Integer[] ids) {
      m_opIntIds = ids;
    }


    /**
     * get the opId´s of this ANode
     *
     * @return the opId´s of this ANode
     */
    public Integer[] getOpIds() {
      return m_opIntIds;
    }


    /**
     * add a ANode node to this node;
     * adds the node to the end of the child nodes
     *
     * @param childNode the node to add
     */
    void add(ANode childNode) {
      if (m_treeModel == null) throw new IllegalStateException(
        "This node has no TreeModel!");
      if (childNode == null) throw new IllegalArgumentException(
        "The argument 'childNode' must not be null!");
      // Appends by inserting at index = current child count.
      insert(childNode, m_treeModel.getChildCount(this));
    }


    /**
     * add a ANode node to this node;
     * inserts the node sorted
     *
     * @param childNode the node to add
     */
    public void insert(ANode childNode) {
      if (m_treeModel == null) throw new IllegalStateException(
        "This node has no TreeModel!");
      if (childNode == null) throw new IllegalArgumentException(
        "The argument 'childNode' must not be null!");
      int nIndex = 0;
      // Finds the first child whose name is greater, ignoring case, and inserts before it. Equal
      // names go after the existing ones, and children with a null name are passed over. Example:
      // children "a", "c" and new node "B" give index 1.
      while (nIndex < m_treeModel.getChildCount(this)) {
        String sName1 = ( (ANode)m_treeModel.getChild(this, nIndex)).toString();
        String sName2 = childNode.toString();
        if (sName1 != null && sName1.compareToIgnoreCase(sName2) > 0) {
          break;
        }
        nIndex++;
      }
      insert(childNode, nIndex);
    }


    /**
     * insert a ANode node to this node
     *
     * @param childNode the node to add
     * @param index the index at which the node should get inserted
     */
    public void insert(ANode childNode, int index) {
      if (m_treeModel == null) throw new IllegalStateException(
        "This node has no TreeModel!");
      if (childNode == null) throw new IllegalArgumentException(
        "The argument 'childNode' must not be null!");
      // The index may equal the child count, which appends at the end.
      if (index < 0 || index > m_treeModel.getChildCount(this)) throw
        new IndexOutOfBoundsException("The argument 'nIndex' is not member of [0, " +
        m_treeModel.getChildCount(this) + "]!");
      // The child gets its tree before its model. setTreeModel triggers update(), and nodes added
      // there inherit m_tree, so the reverse order would pass them a null tree.
      m_treeModel.insertNodeInto(childNode, this, index);
      childNode.setTree(m_tree);
      childNode.setTreeModel(m_treeModel);
    }


    /**
     * remove a ANode from this node
     */
    public void remove() {
      if (m_treeModel == null) throw new IllegalStateException(
        "This node has no TreeModel!");
      // Afterwards this node has no tree or model, so add, insert, remove and getChildNodes on it
      // throw until setTreeModel is called again.
      m_treeModel.removeNodeFromParent(this);
      m_tree = null;
      m_treeModel = null;
    }


    /**
     * get all child nodes of this node
     *
     * @return the iterator of all child nodes
     */
    Iterator getChildNodes() {
      if (m_treeModel == null) throw new IllegalStateException(
        "This node has no TreeModel!");
      int nCount = m_treeModel.getChildCount(this);
      // Returns a copy of the children, so callers may remove children while iterating, as
      // AHostNode.update does.
      ArrayList children = new ArrayList(nCount);
      for (int i = 0; i < nCount; i++)
        children.add(m_treeModel.getChild(this, i));
      return children.iterator();
    }


    /**
     * double click action on a node;
     * must not override the rename on double click
     */
    public void doubleClickAction() { }


    /**
     * removes all children of the node
     */
    public void removeAllChildren() {
      if (m_treeModel == null) throw new IllegalStateException(
        "This node has no TreeModel!");
      // Removes from the last child to the first, so each removal leaves the remaining indexes
      // unchanged.
      for (int i=m_treeModel.getChildCount(this)-1;i>=0;i--)
        ( (ANode) m_treeModel.getChild(this, i)).remove();
    }


    /**
     * get the menu entries for this ANode;
     */
    public void getMenuEntries() {
      // remove the old Ids and add the new Ids.
      m_opIds.clear();
      // By default a node offers only operation id 9.
      m_opIds.add(new Integer(9));

      Integer[] Ids = new Integer[m_opIds.size()];
      m_opIds.toArray(Ids);
      setOpIds(Ids);
    }


    /**
     * get the icon of the node
     *
     * @return an icon for the node
     */
    abstract Icon getIcon();


    /**
     * get the panels of a node;
     * every node can create an own panel or return null
     *
     * @return the panels of the node
     */
    public abstract Iterator getPanels();


    /**
     * has the node a popup menu? <br>
     *
     * @return true, if the node has a popup menu, else false
     */
    public abstract boolean hasPopupMenu();


    /**
     * This method is used to refresh the node and, in case it is an observed
     * object, notify the childs
     */
    public abstract void refreshNode();


    /**
     * get the SiteAdminComponent, this controller belongs to
     *
     * @return ASiteAdminComponent
     */
    public ASiteAdminComponent getComponent(){
      return m_component;
    }


    /**
     * get the AService represetnted by this node
     *
     * @return the AService of the node
     */
    public AService getAService(){
      return m_AService;
    }

}
