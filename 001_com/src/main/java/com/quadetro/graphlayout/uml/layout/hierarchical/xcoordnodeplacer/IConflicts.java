/*
 * Answers whether the segment between two given nodes is marked as conflicting.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.xcoordnodeplacer;

import com.quadetro.graphlayout.uml.graph.base.INode;

interface IConflicts
{

    public abstract boolean isConflictingSegment(INode inode, INode inode1);
}
