/*
 * Builds and maintains the package-tree nodes that list the contents of an activity partition.
 * getChildNodes turns each element in the partition of a UmlPartitionNode into a leaf
 * PartitionContentNode. handleUmlNotify keeps these nodes in step with model change hints: it
 * first drops a content node whose element has left its parent's partition, then adds a node for
 * an element named by the hint if that element is in the partition. Membership is always tested
 * with equals against the partition's current contents list.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stellt die Daten fuer den Inhalt einer Partition zur Verfuegung.
 */
public class PartitionContentDataProvider extends TreeDataProvider
{
    /**
     * Konstruktor.
     * @param treeModel Das Package-Tree-Model zum DataProvider.
     */
    public PartitionContentDataProvider(UmlPackageTreeModel treeModel)
    {
        super(treeModel);
    }

    /**
     * Liefert die Kindknoten eines Knotens.
     * @param parent Der Vaterknoten.
     * @return Die Liste der Kindknoten.
     * @throws UmlDesignerException Im Fehlerfall.
     */
    public @SuppressWarnings("unchecked") List getChildNodes(UmlPackageTreeNode parent)
        throws UmlDesignerException
    {
        // Only a UmlPartitionNode yields a partition; any other parent gets the shared immutable
        // empty list.
        IUmlPartition partition = getPartitionFromNode(parent);
        if (partition == null)
            return Collections.EMPTY_LIST;

        UmlPackageTreeModel treeModel = getTreeModel();

        List childNodes = new ArrayList();
        // Child order follows the partition's contents list, and each node also keeps the
        // partition so it can observe it.
        List contents = partition.getContents();
        Iterator contentIterator = contents.iterator();
        while (contentIterator.hasNext())
        {
            IUmlModelElement modelElement = (IUmlModelElement)contentIterator.next();
            childNodes.add(new PartitionContentNode(treeModel, modelElement, partition));
        }
        return childNodes;
    }

    /**
     * Bearbeitet eine Änderung am Modellelement.
     * @param parent Der dem Modellelement zugeordnete Knoten.
     * @param updateHint Der Änderungshinweis.
     */
    public void handleUmlNotify(UmlPackageTreeNode parent, UpdateHint updateHint)
    {
        // Each helper checks the node type itself: removal acts only on a PartitionContentNode and
        // adding only on a UmlPartitionNode, so a single call changes the tree through at most one
        // of them.
        removeContentNode(parent);
        addContentNode(parent, updateHint);
    }

    private void addContentNode(UmlPackageTreeNode parent, UpdateHint updateHint)
    {
        // Deletion hints are skipped so that no node is created for an element that is being or
        // has been deleted.
        if ((updateHint instanceof IUmlElement.ElementWillBeDeletedHint) ||   // Element wird gleich geloescht...
            (updateHint instanceof IUmlElement.ElementDeletedHint))           // Element geloescht...
            return;
        if (!(parent instanceof UmlPartitionNode))
            return;

        UmlPartitionNode partitionNode = (UmlPartitionNode)parent;
        IUmlPartition partition = partitionNode.getPartition();

        UmlPackageTreeModel treeModel = getTreeModel();
        Observable updatedElement = updateHint.getOriginator();
        // A ContentAddedHint names the new element directly; for any other hint the originator is
        // used if it is a model element, so a changed element that belongs to the partition is
        // passed to addChildNode again.
        if (updateHint instanceof IUmlPartition.ContentAddedHint)
        {
            IUmlPartition.ContentAddedHint contentAddedHint = (IUmlPartition.ContentAddedHint)updateHint;
            IUmlModelElement modelElement = contentAddedHint.getContent();
            // A hint whose element is no longer in the partition adds nothing.
            if (isContentOfPartition(modelElement, partition))
            {
                parent.addChildNode(new PartitionContentNode(treeModel, modelElement, partition));
            }
        }
        else if (updatedElement instanceof IUmlModelElement)
        {
            IUmlModelElement modelElement = (IUmlModelElement)updatedElement;
            if (isContentOfPartition(modelElement, partition))
            {
                parent.addChildNode(new PartitionContentNode(treeModel, modelElement, partition));
            }
        }
    }

    private void removeContentNode(UmlPackageTreeNode node)
    {
        // The check uses the partition of the parent node in the tree, not the partition stored in
        // the content node.
        if (!(node instanceof PartitionContentNode))
            return;

        UmlPackageTreeNode parent = node.getParentNode();
        if (!(parent instanceof UmlPartitionNode))
            return;

        IUmlPartition partition = ((UmlPartitionNode)parent).getPartition();
        IUmlModelElement modelElement = ((PartitionContentNode)node).getUmlModelElement();
        // Example: if element E is taken out of partition P, the content node for E under P's node
        // fails this test and is removed from P's node.
        if (!isContentOfPartition(modelElement, partition))
        {
            parent.removeChildNode(node);
        }
    }

    /**
     * Liefert die Informationen über Elementtypen, die direkt erzeugt werden dürfen.
     * @param parent Der übergeordnete Tree-Knoten.
     * @return Die Erzeugungsinformation.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode parent)
    {
        // Returns null for every parent, not an empty list, so a caller that iterates the result
        // has to check for null first.
        return null;
    }

    private IUmlPartition getPartitionFromNode(UmlPackageTreeNode node)
    {
        // Any node other than a UmlPartitionNode has no partition here, and null tells
        // getChildNodes to return the empty list.
        if (!(node instanceof UmlPartitionNode))
            return null;
        UmlPartitionNode partitionNode = (UmlPartitionNode)node;
        return partitionNode.getPartition();
    }

    private static boolean isContentOfPartition(IUmlModelElement modelElement,
                                                IUmlPartition partition)
    {
        // A null element never counts as content, which covers a ContentAddedHint without content.
        if (modelElement == null)
            return false;
        List contents = partition.getContents();
        Iterator contentsIterator = contents.iterator();
        while (contentsIterator.hasNext())
        {
            IUmlModelElement content = (IUmlModelElement)contentsIterator.next();
            // Equality, not identity, decides membership.
            if (modelElement.equals(content))
                return true;
        }
        return false;
    }

}
