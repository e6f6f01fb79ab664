/*
 * Edge in a graph that joins a source node to a target node and has settable edge points.
 */
package com.quadetro.aris.common.xmlsoap.aris.bpel;

import java.util.List;

public interface IArisBpelEdge extends IArisBpelGraphElement {

    public IArisBpelNode getSource ();
    public IArisBpelNode getTarget ();
    
    public void setEdgePoints (List points);
}
