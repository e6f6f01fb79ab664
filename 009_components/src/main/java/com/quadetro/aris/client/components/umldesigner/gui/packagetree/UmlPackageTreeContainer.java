package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.List;

/**
 * interface class for container of a package tree
 *
 */
public interface UmlPackageTreeContainer
{
   /**
    * Returns the package tree model root node
    *
    * @param treeModel package tree model
    */
   public UmlPackageTreeNode createRootNode(UmlPackageTreeModel treeModel);

   /** Method gets the namespace path for the namespace root node of
    * the given runtime environment
    *
    * @param treeModel package tree model
    * @param uml runtime environment
    */
   public List getPathToNamespaceRoot(UmlPackageTreeModel treeModel,
				      UmlRuntimeEnvironment uml);

   /**
    * Called to bring the tree to the front or give it focus in its container.
    */
   public void activateTree();

   /**
    * The returned info is later passed to finishCreateNewElement; the two calls form a pair.
    */
   public CreateNewElementInfo prepareCreateNewElement(
      UmlPackageTreeNode parentNode,
      String strType,
      boolean bDirectEdit);

   public boolean isNamespaceRootElement(IUmlModelElement elem);

   /**
    * The boolean reports whether the marking took effect; unmark below works the same way.
    */
   public boolean markAsNamespaceRootElement(IUmlModelElement elem);

   public boolean unmarkAsNamespaceRootElement(IUmlModelElement elem);

   public void finishCreateNewElement(CreateNewElementInfo info);

   public void runGarbageCollection();

   public void showContextMenu(MouseEvent mouseEvent, UmlDesignerWorkingSet workingSet);

   public Container getParentContainer();
}
