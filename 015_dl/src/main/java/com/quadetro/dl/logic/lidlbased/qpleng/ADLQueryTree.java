package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.IQueryTree;

import java.util.ArrayList;
import java.util.List;

/**
 * The <code>ADLQueryTree</code> class used internally to wrap a LIDL query 
 * definition tree (see {@link ALIDLQueryDef}) as a DL query object 
 * (see {@link IQueryTree}). 
 */
class ADLQueryTree implements IQueryTree {

  /**
   * root node list
   */
  private List<ADLQueryNode> m_listRootNodes;
  
  /**
   * Constructs the <code>ADLQueryTree</code> object
   */
  ADLQueryTree() {
    m_listRootNodes = new ArrayList<ADLQueryNode>();
  }
  
  /**
   * {@inheritDoc}
   */
  public IQueryNode[] getRootNodes() throws DLException {
    // Returns a copy in insertion order. An empty tree gives an empty array.
    return m_listRootNodes.toArray(new IQueryNode[m_listRootNodes.size()]);
  }

  /**
   * Adds a root tree node to the DL query tree
   * 
   * @param rootDLNode
   *          root tree node to be added
   */
  void addRootNode(ADLQueryNode rootDLNode) {
    // Duplicates are not checked, and roots get no parent link, so isToMany is false for them.
    m_listRootNodes.add(rootDLNode);
  }
}
