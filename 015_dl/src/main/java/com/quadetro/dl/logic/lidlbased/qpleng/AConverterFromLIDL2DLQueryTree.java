package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLQueryNode;

/**
 * The <code>AConverterFromLIDL2DLQueryTree</code> class is responsible to
 * build a DL query tree (see {@link IQueryTree}) from a LIDL query tree. The
 * root node of DL tree is instance of a {@link ADLQueryTree}, all the
 * tree-nodes are instances of {@link ADLQueryNode}. 
 */
class AConverterFromLIDL2DLQueryTree {

  /** reference to LIDL query tree */
  private ALIDLQueryDef m_queryDef;

  /** reference to DL query tree */
  private ADLQueryTree m_dlQueryTree;

  /**
   * Constructs the <code>AConverterFromLIDL2DLQueryTree</code> object.
   * 
   * @param queryDef
   *          LIDL query definition tree
   * @throws DLException
   *           In case the LIDL query definition tree cannot be converted into
   *           a DL query tree.
   */
  AConverterFromLIDL2DLQueryTree(ALIDLQueryDef queryDef) throws DLException {
    m_queryDef = queryDef;
    m_dlQueryTree = new ADLQueryTree();

    try {
      // The whole DL tree is built in the constructor. Any LIDL failure aborts construction as
      // DLException code 0, so a partly built tree is never returned.
      buildDLTreeFromLIDLTree();
    } catch (ALIDLException e) {
      throw new DLException(0,
          "cannot convert LIDL to DL tree", e);
    }
  }

  /**
   * Returns the built DL query tree
   * 
   * @return DL query tree
   */
  ADLQueryTree getDLQueryTree() {
    return m_dlQueryTree;
  }
  
  /**
   * Builds an DL query tree from a LIDL query tree.
   * 
   * @throws ALIDLException
   */
  private void buildDLTreeFromLIDLTree() throws ALIDLException {
    // Root nodes are added in the order the LIDL definition returns them. An empty array gives an
    // empty tree.
    ILIDLQueryNode[] rootLIDLNodes = m_queryDef.getRootNodes();
    for (int i = 0; i < rootLIDLNodes.length; i++) {
      ILIDLQueryNode lidlNode = rootLIDLNodes[i]; 
     
      ADLQueryNode dlQueryNode = new ADLQueryNode(lidlNode);
      m_dlQueryTree.addRootNode(dlQueryNode);

      // Recursion follows LIDL child links with no visited check, so the LIDL tree must be
      // acyclic. The stack depth equals the tree depth.
      buildDLTreeFromLIDLTree(dlQueryNode);
    }
  }

  /**
   * Builds an DL query tree from a LIDL query tree.
   * 
   * @param dlNode
   *          current visited DL node
   * @throws ALIDLException
   */
  private void buildDLTreeFromLIDLTree(ADLQueryNode dlNode)
      throws ALIDLException {

    ILIDLQueryNode[] lidlChildNodes = dlNode.getLIDLNode().getChildNodes();
    for (int i = 0; i < lidlChildNodes.length; i++) {
      ILIDLQueryNode lidlChildNode = lidlChildNodes[i];

      ADLQueryNode dlQueryNode = new ADLQueryNode(lidlChildNode);
      // addChildNode sets the child's parent link. isToMany reads that link, so the child must be
      // attached before anyone asks whether it is to-many.
      dlNode.addChildNode(dlQueryNode);

      // recursive
      buildDLTreeFromLIDLTree(dlQueryNode);
    }
  }

}
