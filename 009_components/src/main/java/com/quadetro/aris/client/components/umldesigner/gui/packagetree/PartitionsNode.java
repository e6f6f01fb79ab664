package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;

/**
 * Stellt den Containerknoten für die Partitionen einer Aktivitätsgrafik dar.
 */
public class PartitionsNode extends UmlModelElementPseudoNode
{
    /**
     * Konstruktor.
     * @param treeModel Das Modell zum Pfadknoten.
     * @param activityGraph Der zugeordnete UML-Kontainer.
     */
    public PartitionsNode(UmlPackageTreeModel treeModel, IUmlActivityGraph activityGraph)
    {
        // The graph is kept as the parent model element and read back by getActivityGraph.
        super(treeModel, activityGraph);
    }

    /**
     * Liefert die Aktivitätsgrafik zu dem betrachteten Knoten.
     * @return Die Aktivitätsgrafik.
     */
    public final IUmlActivityGraph getActivityGraph()
    {
        // The cast relies on the element passed to the constructor, which only accepts an activity
        // graph.
        return (IUmlActivityGraph)getParentModelElement();
    }

    /**
     * Liefert den Anzeigenamen des Knotens.
     * @return Der Name.
     */
    protected String getName()
    {
        // The label is fixed and comes from the resource bundle, not from the model.
        return getTreeModel().getResourceBundle().getString("PARTITIONSNODE.NAME.STR");
    }

    /**
     * Testet, ob es ein und der selbe PartitionsNode ist.
     * @param packageTreeNode Der Betrachtungsknoten.
     * @return die Überprüfung.
     */
    protected final boolean isSameNode(UmlPackageTreeNode packageTreeNode)
    {
        if (!(packageTreeNode instanceof PartitionsNode))
            return false;

        PartitionsNode partitionsNode = (PartitionsNode)packageTreeNode;

        // Two containers are the same if they belong to the same graph, which leaves at most one
        // container per graph.
        return getActivityGraph().equals(partitionsNode.getActivityGraph());
    }
}
