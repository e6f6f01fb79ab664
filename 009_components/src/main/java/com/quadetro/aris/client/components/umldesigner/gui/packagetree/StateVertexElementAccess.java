/*
 * Gives the package tree access to a state vertex element: getTreeNode builds a new
 * UmlStateVertexNode on every call and casts the element, so it must be an IUmlStateVertex.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class StateVertexElementAccess extends ModellElementAccess {

  public StateVertexElementAccess(IUmlModelElement element, UmlPackageTreeModel treeModel) {
    super(element, treeModel);
  }

  @Override
  public UmlPackageTreeNode getTreeNode() {
    return new UmlStateVertexNode(getTreeModel(),(IUmlStateVertex) getModelElement());
  }
  
}
