/*
 * A designer item that carries the package-tree node it came from, so drop and selection code can
 * reach that node.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;

public interface IUmlDesignerPackageTreeNodeItem
    extends IUmlDesignerItem
{

    public abstract UmlPackageTreeNode getPackageTreeNode();
}
