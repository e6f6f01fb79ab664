/*
 * Swing tree model for a business-rule vocabulary that ties each tree node to a vocabulary element
 * through the GUID in its user object. Nodes are resolved back to elements with findElementByGUID,
 * and new children are built through BRDVocabularyTreeModelFactory using the inherited, expand and
 * sort flags these constants fix. The inheritance refresh walks from the root to domains and then
 * to entities, rebuilding their attribute and association children. Edits go through
 * DefaultTreeModel's insertNodeInto and removeNodeFromParent so listeners see them, while the GUID
 * searches walk node child lists directly.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

public final class BRDVocabularyTreeModelBase extends DefaultTreeModel {

  /**
   * Set once by the constructor and used by updateInheritedAttributes, which passes it to the
   * domain and entity updates; the other methods use whichever API they are given.
   */
  private IVocabularyModelAPI mVocabularyModelAPI;
  
  // By default associations are expanded when reading the vocabulary element children
  public static final boolean EXPAND_ASSOCIATION = true;

  // By default inherited elements are included
  public static final boolean INCLUDE_INHERITED = true;
  
  // By default elements are sorted
  public static final boolean SORT = true;
  
  /**
   * Package-private, so models are created from within this package; the given node becomes the
   * DefaultTreeModel root.
   */
  BRDVocabularyTreeModelBase(BRDVocabularyMutableTreeNode aRootNode, IVocabularyModelAPI aVocabularyModelAPI) {
    super(aRootNode);
    mVocabularyModelAPI = aVocabularyModelAPI;
  }
  
  IVocabularyModelAPI getVocabularyModelAPI() {
    return mVocabularyModelAPI;
  }
  
  /**
   * Returns the root cast to the vocabulary node type; a root of any other node type would throw
   * ClassCastException here.
   */
  public BRDVocabularyMutableTreeNode getRootNode() {
    return (null != (BRDVocabularyMutableTreeNode) super.getRoot()) ? (BRDVocabularyMutableTreeNode) super.getRoot() : null;
  }

  /*
   * Adds a tree node for each child of the vocabulary element behind the given node.
   */
  void loadChildAssociationTreeNodes(IVocabularyModelAPI aVocabularyModelAPI, BRDVocabularyMutableTreeNode aMutableTreeNode) {
    // A node whose GUID no longer resolves to an element gets no children, and the call ends
    // quietly.
    IElement aIElement = aVocabularyModelAPI.findElementByGUID( aMutableTreeNode.getTreeNodeUserObject().getGUID() );
    if(null == aIElement) {
      return;
    }
    
    List<IElement> aIElementChildren = aVocabularyModelAPI.getVocabularyElementChildren(aIElement, 
        INCLUDE_INHERITED, EXPAND_ASSOCIATION, SORT);
    // Each child is created as not inherited; children that createTreeNode rejects, such as
    // domains or elements without a GUID, come back null and are skipped.
    for(IElement aIElementChild : aIElementChildren) {
      boolean aIsInherited = false;
      BRDVocabularyMutableTreeNode aChildMutableTreeNode = BRDVocabularyTreeModelFactory.createTreeNode(aVocabularyModelAPI, aIElementChild, 
          aIsInherited, BRDVocabularyTreeModelBase.INCLUDE_INHERITED, BRDVocabularyTreeModelBase.EXPAND_ASSOCIATION, BRDVocabularyTreeModelBase.SORT);
      if(null != aChildMutableTreeNode) {
        aMutableTreeNode.add(aChildMutableTreeNode);
      }
    }
  }

  
  void updateInheritedAttributes() {
    /* 
     * Update the tree for each Domain and Entity node below the root
     * as the isInherited flag of their children can be altered after the tree model is built.
     */
    BRDVocabularyMutableTreeNode mRootNode = (BRDVocabularyMutableTreeNode) super.getRoot();
    // Only direct children of the root are visited here; deeper domains and entities are reached
    // through updateInheritanceInDomain. A root with no children leaves the tree unchanged.
    for(BRDVocabularyMutableTreeNode aNode : mRootNode.getChildren()) {
      if(aNode.isDomainNode()) {
        updateInheritanceInDomain(mVocabularyModelAPI, aNode);
      } else if(aNode.isEntityNode()) {
        updateInheritanceInEntity(mVocabularyModelAPI, aNode);
      }
    }
  }
  
  void updateInheritanceInDomain(IVocabularyModelAPI aVocabularyModelAPI, BRDVocabularyMutableTreeNode aDomainNode) {
    IElement aDomain = aVocabularyModelAPI.findElementByGUID( aDomainNode.getTreeNodeUserObject().getGUID() );
    // The soft assert reports a node whose GUID no longer matches an element; the early return
    // then leaves that subtree as it is.
    ADebug.SoftAssert(null != aDomain, "No IElement was found by the given GUID");
    if(null == aDomain) {
      return;
    }
    
    /*
     * Navigate recursively through the expanded tree
     */
    for(BRDVocabularyMutableTreeNode aSubDomainNode : aDomainNode.getAllTreeNodeByNodeType(EBRDVocabularyTreeNodeType.DOMAIN)) {
      // Sub-domains are handled before this domain's entities, recursing depth first through the
      // already expanded tree.
      updateInheritanceInDomain(aVocabularyModelAPI, aSubDomainNode);
    }
    
    for(BRDVocabularyMutableTreeNode aEntityNode : aDomainNode.getAllTreeNodeByNodeType(EBRDVocabularyTreeNodeType.ENTITY)) {
      updateInheritanceInEntity(aVocabularyModelAPI, aEntityNode);
    }
  }
  
  void updateInheritanceInEntity(IVocabularyModelAPI aVocabularyModelAPI, BRDVocabularyMutableTreeNode aEntityNode) {
    IElement aEntity = aVocabularyModelAPI.findElementByGUID( aEntityNode.getTreeNodeUserObject().getGUID() );
    ADebug.SoftAssert(null != aEntity, "No IElement was found by the given GUID");
    if(null == aEntity) {
      return;
    }
    
    // Precondition: an entity node's GUID must resolve to an IEntity, otherwise this cast throws
    // ClassCastException.
    IEntity aIEntity = (IEntity) aEntity;
    
    // Remove each Attribute TreeNode 
    for(BRDVocabularyMutableTreeNode aAttributeTreeNode : aEntityNode.getAllTreeNodeByNodeType(EBRDVocabularyTreeNodeType.ATTRIBUTE)) {
      // Removing through the model rather than the node fires removal events, so a JTree showing
      // the model drops the old rows.
      super.removeNodeFromParent(aAttributeTreeNode);
    }
    List<IAttribute> aAttributes = aIEntity.getAllAttributes();
    
    // Remove each Association TreeNode 
    for(BRDVocabularyMutableTreeNode aAssociationTreeNode : aEntityNode.getAllTreeNodeByNodeType(EBRDVocabularyTreeNodeType.ASSOCIATION)) {
      super.removeNodeFromParent(aAssociationTreeNode);
    }
    List<IAssociationEnd> mAssociationEnds = aIEntity.getAllAssociationEnds();
   
    // Iterate each IElement's child and add it as corresponding TreeNode (Attribute / Association)
    List<?> aChildren = aVocabularyModelAPI.getVocabularyElementChildren(aEntity, INCLUDE_INHERITED, EXPAND_ASSOCIATION, SORT);
    // aCount is the insert position, so rebuilt children land at indices 0, 1, 2 and so on, in the
    // order getVocabularyElementChildren returns them and ahead of any other children still on the
    // node. Example: children [A, B, C], where A is in getAllAttributes, B is an attribute that is
    // not, and C is in getAllAssociationEnds, become A at 0 (inherited false), B at 1 (inherited
    // true) and C at 2 (inherited false).
    int aCount = 0;
    // Elements that are neither attributes nor association ends get no node and do not advance
    // aCount.
    for(Object aChild : aChildren) {
      if(aChild instanceof IAttribute) {
        if(aAttributes.contains(aChild)) {
          super.insertNodeInto( BRDVocabularyTreeModelFactory.createAttributeTreeNode(aVocabularyModelAPI, (IAttribute) aChild, false), aEntityNode, aCount );
        } else {
          super.insertNodeInto( BRDVocabularyTreeModelFactory.createAttributeTreeNode(aVocabularyModelAPI, (IAttribute) aChild, true), aEntityNode, aCount );
        }
        ++aCount;
      } else if(aChild instanceof IAssociationEnd) {
        if(mAssociationEnds.contains(aChild)) {
          super.insertNodeInto( BRDVocabularyTreeModelFactory.createAssociationTreeNode(aVocabularyModelAPI, (IAssociationEnd) aChild, false), aEntityNode, aCount );
        } else {
          super.insertNodeInto( BRDVocabularyTreeModelFactory.createAssociationTreeNode(aVocabularyModelAPI, (IAssociationEnd) aChild, true), aEntityNode, aCount );
        }
        ++aCount;
      }
    }
  }


  /**
   * Searches only the direct children of aSearchPathNode and returns the first whose GUID equals
   * aGUID, or null; children without a GUID never match, and a null aGUID finds nothing.
   */
  BRDVocabularyMutableTreeNode findNodeByGUID(BRDVocabularyMutableTreeNode aSearchPathNode, String aGUID) {
    for(BRDVocabularyMutableTreeNode aChildNode : aSearchPathNode.getChildren()) {
      String aChildNodeGUID = aChildNode.getTreeNodeUserObject().getGUID();
      if(null != aChildNodeGUID) {
        if(aChildNodeGUID.equals(aGUID)) {
          return aChildNode;
        }
      }
    }
    return null;
  }
  
  /**
   * Depth-first, pre-order search of the whole subtree below aSearchPathNode, not testing that
   * node itself: each matching child is added before the matches among its own descendants, so one
   * GUID appearing at several depths yields all of those nodes.
   */
  List<BRDVocabularyMutableTreeNode> findAllNodeByGUID(BRDVocabularyMutableTreeNode aSearchPathNode, String aGUID) {
    List<BRDVocabularyMutableTreeNode> mAllTreeNodeByGUID = new ArrayList<BRDVocabularyMutableTreeNode>();
    for(BRDVocabularyMutableTreeNode aChildNode : aSearchPathNode.getChildren()) {
      String aChildNodeGUID = aChildNode.getTreeNodeUserObject().getGUID();
      if(null != aChildNodeGUID) {
        if(aChildNodeGUID.equals(aGUID)) {
          mAllTreeNodeByGUID.add(aChildNode);
        }
      }
      // recurse and update
      mAllTreeNodeByGUID.addAll( findAllNodeByGUID(aChildNode, aGUID) ) ;
    }
    return mAllTreeNodeByGUID;
  }

  /*
   * Return all nodes below aSearchPathNode that have the node type of aReferenceNode and identical GUIDs
   */
  List<BRDVocabularyMutableTreeNode> findOtherNodesByGUID(BRDVocabularyMutableTreeNode aSearchPathNode, BRDVocabularyMutableTreeNode aReferenceNode, String aGUID) {
    // Node types are compared with ==, and GUID sameness is decided by
    // BRDVocabularyTreeUtils.isTreeNodeGUIDsIdentical; results come in the same depth-first
    // pre-order as findAllNodeByGUID.
    List<BRDVocabularyMutableTreeNode> mOtherNodeByGUID = new ArrayList<BRDVocabularyMutableTreeNode>();
    for(BRDVocabularyMutableTreeNode aChildNode : aSearchPathNode.getChildren()) {
      boolean mSameNodeType = aChildNode.getTreeNodeUserObject().getNodeType() == aReferenceNode.getTreeNodeUserObject().getNodeType();
      if(mSameNodeType) {
        boolean mSameGUIDs = BRDVocabularyTreeUtils.isTreeNodeGUIDsIdentical(aReferenceNode, aChildNode);
        if(mSameGUIDs) {
          mOtherNodeByGUID.add(aChildNode);
        }
      }
      
      // recurse and update
      mOtherNodeByGUID.addAll( findOtherNodesByGUID(aChildNode, aReferenceNode, aGUID) );
    }
    return mOtherNodeByGUID;
  }

}
