/*
 * Empty marker interface, implemented by PackageTreeNodeGuiAction, for actions tied to the package
 * tree.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

public abstract interface IPackageTreeAction
{
}
