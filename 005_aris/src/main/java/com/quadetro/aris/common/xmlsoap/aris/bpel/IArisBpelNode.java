/*
 * Graph node with incoming and outgoing edges and a list of assigned nodes. It also sits in a
 * hierarchy of superior, parent and embedded nodes and has rectangle bounds.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

public interface IArisBpelNode extends IArisBpelGraphElement {

    public List getIncomingEdges ();
    public List getOutgoingEdges ();
    
    public void setSymbolType (int symbolType);
    
    public void addAssignedNode (IArisBpelNode assignedNode);
    public List getAssignedNodes ();
    
    public IArisBpelNode getSuperiorNode ();
    public IArisBpelNode getParentNode ();
    public List getEmbeddedNodes ();
    
    /**
     * The node and its assigned node keep separate bounds, each with its own setter and getter.
     */
    public void setBounds (Rectangle bounds);
    public void setBoundsOfAssignedNode (Rectangle bounds);
    public Rectangle getBounds ();
    public Rectangle getBoundsOfAssignedNode ();
    
    public Dimension getDefaultSize ();
}
