/*
 * Builds a relationships subtree. A namespace element node gets one RelationshipsNode grouping
 * child, the grouping node gets one UmlRelationshipNode per outgoing relationship of its element,
 * and each relationship node gets a single end node with the same relationship and direction.
 * handleUmlNotify does nothing, so this provider never changes the subtree on model notifications,
 * and getCreateNewItemInfos returns null.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RelationshipsDataProvider extends TreeDataProvider
{
  public RelationshipsDataProvider(UmlPackageTreeModel treeModel) {
    super(treeModel);
  }

  public List getChildNodes(UmlPackageTreeNode parent) throws UmlDesignerException
  {
    // Parents that match none of the three node kinds get a new, empty ArrayList.
    if (parent instanceof UmlNamespaceElementNode) {
      return getRelationshipsNode((UmlNamespaceElementNode) parent);
    }
    else if (parent instanceof RelationshipsNode) {
      return getUmlRelationshipNodes((RelationshipsNode) parent);
    }
    else if (parent instanceof UmlRelationshipNode) {
      return getUmlRelationshipEndNodes((UmlRelationshipNode) parent);
    }
    return new ArrayList();
  }

  public void handleUmlNotify(UmlPackageTreeNode subject, UpdateHint hint) {
  }

  public List getCreateNewItemInfos(UmlPackageTreeNode parentNode) 
  {
    return null;
  }

  private List /*<UmlPackageTreeNode>*/ getUmlRelationshipEndNodes(UmlRelationshipNode parent) {
    List /*<UmlPackageTreeNode>*/ childNodes = new ArrayList();
    UmlPackageTreeModel treeModel = getTreeModel();
    IUmlRelationship relationship = parent.getUmlRelationship();
    // The end node takes the parent's direction flag and the same relationship object.
    boolean outgoing = parent.isOutgoing();
    childNodes.add(new UmlRelationshipEndNode(treeModel, relationship, outgoing));    
    return childNodes;
  }
  
  private List /* <UmlPackageTreeNode> */ getUmlRelationshipNodes(RelationshipsNode parent) {
    List parents = new ArrayList();
    UmlPackageTreeModel treeModel = getTreeModel();    
    IUmlModelElement modelElement = parent.getParentModelElement();
    // Every relationship node here is created with outgoing set to true, because only
    // getOutgoingRelationships() is read.
    boolean outgoing = true; // only outgoing relationships are listed
    Collection relationships = modelElement.getOutgoingRelationships();
    for (Iterator iter = relationships.iterator(); iter.hasNext();) {
      IUmlRelationship relationship = (IUmlRelationship) iter.next();
      UmlRelationshipNode umlRelationshipNode = new UmlRelationshipNode(treeModel, relationship, outgoing);
      parents.add(umlRelationshipNode);
    }
    return parents;
  }

  /**
   * Every namespace element node gets the grouping node, whatever its element type and even when
   * the element has no outgoing relationships.
   */
  private List /*<UmlPackageTreeNode>*/ getRelationshipsNode(UmlNamespaceElementNode parent) {
    List l = new ArrayList();
    IUmlModelElement modelElement = (IUmlModelElement) parent.getUmlModelElement();
    RelationshipsNode node = new RelationshipsNode(getTreeModel(), modelElement);
    l.add(node);
    return l;
  }
  
}
