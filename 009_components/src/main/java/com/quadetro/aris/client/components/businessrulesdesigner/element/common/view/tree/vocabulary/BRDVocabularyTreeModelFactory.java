/*
 * Builds the vocabulary tree from an IVocabularyModelAPI by recursive descent: buildTree makes a
 * root node for the vocabulary's root domain, each domain is built with all of its sub-domains and
 * entities, and each entity gets one node per attribute and association end that
 * getVocabularyElementChildren returns. The inherited, expand and sort flags are passed down
 * unchanged to every level. Each element node stores its GUID, display text from
 * getVocabularyElementText and the element itself in a BRDVocabularyTreeNodeUserObject. Elements
 * without a GUID yield null and their callers add no node. The model class reuses createTreeNode,
 * createAttributeTreeNode and createAssociationTreeNode when it adds or rebuilds nodes later.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public final class BRDVocabularyTreeModelFactory {

  /**
   * Shared by all callers once created; its label comes from the resource bundle passed on the
   * first call to getNoVocabularyAssignedNode.
   */
  private static BRDVocabularyMutableTreeNode mNoVocabularyAssignedNode; 
  
  
  /**
   * Returns null when no vocabulary API is given. Only domains and entities directly under the
   * root domain get top-level nodes of their own.
   */
  public static BRDVocabularyMutableTreeNode buildTree(IVocabularyModelAPI aVocabularyModelAPI, String aRootLabel, boolean mInclueInherited, boolean mExpandAssociation, boolean mSort) {
    if(null != aVocabularyModelAPI) {
      /* 
       * The returned aVocabularyParent may be 'null'; then only the root node is created.
       */
      IDomain aVocabularyParent = aVocabularyModelAPI.findRoot();
      BRDVocabularyMutableTreeNode aMutableTreeNode = createRootTreeMode(aVocabularyModelAPI, aVocabularyParent, aRootLabel);
      if(null != aVocabularyParent) {
        /*
         * Loop through all vocabulary elements to create the corresponding tree nodes.
         */
        BRDVocabularyMutableTreeNode aChildMutableTreeNode = null;
        // The same flags reach every level below, so the whole tree shares one choice of
        // filtering, association expansion and ordering.
        List<?> aIElementChildren = aVocabularyModelAPI.getVocabularyElementChildren(aVocabularyParent, mInclueInherited, mExpandAssociation, mSort);
        for(Object aIElementChild : aIElementChildren) {
          if(aIElementChild instanceof IDomain) {
            aChildMutableTreeNode = constructDomainTreeNode(aVocabularyModelAPI, (IDomain) aIElementChild, mInclueInherited, mExpandAssociation, mSort);
          } else if(aIElementChild instanceof IEntity) {
            aChildMutableTreeNode = createEntityTreeNode(aVocabularyModelAPI, (IEntity) aIElementChild, mInclueInherited, mExpandAssociation, mSort);
          }
          
          if(null != aChildMutableTreeNode) {
            aMutableTreeNode.add(aChildMutableTreeNode);
          }
        }
      }
      return aMutableTreeNode;
    }
    
    return null;
  }
  
  /*
   * Lazily creates the shared 'No Vocabulary assigned' root node.
   */
  public static BRDVocabularyMutableTreeNode getNoVocabularyAssignedNode(IResourceBundle aResourceBundle) {
    // Later calls return the same node and ignore their resource bundle argument; the label is the
    // bundle text followed by one space.
    if(null == mNoVocabularyAssignedNode) {
      mNoVocabularyAssignedNode = new BRDVocabularyMutableTreeNode( new BRDVocabularyTreeNodeUserObject(
          EBRDVocabularyTreeNodeType.NO_VOCABULARY_ASSIGNED_ROOT,
          aResourceBundle.getString("BRDESIGNER.VocabularyTree.EmptyRootNode.Name.DBI") + " "  
          ), true );
    }
    return mNoVocabularyAssignedNode;
  }
  
  
  /**
   * With a root domain the user object also carries that IDomain, but its GUID stays null, which
   * is what BRDVocabularyTreePath expects of the first path element.
   */
  private static BRDVocabularyMutableTreeNode createRootTreeMode(IVocabularyModelAPI aVocabularyModelAPI, IDomain aVocabularyParent, String aRootLabel) {
    /*
     * Without a root domain show an empty root node. 
     */
    if(null == aVocabularyParent) {
      return new BRDVocabularyMutableTreeNode( new BRDVocabularyTreeNodeUserObject(
          EBRDVocabularyTreeNodeType.ROOT, 
          aRootLabel ), true);
    }
    return new BRDVocabularyMutableTreeNode( new BRDVocabularyTreeNodeUserObject(
        EBRDVocabularyTreeNodeType.ROOT,  
        aRootLabel,
        null, 
        /* 
         * The root domain is not inherited.
         */
        false,
        aVocabularyParent), true);
  }
  
  private static BRDVocabularyMutableTreeNode createDomainTreeNode(IVocabularyModelAPI aVocabularyModelAPI, IDomain aDomain) {    
    String aDomainGUID = aDomain.getGUID();
    // A domain without a GUID yields null, so constructDomainTreeNode builds none of its subtree.
    if(null == aDomainGUID) {
      return null;
    }
    return new BRDVocabularyMutableTreeNode( new BRDVocabularyTreeNodeUserObject(
        EBRDVocabularyTreeNodeType.DOMAIN , 
        aVocabularyModelAPI.getVocabularyElementText( aDomain, false), 
        aDomainGUID, 
        /* 
         * Domains are not inherited. 
         */
        false, 
        aDomain ), true);
    
  }
  
  /**
   * Recurses into sub-domains, so the whole domain hierarchy and its entities are built eagerly in
   * one call, with recursion as deep as the domain nesting.
   */
  private static BRDVocabularyMutableTreeNode constructDomainTreeNode(IVocabularyModelAPI aVocabularyModelAPI, IDomain aDomain, boolean mInclueInherited, boolean mExpandAssociation, boolean mSort) {    
    BRDVocabularyMutableTreeNode aDomainNode = createDomainTreeNode(aVocabularyModelAPI, aDomain);
    
    BRDVocabularyMutableTreeNode aChildMutableTreeNode = null;
    if(null != aDomainNode) {
      /*
       * Loop through all vocabulary elements to create the corresponding tree nodes.
       */
      List<?> aIElementChildren = aVocabularyModelAPI.getVocabularyElementChildren(aDomain, mInclueInherited, mExpandAssociation, mSort);
      for(Object aIElementChild : aIElementChildren) {
        if(aIElementChild instanceof IDomain) {
          aChildMutableTreeNode = constructDomainTreeNode(aVocabularyModelAPI, (IDomain) aIElementChild, mInclueInherited, mExpandAssociation, mSort);
        } else if(aIElementChild instanceof IEntity) {
          aChildMutableTreeNode = createEntityTreeNode(aVocabularyModelAPI, (IEntity) aIElementChild, mInclueInherited, mExpandAssociation, mSort);
        }
        
        if(null != aChildMutableTreeNode) {
          aDomainNode.add(aChildMutableTreeNode);
        }
      }
    }
    
    return aDomainNode;    
  }
  
  
  /**
   * Dispatches on the element's runtime type. aIsInherited applies only to attributes and
   * association ends, because entity nodes are always created as not inherited. Domains and any
   * other kinds trigger the soft assert and yield null.
   */
  static BRDVocabularyMutableTreeNode createTreeNode(IVocabularyModelAPI aVocabularyModelAPI, IElement aElement, boolean aIsInherited, boolean mInclueInherited, boolean mExpandAssociation, boolean mSort) {    
    BRDVocabularyMutableTreeNode aMutableTreeNode = null;
    if(aElement instanceof IEntity) {
      aMutableTreeNode = createEntityTreeNode(aVocabularyModelAPI, (IEntity) aElement, mInclueInherited, mExpandAssociation, mSort);
    } else if(aElement instanceof IAttribute) {
      aMutableTreeNode = createAttributeTreeNode(aVocabularyModelAPI, (IAttribute) aElement, aIsInherited);
    } else if(aElement instanceof IAssociationEnd) {
      aMutableTreeNode = createAssociationTreeNode(aVocabularyModelAPI, (IAssociationEnd) aElement, aIsInherited);
    } else {
      ADebug.SoftAssert(false, "Unexpected error in the ABRD!");      
    }
    
    return aMutableTreeNode;
  }
  
  
  private static BRDVocabularyMutableTreeNode createEntityTreeNode(IVocabularyModelAPI aVocabularyModelAPI, IEntity aEntity, boolean mInclueInherited, boolean mExpandAssociation, boolean mSort) {
    String aEntityGUID = aEntity.getGUID();
    if(null == aEntityGUID) {
      return null;
    }
    
    BRDVocabularyMutableTreeNode aEntityNode = new BRDVocabularyMutableTreeNode( new BRDVocabularyTreeNodeUserObject(
        EBRDVocabularyTreeNodeType.ENTITY, 
        aVocabularyModelAPI.getVocabularyElementText( aEntity, false), 
        aEntityGUID, 
        /*
         * Entities are NOT inherited
         */
        false, 
        aEntity ), false);
    
    // An element counts as the entity's own when it appears in getAllAttributes or
    // getAllAssociationEnds; any other child returned by getVocabularyElementChildren is marked
    // inherited. Example: for children [a, b] with getAllAttributes returning [a], a is built with
    // inherited false and b with inherited true.
    List<IAttribute> aAttributes = aEntity.getAllAttributes();
    List<IAssociationEnd> mAssociationEnds = aEntity.getAllAssociationEnds();
    List<?> aChildren = aVocabularyModelAPI.getVocabularyElementChildren(aEntity, mInclueInherited, mExpandAssociation, mSort);
    for(Object aChild : aChildren) {
      BRDVocabularyMutableTreeNode aChildNode = null;
      /*
       * Children not among the entity's own attributes / association ends are marked as inherited.
       */
      if(aChild instanceof IAttribute) {
        if(aAttributes.contains(aChild)) {
          aChildNode = createAttributeTreeNode(aVocabularyModelAPI, (IAttribute) aChild, false);
        } else {
          aChildNode = createAttributeTreeNode(aVocabularyModelAPI, (IAttribute) aChild, true);
        }
      } else if(aChild instanceof IAssociationEnd) {
        if(mAssociationEnds.contains(aChild)) {
          aChildNode = createAssociationTreeNode(aVocabularyModelAPI, (IAssociationEnd) aChild, false);
        } else {
          aChildNode = createAssociationTreeNode(aVocabularyModelAPI, (IAssociationEnd) aChild, true);
        }
      }
      
      // Children without a GUID, or of a kind other than attribute or association end, produce no
      // node and are left out.
      if(null != aChildNode) {
        aEntityNode.add(aChildNode);
      }
    }
    return aEntityNode;
  }
  
  static BRDVocabularyMutableTreeNode createAttributeTreeNode(IVocabularyModelAPI aVocabularyModelAPI, IAttribute aAttribute, boolean aIsInherited) {
    String aAttributeGUID = aAttribute.getGUID();
    if(null == aAttributeGUID) {
      return null;
    }
    
    // Attributes also pass isExtendedTransient as the user object's transient flag; association
    // nodes use the five-argument constructor, which sets that flag to false.
    return new BRDVocabularyMutableTreeNode( new BRDVocabularyTreeNodeUserObject(
        EBRDVocabularyTreeNodeType.ATTRIBUTE, 
        aVocabularyModelAPI.getVocabularyElementText( aAttribute, false), 
        aAttributeGUID, 
        aIsInherited, 
        aAttribute,
        aAttribute.isExtendedTransient()), true);
  }
  
  /**
   * Only the association node itself is created here; its children are added later through the
   * model, for example when BRDVocabularyTreeNodeLazyLoader expands an entity or association node.
   */
  static BRDVocabularyMutableTreeNode createAssociationTreeNode(IVocabularyModelAPI aVocabularyModelAPI, IAssociationEnd aAssociation, boolean aIsInherited) {
    String aAssociationGUID = aAssociation.getGUID();
    if(null == aAssociationGUID) {
      return null;
    }
    
    return new BRDVocabularyMutableTreeNode( new BRDVocabularyTreeNodeUserObject(
        EBRDVocabularyTreeNodeType.ASSOCIATION, 
        aVocabularyModelAPI.getVocabularyElementText( aAssociation, false), 
        aAssociationGUID, 
        aIsInherited, 
        aAssociation ), false);
  }
  
  
}
