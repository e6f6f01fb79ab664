package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Stellt die Relationship-Knoten dar.
 */
public class RelationshipsNode extends UmlModelElementPseudoNode
{
    /**
     * Konstruktor.
     * @param treeModel Das Modell zum Pfadknoten.
     * @param parent Der zugeordnete UML-Kontainer.
     */
    public RelationshipsNode(UmlPackageTreeModel treeModel, IUmlModelElement parent)
    {
        // The model element whose relationships this container lists.
        super(treeModel, parent);
    }

    /**
     * Liefert den Anzeigenamen des Knotens.
     * @return Der Name.
     */
    protected String getName()
    {
        return getTreeModel().getResourceBundle().getString("RELATIONSHIPSNODE.NAME.STR");
    }

    /**
     * Testet, ob es ein und der selbe RelationshipsNode ist.
     * @param packageTreeNode Der Betrachtungsknoten.
     * @return die Überprüfung.
     */
    protected boolean isSameNode(UmlPackageTreeNode packageTreeNode)
    {
        if (!(packageTreeNode instanceof RelationshipsNode))
            return false;

        RelationshipsNode relationshipsNode = (RelationshipsNode)packageTreeNode;

        // Two containers are the same if they belong to the same model element.
        return getParentModelElement().equals(relationshipsNode.getParentModelElement());
    }
}
