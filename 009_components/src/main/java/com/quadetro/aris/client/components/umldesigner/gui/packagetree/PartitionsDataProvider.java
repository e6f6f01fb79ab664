/*
 * Supplies a two-level subtree for activity graphs: below a namespace element node whose element
 * is an activity graph comes exactly one PartitionsNode container, and below that container one
 * UmlPartitionNode per partition of the graph. handleUmlNotify keeps that subtree current by
 * removing a partition node whose partition has left the graph and by adding a node to the
 * container when a hint names a partition that is in the graph. Membership is tested with equals
 * over the graph's partitions list, and no element types are offered for direct creation.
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
import java.util.Iterator;
import java.util.List;

/**
 * Stellt die Kindknoten für das Knotenelement des Partitionscontainers zur Verfügung.
 */
public class PartitionsDataProvider extends TreeDataProvider
{
    /**
     * Konstruktor.
     * @param treeModel Das Package-Tree-Model zum DataProvider.
     */
    public PartitionsDataProvider(UmlPackageTreeModel treeModel)
    {
        super(treeModel);
    }

    /**
     * Liefert die Kindknoten eines Knotens.
     * @param parent Der Vaterknoten.
     * @return Die Liste der Kindknoten.
     * @throws UmlDesignerException Im Fehlerfall.
     */
    public List getChildNodes(UmlPackageTreeNode parent)
        throws UmlDesignerException
    {
        // Dispatch by node kind: a namespace element node gets the container, a container gets its
        // partitions, and every other node gets the shared immutable empty list.
        if (parent instanceof UmlNamespaceElementNode)
        {
            // Es wird ein PartitionsNode als Kind angelegt.
            return getPartitionsNode((UmlNamespaceElementNode)parent);
        }
        else if (parent instanceof PartitionsNode)
        {
            // Es werden Partitionen gelistet.
            return getPartitionNodes((PartitionsNode)parent);
        }
        else
            return Collections.EMPTY_LIST;
    }

    private List getPartitionNodes(PartitionsNode partitionsNode)
    {
        // The container keeps the activity graph as its parent model element, so the partitions
        // are read fresh on each call.
        IUmlActivityGraph activityGraph = partitionsNode.getActivityGraph();
        List childNodes = new ArrayList();

        UmlPackageTreeModel treeModel = getTreeModel();
        List partitions = activityGraph.getPartitions();
        Iterator partitionIterator = partitions.iterator();
        while (partitionIterator.hasNext())
        {
            IUmlPartition partition = (IUmlPartition)partitionIterator.next();
            // Nodes follow the graph's partition order and also keep the graph they belong to.
            childNodes.add(new UmlPartitionNode(treeModel, partition, activityGraph));
        }
        return childNodes;
    }

    private List getPartitionsNode(UmlNamespaceElementNode parent)
    {
        // Es wird nur ein PartitionsNode-Knoten erzeugt...
        List childNodes = null;
        // A namespace element that is not an activity graph gets no container at all.
        IUmlActivityGraph activityGraph = getActivityGraphFromNode(parent);
        if (activityGraph != null)
        {
            UmlPackageTreeModel treeModel = getTreeModel();
            // The container is created even when the graph has no partitions; its children then
            // come out as an empty list.
            PartitionsNode partitionsNode  = new PartitionsNode(treeModel, activityGraph);
            childNodes = new ArrayList();
            childNodes.add(partitionsNode);
        }
        else
        {
            childNodes = Collections.EMPTY_LIST;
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
        // As with the other node types, removal acts only on a UmlPartitionNode and adding only on
        // a PartitionsNode, so one call changes the tree through at most one helper.
        removePartition(parent);
        addPartition(parent, updateHint);
    }

    private void removePartition(UmlPackageTreeNode parent)
    {
        if (!(parent instanceof UmlPartitionNode))
            return;

        UmlPackageTreeNode parentParent = parent.getParentNode();
        // A partition node that is not directly under a container is left alone.
        if (!(parentParent instanceof PartitionsNode))
            return;

        PartitionsNode partitionsNode = (PartitionsNode)parentParent;
        IUmlPartition partition = ((UmlPartitionNode)parent).getPartition();

        IUmlActivityGraph activityGraph = partitionsNode.getActivityGraph();
        // Example: after partition P is removed from graph G, P's node under G's container fails
        // this test and is taken out of the container.
        if (!hasPartition(activityGraph, partition))
        {
            parentParent.removeChildNode(parent);
        }
    }

    private void addPartition(UmlPackageTreeNode parent, UpdateHint updateHint)
    {
        // Deletion hints never add a node, even if their originator is a partition.
        if ((updateHint instanceof IUmlElement.ElementWillBeDeletedHint) ||   // Element wird gleich geloescht...
            (updateHint instanceof IUmlElement.ElementDeletedHint))           // Element geloescht...
            return;
        if (!(parent instanceof PartitionsNode))
            return;

        PartitionsNode partitionsNode = (PartitionsNode)parent;
        IUmlActivityGraph activityGraph = partitionsNode.getActivityGraph();

        Observable updatedElement = updateHint.getOriginator();
        IUmlPartition partition = null;
        // The hint's own partition is preferred; otherwise a partition originator is used; any
        // other hint leaves partition null and nothing is added.
        if (updateHint instanceof IUmlActivityGraph.PartitionAddedHint)
        {
            IUmlActivityGraph.PartitionAddedHint partitionAddedHint = (IUmlActivityGraph.PartitionAddedHint)updateHint;
            partition = partitionAddedHint.getPartition();
        }
        else if (updatedElement instanceof IUmlPartition)
        {
            partition = (IUmlPartition)updatedElement;
        }
        // The partition must still belong to the graph when the hint is handled, so a stale hint
        // adds no node.
        if ((partition != null) && hasPartition(activityGraph, partition))
        {
            parent.addChildNode(new UmlPartitionNode(getTreeModel(), partition, activityGraph));
        }
    }

    private static boolean hasPartition(IUmlActivityGraph activityGraph,
                                        IUmlPartition partition)
    {
        // A null partition is never a member.
        if (partition == null)
            return false;
        List partitions = activityGraph.getPartitions();
        Iterator partitionIterator = partitions.iterator();
        while (partitionIterator.hasNext())
        {
            IUmlPartition nextPartition = (IUmlPartition)partitionIterator.next();
            // Equality, not identity, decides membership, matching how PartitionsNode compares
            // graphs.
            if (partition.equals(nextPartition))
                return true;
        }
        return false;
    }

    /**
     * Liefert die Informationen über Elementtypen, die direkt erzeugt werden dürfen.
     * @param parent Der übergeordnete Tree-Knoten.
     * @return Die Erzeugungsinformation.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode parent)
    {
        // Returns the shared empty list for every parent, so no creation entries are supplied for
        // this subtree.
        return Collections.EMPTY_LIST;
    }

    /**
     * Liefert die für das Modellelement gültige Aktivitäts-Grafik.
     * @param modelElementNode Der Knoten des Modell-Elements.
     * @return Die Aktivitäts-Grafik bzw. <code>null</code>.
     */
    private static IUmlActivityGraph getActivityGraphFromNode(UmlNamespaceElementNode modelElementNode)
    {
        // Only an activity graph element yields a graph; any other element gives null, which
        // getPartitionsNode turns into an empty child list.
        IUmlModelElement modelElement = modelElementNode.getUmlModelElement();
        if (modelElement instanceof IUmlActivityGraph)
        {
            return (IUmlActivityGraph)modelElement;
        }
        return null;
    }

}
