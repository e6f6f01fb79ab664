/*
 * Hook that opens a selected package tree node, reporting the outcome as a boolean.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

public interface OpenTreeNodeHandler
{
    public abstract boolean openTreeNode(UmlPackageTreeNode selectedNode);
}
