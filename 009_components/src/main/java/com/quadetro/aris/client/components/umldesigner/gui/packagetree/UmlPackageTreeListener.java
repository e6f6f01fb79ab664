package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

/**
 * Listener auf den UmlPackageTree.
 */
public interface UmlPackageTreeListener
{
   /**
    * Wird aufgerufen, wenn eine neue Selektion aktiv wurde.
    * @param node der aktivierte Knoten
    */
   void selectionChanged(UmlPackageTreeNode node);
}
