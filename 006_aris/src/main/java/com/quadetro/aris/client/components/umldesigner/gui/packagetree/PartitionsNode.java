/*
 * Grouping pseudo node that stands under an activity graph and holds its partitions. Its label
 * comes from the resource bundle key PARTITIONSNODE.NAME.STR. Two such nodes are the same when
 * their graphs are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;

public class PartitionsNode extends UmlModelElementPseudoNode {

  public PartitionsNode(UmlPackageTreeModel treeModel, IUmlActivityGraph modelElement) {
    super(treeModel, modelElement);
  }

  /**
   * @return Returns the modell element.
   */
  public final IUmlActivityGraph getActivityGraph() {
    // The cast holds because the constructor accepts only an activity graph as the parent model
    // element.
    return (IUmlActivityGraph) getParentModelElement();
  }

  protected String getName() {
    String name = getTreeModel().getResourceBundle().getString("PARTITIONSNODE.NAME.STR");    
    return name;
  }

  protected final boolean isSameNode(UmlPackageTreeNode candidate) {
    if (!(candidate instanceof PartitionsNode)) {
      return false;
    }    
    PartitionsNode other = (PartitionsNode) candidate;    
    return getActivityGraph().equals(other.getActivityGraph());
  }

}
