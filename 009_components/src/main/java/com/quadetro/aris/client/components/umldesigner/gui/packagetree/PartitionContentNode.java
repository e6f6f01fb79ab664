package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Stellt das Knotenelement für Inhalt einer Partition zur Verfügung.
 */
public class PartitionContentNode extends UmlModelElementBaseNode
{
    /**
     * The partition this node observes in addition to its model element; it may be null.
     */
    private final IUmlPartition m_partition;

    /**
     * Konstruktor.
     * @param treeModel Das Modell zum Pfadknoten.
     * @param modelElement Das UML-Modellelement, welches den Elementknoten bestimmt.
     * @param partition Die Partition zu der das Element gehört.
     */
    public PartitionContentNode(UmlPackageTreeModel treeModel, IUmlModelElement modelElement, IUmlPartition partition)
    {
        // The node observes the partition as well, so changes to the partition's contents reach
        // this node. With a null partition, no observer is registered.
        super(treeModel, modelElement);
        m_partition = partition;
        if (m_partition != null)
            m_partition.attachObserver(this);
    }

    protected void disposeImpl()
    {
        super.disposeImpl();
        // Detaching mirrors the attach in the constructor, including the null check.
        if (m_partition != null)
            m_partition.detachObserver(this);
    }

    /**
     * Testet, ob der Knoten ein PartitionContentNode für dasselbe Modellelement ist.
     * @param packageTreeNode Der Betrachtungsknoten.
     * @return die Überprüfung.
     */
    protected boolean isSameNode(UmlPackageTreeNode packageTreeNode)
    {
        if (!(packageTreeNode instanceof PartitionContentNode))
            return false;

        PartitionContentNode partitionContentNode = (PartitionContentNode)packageTreeNode;

        // Identity is by model element only; the partition is not compared. The same element
        // listed under two partitions therefore counts as the same node.
        return getUmlModelElement().equals(partitionContentNode.getUmlModelElement());
    }

    /**
     * Testet ob der Knoten ein Blatt ist.
     * @return Die Überprüfung.
     */
    public boolean isLeaf()
    {
        // Content nodes never have children.
        return true;
    }

}
