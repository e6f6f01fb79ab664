package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * Records a tree path as a chain of GUIDs. This lets the path be resolved again against a rebuilt
 * model whose node objects differ.
 */
public class BRDVocabularyTreePath {

  private List<VocabularyTreePathElement> mPathElements = new ArrayList<VocabularyTreePathElement>();
 
  
  private class VocabularyTreePathElement {
    
    private VocabularyTreePathElement mParentPathElement;
    
    private String mGUID;
    
    public VocabularyTreePathElement(VocabularyTreePathElement aParentPathElement, String aGUID) {
      mParentPathElement = aParentPathElement;
      mGUID = aGUID;
    }

    public VocabularyTreePathElement getParentPathElement() {
      return mParentPathElement;
    }

    public String getGUID() {
      return mGUID;
    }
    
    /**
     * A null parent together with a null GUID marks the first element, the root.
     */
    public boolean isRoot() {
      return null == mParentPathElement && null == mGUID;
    }
    
  }
  
  /**
   * The root is recorded even though its GUID is null. Below the root, collection stops at the
   * first node without a GUID. Example: root, domain g1, node without GUID, entity g2 keeps only
   * root and g1. Every path component is cast to BRDVocabularyMutableTreeNode.
   */
  public BRDVocabularyTreePath(TreePath aTreePath) {
    if( null != aTreePath ) {
      Object[] aPaths = aTreePath.getPath();
      if( aPaths.length > 0 ) {
        VocabularyTreePathElement aVocabularyTreePathElement = null;
        VocabularyTreePathElement aCurrVocabularyTreePathElement = null;
        for(int aCount = 0; aCount < aPaths.length; ++aCount) {
          String aGUID = ( (BRDVocabularyMutableTreeNode) aPaths[aCount] ).getTreeNodeUserObject().getGUID();
          if( null == aGUID && 0 != aCount ){
            // Stop at the first node below the root without a GUID and keep the elements collected so far.
            return;
          }
          aCurrVocabularyTreePathElement = new VocabularyTreePathElement(aVocabularyTreePathElement, aGUID);
          mPathElements.add(aCurrVocabularyTreePathElement);
          aVocabularyTreePathElement = aCurrVocabularyTreePathElement;
        }
      }
    }
    
  }
  
  /**
   * Resolves the GUID chain level by level, starting from the model's current root. When a GUID is
   * not found among the direct children of the last resolved node, the longest resolved prefix is
   * returned.
   */
  public TreePath asTreePath(BRDVocabularyTreeModel aVocabularyTreeModel) {
    
    List<Object> aNewPath_byGUID = new ArrayList<Object>();
    
    if( !mPathElements.isEmpty() ) {
      /*
       *  Note! The first path element is expected to be the root node, whose GUID is null.
       */
      BRDVocabularyMutableTreeNode aRootNode = aVocabularyTreeModel.getRootNode();
      
      BRDVocabularyMutableTreeNode aSearchPathNode = aRootNode;
      
      if( mPathElements.get(0).isRoot() ) {
        aNewPath_byGUID.add(aSearchPathNode);
      }
      
      if( mPathElements.size() >= 2 ) {
        for(int aCount = 1; aCount < mPathElements.size(); ++aCount) {
          /*
           * The order is important!!
           * Note it is assumed that each next Domain or Entity is found as a direct child of its parent Domain.
           */
          BRDVocabularyMutableTreeNode aFoundTreeNodeByGUID = aVocabularyTreeModel.findNodeByGUID(aSearchPathNode, mPathElements.get(aCount).getGUID());
          if( null == aFoundTreeNodeByGUID ) {
           
            break;
          } else {
            // Set the path
            aNewPath_byGUID.add(aFoundTreeNodeByGUID);
            
            // Continue by updating the new search root node
            aSearchPathNode = aFoundTreeNodeByGUID;
            
          }
          
        }
      }
      
      // Example: saved root, g1, g2, but the rebuilt model has no g2 below g1. The result is the
      // path from the root to the node with g1.
      return new TreePath( aNewPath_byGUID.toArray() );
    }
    
    /*
     *  Without path elements the path consists of the root node only.
     */
    return new TreePath( aVocabularyTreeModel.getRootNode() );
  }

}
