/*
 * Fills a partition node with one leaf child per element in the partition's contents and keeps
 * those children current on model notifications. handleUmlNotify first removes a content node
 * whose element has left its parent partition. It then adds a node when a partition node gets a
 * ContentAddedHint, or a notification from a model element that belongs to the partition.
 * Membership is tested with equals against getContents(). No create options are offered:
 * getCreateNewItemInfos returns null rather than an empty list.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PartitionContentDataProvider extends TreeDataProvider
{
  public PartitionContentDataProvider(UmlPackageTreeModel treeModel) {
    super(treeModel);
  }

  public List getChildNodes(UmlPackageTreeNode parent) throws UmlDesignerException
  {
    // Parents that are not partition nodes get the empty list.
    IUmlPartition partition = getPartitionFromNode(parent);
    if (partition == null)
      return Collections.EMPTY_LIST;

    UmlPackageTreeModel treeModel = getTreeModel();
    List childNodes = new ArrayList();
    for (Iterator iter = partition.getContents().iterator(); iter.hasNext();) {
      IUmlModelElement modelElement = (IUmlModelElement) iter.next();
      // Each content node also receives the partition, which the node then observes for as long as
      // it lives.
      PartitionContentNode partitionContentModel = new PartitionContentNode(treeModel, modelElement, partition);
      childNodes.add(partitionContentModel);
    }
    return childNodes;
  }

  public void handleUmlNotify(UmlPackageTreeNode subject, UpdateHint hint) {
    removeContentNode(subject);
    addContentNode(subject, hint);
  }

  public List getCreateNewItemInfos(UmlPackageTreeNode parentNode) 
  {
    return null;
  }

  /**
   * Delete hints never create nodes. Only a partition node subject can gain children. The element
   * comes from a ContentAddedHint, or otherwise from the originator when that is a model element,
   * and it gets a node only if the partition's contents include it.
   */
  private void addContentNode(UmlPackageTreeNode subject, UpdateHint hint) {
    // ignoriere spezielle Hint
    if (hint instanceof IUmlElement.ElementWillBeDeletedHint) {
      return;
    }
    if (hint instanceof IUmlElement.ElementDeletedHint) {
      return;
    }

    // handelt es sich um eine Partition
    if (!(subject instanceof UmlPartitionNode))
      return;

    // dann enthaelt sie evtl. einen neuen Content
    IUmlPartition partition = ((UmlPartitionNode)subject).getPartition();
    UmlPackageTreeModel treeModel = getTreeModel();
    Observable originator = hint.getOriginator();
    if (hint instanceof IUmlPartition.ContentAddedHint) {
      IUmlModelElement content = ((IUmlPartition.ContentAddedHint) hint).getContent();
      // Node erzeugen, wenn es sich um Content der Partition handelt
      if (isContentOfPartition(content, partition))
      {
        PartitionContentNode node = new PartitionContentNode(treeModel, content, partition);
        subject.addChildNode(node);
      }
    }
    else if (originator instanceof IUmlModelElement) {
      // Node erzeugen, wenn es sich um Content der Partition handelt
      IUmlModelElement content = (IUmlModelElement)originator;
      if (isContentOfPartition(content, partition))
      {
          PartitionContentNode node = new PartitionContentNode(treeModel, content, partition);
          subject.addChildNode(node);
      }
    }
  }

  // wenn der Content nicht mehr in der Partition enhalten ist, so muss der Node entfernt werden
  private void removeContentNode(UmlPackageTreeNode subject) {

    // nur Content-Knoten interessieren
    if (!(subject instanceof PartitionContentNode))
      return;

    // hole Elternknoten
    UmlPackageTreeNode parentNode = subject.getParentNode();
    // The subject's parent must be a partition node. The content node is dropped when that
    // partition's contents no longer contain the node's element.
    if (!(parentNode instanceof UmlPartitionNode)) 
      return;

    // Node entfernen, Content ist nicht in Partition enthalten
    IUmlModelElement umlModelElement = ((PartitionContentNode) subject).getUmlModelElement();
    IUmlPartition partition = ((UmlPartitionNode)parentNode).getPartition();
    if (!isContentOfPartition(umlModelElement, partition))
      parentNode.removeChildNode(subject);
  }
  
  private IUmlPartition getPartitionFromNode(UmlPackageTreeNode parent) {
    if (!(parent instanceof UmlPartitionNode)) 
      return null;
    return (IUmlPartition) ((UmlPartitionNode) parent).getPartition();
  }

  /**
   * Null content is never a member. Otherwise equals is used, so an equal but distinct element
   * counts as contained; the parameter check, by contrast, uses identity.
   */
  private static boolean isContentOfPartition(IUmlModelElement content, IUmlPartition partition)
  {
    if (content == null)
      return false;
    Collection partitionContent = partition.getContents();
    for (Iterator iter = partitionContent.iterator(); iter.hasNext();) {
      IUmlModelElement modelElement = (IUmlModelElement) iter.next();
      if (content.equals(modelElement))
        return true;
    }
    return false;
  }
}
