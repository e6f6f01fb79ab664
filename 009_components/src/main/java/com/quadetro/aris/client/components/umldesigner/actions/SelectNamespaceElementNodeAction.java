/*
 * Gates on three conditions: the container has a package tree, there is a single designer item,
 * and that tree's model accepts the item through canSelectItem. isActive checks all three.
 * actionPerformed resolves the item to a tree path and hands it to UmlPackageTreeUtilities for
 * selection.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;

/**
 * Selektiert den Knoten des markierten Paket-Baum-Elements im Paket-Baum.
 */
public class SelectNamespaceElementNodeAction
  extends UmlElementGuiAction
{
  public SelectNamespaceElementNodeAction(final IUmlDesignerContainer container,
                                          final UmlDesignerWorkingSet dataAccess)
  {
    super(container,
          "SelectNamespaceElementNode",
          new ActionConfig(APopupActionConfig.GOTO_APPEARANCEINPACKAGETREE,
                           AMenuActionConfig.EDIT_GOTO_APPEARANCEINPACKAGETREE),
          dataAccess);
  }
  
  public boolean isActive()
  {
    final UmlPackageTree tree = getPackageTree();
    if (tree == null)
      return false;
    
    final IUmlDesignerItem designerItem = getSingleItem();
    if (designerItem == null)
      return false;

    // Element muss Knoten in aktuellem Paketbaum haben
    return tree.getTreeModel().canSelectItem(designerItem);
  }
  
  public void actionPerformed()
  {
    // Repeats the null checks of isActive, so the method does nothing when the tree or the item is
    // missing at execution time.
    final UmlPackageTree tree = getPackageTree();
    if (tree == null)
      return;
    
    final IUmlDesignerItem designerItem = getSingleItem();
    if (designerItem == null)
      return;

    UmlPackageTreeUtilities.selectPackageTreeElement(tree, tree.getTreeModel().getPath(designerItem));
  }
  
  /**
   * @return Liefert den Paket-Baum des erzeugenden Containers oder
   *         <code>null</code>.
   */
  private UmlPackageTree getPackageTree()
  {
    // Asked for on each call, so both isActive and actionPerformed see the container's current
    // tree.
    return getDesignerContainer().getPackageTree();
  }
}
