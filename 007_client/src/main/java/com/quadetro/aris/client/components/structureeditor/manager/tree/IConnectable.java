/*
 * Exposes the connection that links a node to its parent.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

public interface IConnectable
{
    public ISEConnection getCxnToParent();
}
