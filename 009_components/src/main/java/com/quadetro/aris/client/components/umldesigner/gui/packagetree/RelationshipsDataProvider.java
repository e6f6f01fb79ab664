package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stellt die Knoten für die Beziehungen eines Modellelements bereit.
 */
public class RelationshipsDataProvider extends TreeDataProvider
{
    /**
     * Konstruktor.
     * @param treeModel Das Package-Tree-Model zum DataProvider.
     */
    public RelationshipsDataProvider(UmlPackageTreeModel treeModel)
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
        // There are three levels. A namespace element node gets exactly one RelationshipsNode.
        // That container gets one node per outgoing relationship, and each relationship node gets
        // one end node. Any other parent gets a new empty list.
        if (parent instanceof UmlNamespaceElementNode)
        {
            // Damit muss genau ein RelationshipsNode-Knoten im Baum angelegt werden...
            return getRelationshipsNode((UmlNamespaceElementNode)parent);
        }
        else if (parent instanceof RelationshipsNode)
        {
            // ...diverse UmlRelationshipNode-Knoten...
            return getUmlRelationshipNodes((RelationshipsNode)parent);
        }
        else if (parent instanceof UmlRelationshipNode)
        {
            // ... und an ihnen je ein endpunkt Knoten.
            return getUmlRelationshipEndNodes((UmlRelationshipNode)parent);
        }
        else
            return new ArrayList();
    }

    /**
     * Liefert die Kindknoten für einen Relationsknoten. Jeder Relationsknoten hat genau einen Kindknoten.
     * @param relationshipNode Der Elternknoten.
     * @return Liste der Kindknoten.
     */
    private List getUmlRelationshipEndNodes(UmlRelationshipNode relationshipNode)
    {
        List childNodes = new ArrayList();
        UmlPackageTreeModel treeModel = getTreeModel();

        IUmlRelationship relationship = relationshipNode.getUmlRelationship();
        // The end node takes its direction from the relationship node, so both agree on which way
        // the relationship points.
        boolean isOutgoing = relationshipNode.isOutgoing();
        UmlRelationshipEndNode relationshipEndNode =
            new UmlRelationshipEndNode(treeModel, relationship, isOutgoing);

        childNodes.add(relationshipEndNode);
        return childNodes;
    }

    /**
     * Liefert die Kindknoten für einen Relationscontainer.
     * @param relationship Der Elternknoten.
     * @return Liste der Kindknoten.
     */
    private List getUmlRelationshipNodes(RelationshipsNode relationship)
    {
        List childNodes = new ArrayList();
        UmlPackageTreeModel treeModel = getTreeModel();
        // Only outgoing relationships of the container's element are listed, each marked as
        // outgoing (true). An element without any gives an empty list.
        List relationships = relationship.getParentModelElement().getOutgoingRelationships();

        for (Iterator iter = relationships.iterator(); iter.hasNext();)
        {
            IUmlRelationship item = (IUmlRelationship)iter.next();
            childNodes.add(new UmlRelationshipNode(treeModel, item, true));
        }

        return childNodes;
    }

    private List getRelationshipsNode(UmlNamespaceElementNode parent)
    {
        // Every namespace element node gets the container, even when it has no relationships.
        List childNodes = new ArrayList();
        IUmlModelElement modelElement = parent.getUmlModelElement();

        childNodes.add(new RelationshipsNode(getTreeModel(), modelElement));

        return childNodes;
    }

    /**
     * Bearbeitet eine Änderung am Modellelement.
     * @param parent Der dem Modellelement zugeordnete Knoten.
     * @param updateHint Der Änderungshinweis.
     */
    public void handleUmlNotify(UmlPackageTreeNode parent, UpdateHint updateHint)
    {}

    /**
     * Liefert die Informationen über Elementtypen, die direkt erzeugt werden dürfen.
     * @param parent Der übergeordnete Tree-Knoten.
     * @return Die Erzeugungsinformation.
     */
    public List getCreateNewItemInfos(UmlPackageTreeNode parent)
    {
        // No element types can be created here. This returns null rather than an empty list, so
        // callers must accept null.
        return null;
    }

}
