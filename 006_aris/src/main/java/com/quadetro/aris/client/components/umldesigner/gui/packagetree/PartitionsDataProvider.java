/*
 * Builds a two-level subtree under activity graph nodes. A namespace element node whose element is
 * an activity graph gets a single PartitionsNode grouping child, and that grouping node gets one
 * UmlPartitionNode per partition of the graph. Notifications are handled in this order: a
 * partition node whose partition the graph no longer lists (compared by equals) is removed from
 * its PartitionsNode parent. Then a PartitionsNode gains a node for a partition named by a
 * PartitionAddedHint or by a partition originator, provided the graph lists it. Creating
 * partitions from the tree is not offered.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data Provider for partitions of an activity graph.
 */

public class PartitionsDataProvider extends TreeDataProvider
{
  public PartitionsDataProvider(UmlPackageTreeModel treeModel) {
    super(treeModel);
  }

  public List getChildNodes(UmlPackageTreeNode parent) throws UmlDesignerException
  {
    // A namespace node yields at most the single grouping node, the grouping node yields the
    // partitions, and any other node gets none.
    if (parent instanceof UmlNamespaceElementNode) {
      return getPartitionsNode((UmlNamespaceElementNode)parent);
    }
    else if (parent instanceof PartitionsNode) {
      return getPartitionNodes((PartitionsNode)parent);
    }
    return Collections.EMPTY_LIST;
  }

  public void handleUmlNotify(UmlPackageTreeNode subject, UpdateHint hint) {
    // entferne Knoten
    removePartition(subject);
    // fuege Knoten hinzu
    addPartition(subject, hint);
  }
  
  /*
   * Creation of new partitions is not supported.
   */
  public List getCreateNewItemInfos(UmlPackageTreeNode parentNode) {
    return Collections.EMPTY_LIST;
  }
  
  /*
   * private helper
   */
  
  private static IUmlActivityGraph getActivityGraphFromNode(UmlNamespaceElementNode parent) {
    // Only activity graphs get a partitions grouping node; for any other namespace element this
    // returns null, and getPartitionsNode then adds nothing.
    IUmlModelElement modelElement = ((UmlNamespaceElementNode) parent).getUmlModelElement();
    if (!(modelElement instanceof IUmlActivityGraph)) 
      return null;
    return (IUmlActivityGraph) modelElement;    
  }

  /**
   * Nodes follow the order of getPartitions(), and each partition node is also given the owning
   * graph.
   */
  private List getPartitionNodes(PartitionsNode parent) {
    IUmlActivityGraph actGraph = parent.getActivityGraph();
    IUmlPartition[] partitions = actGraph.getPartitions();
    List nodes = new ArrayList();
    UmlPackageTreeModel treeModel = getTreeModel();
    for (int i = 0; i < partitions.length; i++) {
      IUmlPartition partition = partitions[i];
      UmlPackageTreeNode partitionNode = new UmlPartitionNode(treeModel, partition, actGraph);
      nodes.add(partitionNode);
    }
    return nodes;
  }
  
  private List getPartitionsNode(UmlNamespaceElementNode parent) {
    IUmlActivityGraph actGraph = getActivityGraphFromNode(parent);
    if (actGraph != null) {
      PartitionsNode partitionsNode = new PartitionsNode(getTreeModel(), actGraph);
      List result = new ArrayList();
      result.add(partitionsNode);
      return result;  
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * Only partition nodes that sit directly under a PartitionsNode are checked; a partition node
   * under any other parent is left alone.
   */
  private void removePartition(UmlPackageTreeNode subject) {
    if (!(subject instanceof UmlPartitionNode)) {
      return;
    }
    UmlPackageTreeNode parent = subject.getParentNode();
    if (!(parent instanceof PartitionsNode)) {
      return;
    }
    IUmlActivityGraph actGraph = ((PartitionsNode) parent).getActivityGraph();
    IUmlPartition partition = ((UmlPartitionNode) subject).getPartition();
    if (!hasPartition(actGraph, partition)) {
      parent.removeChildNode(subject);
    }
  }

  private void addPartition(UmlPackageTreeNode subject, UpdateHint hint) {

    // ignoriere spezielle Hint
    if (hint instanceof IUmlElement.ElementWillBeDeletedHint) {
      return;
    }
    if (hint instanceof IUmlElement.ElementDeletedHint) {
      return;
    }

    if (!(subject instanceof PartitionsNode)) {
      return;
    }
    IUmlActivityGraph actGraph = ((PartitionsNode) subject).getActivityGraph();
    
    // The partition named by a PartitionAddedHint is used first. For any other hint, the
    // originator is used when it is a partition.
    Observable originator = hint.getOriginator();
    IUmlPartition partition = null;
    if (hint instanceof IUmlActivityGraph.PartitionAddedHint) {
      partition = ((IUmlActivityGraph.PartitionAddedHint) hint).getPartition();
    }
    else if (originator instanceof IUmlPartition) {
      partition = (IUmlPartition) originator;
    }

    // Stops when neither source supplied a partition, or when the graph does not list the one
    // found.
    if (partition == null || !hasPartition(actGraph, partition))
      return;

    // fuege Partition hinzu
    UmlPackageTreeNode partitionNode = new UmlPartitionNode(getTreeModel(), partition, actGraph);
    subject.addChildNode(partitionNode);
  }
  
  /**
   * Membership is tested with equals; a null partition gives false.
   */
  private static boolean hasPartition(IUmlActivityGraph actGraph, IUmlPartition partition) {
    if (partition == null) {
      return false;
    }
    IUmlPartition [] partitions = actGraph.getPartitions();
    for (int i = 0; i < partitions.length; i++) {
      IUmlPartition p = partitions[i];
      if (partition.equals(p)) {
        return true;
      }
    }
    return false;
  }
}
