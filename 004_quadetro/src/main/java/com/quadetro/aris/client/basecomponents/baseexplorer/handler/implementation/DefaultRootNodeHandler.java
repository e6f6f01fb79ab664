package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.Icon;

/**
 * Diese Klasse dient intern als Root-Node.
 */
public class DefaultRootNodeHandler
    extends DefaultNodeHandler
    implements IDeleteHandler
{

    /**
     * Konstruktor. Setzt einfach bChanged auf true.
     */
    public DefaultRootNodeHandler()
    {
        // Marked as changed from the start, so the root reports that it needs reloading.
        setChanged(true);
    }

    /**
     * Liefert den Namen der Node.
     */
    public String getName()
    {
        return "Root";
    }

    /**
     * Liefert ROOTNODE_ID
     */
    public IIdentifier getID()
    {
        // Fixed identifier, so every instance reports the same ID.
        return ROOTNODE_ID;
    }

    /**
     * Liefert das Icon.
     */
    public Icon getIcon(boolean open)
    {
        // The root shows no icon, unlike the explorer icons of the base handler.
        return null;
    }

    /**
     * Sagt, ob Node geloescht werden kann. In dieser Implementierung nimmt
     * canDelete immer false zurueck, d.h. Root-Nodes koennen nicht geloescht
     * werden. delete macht nichts
     */
    public boolean canDelete()
    {
        return false;
    }

    public boolean delete()
    {
        return false;
    }

    /**
     * Liefert die abhängigen Knoten der Node.
     * 
     * @return leeres Array
     */
    public AExplorerNode[] getDependedNodes()
    {
        return new AExplorerNode[0];
    }

    /**
     * Sagt ob Node editiert werden kann, in dieser Implementierung nimmt
     * canEdit immer false zurueck, da Root-Knoten nicht editiert werden dürfen
     */
    public boolean canEdit()
    {
        // Overrides the editable flag, so setEditable(true) has no effect on the root.
        return false;
    }
}
