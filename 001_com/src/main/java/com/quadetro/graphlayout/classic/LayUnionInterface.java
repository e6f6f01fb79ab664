/*
 * A node that stands for a group of layout elements. It exposes its members and a settable
 * representative offset, records outside connections as member node and edge pairs, and finds a
 * member from such an edge.
 */
package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutNode;

import java.awt.Point;

public interface LayUnionInterface extends LayNodeInterface {
    ILayoutElement[] getUnionMembers();
    Point getRepresentativeOffset();
    void addCxnToWorld(ILayoutNode node, ILayoutEdge localEdge);
    ILayoutNode getMemberByCxnFromWorld(ILayoutEdge edge);
    void setRepresentativeOffset(Point offset);
}
