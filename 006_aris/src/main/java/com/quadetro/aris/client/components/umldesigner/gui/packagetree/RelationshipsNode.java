/*
 * Grouping pseudo node under a model element whose children are that element's relationships. Its
 * label comes from the resource key RELATIONSHIPSNODE.NAME.STR, and two such nodes match when
 * their parent model elements are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class RelationshipsNode extends UmlModelElementPseudoNode
{
  public RelationshipsNode(UmlPackageTreeModel treeModel, IUmlModelElement modelElement) {
    super(treeModel, modelElement);
  }

  protected String getName() {
    String name = getTreeModel().getResourceBundle().getString("RELATIONSHIPSNODE.NAME.STR");    
    return name;    
  }

  protected boolean isSameNode(UmlPackageTreeNode candidate) {
    if (!(candidate instanceof RelationshipsNode)) {
      return false;
    }    
    RelationshipsNode other = (RelationshipsNode) candidate;
    return getParentModelElement().equals(other.getParentModelElement());
  }  
}
