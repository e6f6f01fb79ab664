package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLQueryNode;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The <code>ADLQueryNode</code> class used internally to wrap a LIDL query 
 * definition node (see {@link ILIDLQueryNode}) as a DL query object 
 * (see {@link IQueryNode}). 
 */
class ADLQueryNode implements IQueryNode {

  /**
   * child nodes of this DL query tree node
   */
  private List<ADLQueryNode> m_listChildNodes;

  /**
   * the LIDL query tree node for which this DL query tree node was built
   * for
   */
  private ILIDLQueryNode m_lidlNode;

  /**
   * the parent DL query tree node of this DL query tree node
   */
  private ADLQueryNode m_parentDLNode;

  /**
   * Constructs the <code>ADLQueryNode</code> object
   * 
   * @param lidlNode
   *          associated LIDL query tree node
   */
  ADLQueryNode(ILIDLQueryNode lidlNode) {
    m_lidlNode = lidlNode;
    m_listChildNodes  = new ArrayList<ADLQueryNode>();
    // A null parent marks a root. It stays null only for nodes never passed to addChildNode.
    m_parentDLNode = null;
  }

  /**
   * {@inheritDoc}
   */
  public IQueryNode[] getChildNodes() throws DLException {
    // Returns a new array each call, so callers cannot change the child list. A leaf gives an
    // empty array.
    return m_listChildNodes.toArray(new IQueryNode[m_listChildNodes.size()]);
  }

  /**
   * {@inheritDoc}
   */
  public IQueryNode getParentNode() throws DLException {
    // Returns null for root nodes.
    return m_parentDLNode;
  }

  /**
   * {@inheritDoc}
   */
  public IObjectMetadata getObjectMetadata() throws DLException {
    try {
      return m_lidlNode.getMainTableMetadata();
    } catch (ALIDLException e) {
      throw new DLException(0, "table not availabe", e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public IFieldMetadata getReachedByColumn() throws DLException {
    try {
      return m_lidlNode.getReachedByColumnMetadata();
    } catch (ALIDLException e) {
      throw new DLException(0, "reached-by column not availabe", e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean isRelationComplete() throws DLException {
    // Roots and to-one relations always count as complete. A to-many relation counts as complete
    // only when its LIDL filter is the neutral empty expression.
    if (!isToMany()) {
      return true;
    } else {
      try {
        // The check is against the concrete ALIDLFilterEmptyExpression class. Any other
        // implementation of the empty-filter interface makes this return false.
        return m_lidlNode.getFilter() instanceof ALIDLFilterEmptyExpression;
      } catch (ALIDLException e) {
        throw new DLException(0, e.getMessage(), e);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean isToMany() throws DLException {
    if (m_parentDLNode == null) {
      return false;
    } else {
      try {
        // A child is to-many when its reached-by column does not sit in the parent node.
        return m_lidlNode.isReachedByColumnInParentNode() == false;
      } catch (ALIDLException e) {
        throw new DLException(0, e.getMessage(), e);
      }
    }
  }

  /**
   * Adds the child DL query tree node
   * 
   * @param dlChildNode
   *          DL query tree node
   */
  void addChildNode(ADLQueryNode dlChildNode) {
    m_listChildNodes.add(dlChildNode);
    // The parent link is overwritten without a check. A node added under two parents appears in
    // both child lists but reports only the last one as its parent.
    dlChildNode.m_parentDLNode = this;
  }

  /**
   * Returns the own (wrapped) LIDL query tree node
   * 
   * @return LIDL query tree node
   */
  ILIDLQueryNode getLIDLNode() {
    return m_lidlNode;
  }

}
