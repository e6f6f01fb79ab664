/*
 * Tree-will-expand listener that fills in association children on demand. When an entity or
 * association node not yet marked loaded is about to expand, each association node that
 * getAllTreeNodeByNodeType returns for it goes to the tree model's
 * loadChildNodesOfAssociationTreeNode, and then the node is marked loaded so later expansions skip
 * the work. Trees whose model reports the VOCABULARY parent type are left untouched, and expansion
 * is never vetoed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDElementWithVocabulary;

import java.util.List;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

/*
 * Loads the children of association tree nodes lazily when an entity or association node is about to expand.
 */
public class BRDVocabularyTreeNodeLazyLoader implements TreeWillExpandListener {

  private ABRDElementWithVocabulary mBRDElementWithVocabulary;
  
  private BRDVocabularyTree mBRDTree;

  
  public BRDVocabularyTreeNodeLazyLoader(ABRDElementWithVocabulary aBRDElementWithVocabulary, BRDVocabularyTree aBRDTree) {
    mBRDElementWithVocabulary = aBRDElementWithVocabulary;
    mBRDTree = aBRDTree;
  }

  
  /**
   * Collapsing needs no work and is never vetoed.
   */
  @Override
  public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {    
  }


  @Override
  public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
    // Do nothing with vocabulary parent
    BRDVocabularyTreeModel aPathModel = mBRDTree.getTreeModel();
    if( null != aPathModel ) {
      if( !(EBRDVocabularyTreeParentType.VOCABULARY == aPathModel.getTreeParentType()) ){

        // Only load when the last path component is not null
        Object aLastPathComponent = event.getPath().getLastPathComponent();
        if(null == aLastPathComponent) {
          return;
        }

        // Every node in the tree is expected to be a BRDVocabularyMutableTreeNode; any other node
        // type throws ClassCastException here.
        BRDVocabularyMutableTreeNode aMutableTreeNode = (BRDVocabularyMutableTreeNode) aLastPathComponent;

        if( !aMutableTreeNode.isLoaded() ) {
          if(EBRDVocabularyTreeNodeType.ENTITY == aMutableTreeNode.getTreeNodeUserObject().getNodeType()
              || EBRDVocabularyTreeNodeType.ASSOCIATION == aMutableTreeNode.getTreeNodeUserObject().getNodeType()
              ) {
            List<BRDVocabularyMutableTreeNode> aChildAssociationTreeNodes = aMutableTreeNode.getAllTreeNodeByNodeType(EBRDVocabularyTreeNodeType.ASSOCIATION);
            for(BRDVocabularyMutableTreeNode aChildAssociationTreeNode : aChildAssociationTreeNodes ) {
              aPathModel.loadChildNodesOfAssociationTreeNode(mBRDElementWithVocabulary, aChildAssociationTreeNode);
            }
            // Set only after loading finishes, so a node whose loading throws stays unloaded and
            // is tried again on its next expansion.
            aMutableTreeNode.setLoaded(true);
          }    
        }
      }
    }    
  }
}
