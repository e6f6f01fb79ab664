package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

/**
 * Interface für eine Klasse, die vom UmlPackageTreeModel über das Hinzufügen von Baumknoten informiert wird.
 */

public interface UmlPackageTreeModelListener {

  /**
   * Wird aufgerufen, bevor ein Baumknoten hinzugefügt wird.
   * 
   * @param childNode der Baumknoten, der hinzugefügt werden soll
   * @return true, wenn der Knoten hinzugefügt werden soll
   */
  boolean treeNodeAdding(UmlPackageTreeNode childNode);
}
