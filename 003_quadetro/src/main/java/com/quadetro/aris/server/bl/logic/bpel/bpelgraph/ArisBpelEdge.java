/*
 * Models a directed BPEL edge between two ArisBpelNode instances, backed by a connection
 * definition and optionally by a connection occurrence in an ARIS model. Creating an edge
 * registers it as outgoing on its source and incoming on its target, and elementDeleted undoes
 * both links. Bend points are stored as private copies of java.awt.Point and are handed out as
 * copies or converted to APosition values.
 */
package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ArisBpelEdge extends ArisBpelGraphElement implements IArisBpelEdge
{
	private final ArisBpelNode source, target;
	
    /**
     * May be null, as an edge does not necessarily have an ARIS representation
     */
	private ICxnOcc arisCxnOcc;
	
	/**
	 * Holds only copies made by setEdgePoints, so callers' lists never share Point objects with
	 * the edge.
	 */
	private final ArrayList edgePoints;

	ArisBpelEdge(ICxnOcc cxnOcc, ArisBpelNode source, ArisBpelNode target, BPELContext context)
	{
	    // The definition is derived from the occurrence's connection definition, so the
	    // occurrence's definition must be an ICxnDef.
	    this(new ArisBpelDefinition(context, (ICxnDef) cxnOcc.getDefinition()), source, target, context, cxnOcc);
	}

	ArisBpelEdge(ArisBpelDefinition definition, ArisBpelNode source, ArisBpelNode target, BPELContext context)
	{
	    this(definition, source, target, context, null);
	}
		
	private ArisBpelEdge(ArisBpelDefinition definition, ArisBpelNode source, ArisBpelNode target, BPELContext context, ICxnOcc cxnOcc)
	{
	    // The second super argument is true exactly when no occurrence is given; fields are
	    // assigned before the edge adds itself to the nodes, so the nodes see an initialized edge.
	    super(definition, cxnOcc == null, context);
        this.arisCxnOcc = cxnOcc;
	    this.source = source;
	    this.target = target;
        this.edgePoints = new ArrayList();
	    source.addOutgoingEdge(this);
	    target.addIncomingEdge(this);
	}
	
    final ICxnOcc getArisCxnOcc()
	{
		return arisCxnOcc;
	}

    /**
     * Lets an edge built without an occurrence be linked to one later.
     */
    void setArisCxnOcc(ICxnOcc arisCxnOcc)
    {
        this.arisCxnOcc = arisCxnOcc;
    }
	
	/*
	 * IArisBpelEdge methods 
	 */
    
	public final IArisBpelNode getSource()
	{
		return source;
	}

	public final IArisBpelNode getTarget()
	{
		return target;
	}
    
    public final void setEdgePoints(List pointList) {
        // Replaces all earlier points; the list must hold only Point objects. For example setting
        // [(10,20),(30,20)] stores two fresh Points in that order.
        edgePoints.clear();
        Iterator pointListIter = pointList.iterator();
        while (pointListIter.hasNext()) {
            Point currentPoint = (Point) pointListIter.next();
            // clone the object. Otherwise the points may change afterwards!
            Point pointClone = new Point(currentPoint);
            edgePoints.add(pointClone);
        }
    }

    final List getEdgePoints() {
        // Returns a new list of copies, so callers can change it or its points without affecting
        // the edge.
        ArrayList result = new ArrayList();
        Iterator pointListIter = edgePoints.iterator();
        while (pointListIter.hasNext()) {
            Point currentPoint = (Point) pointListIter.next();
            // clone the object. Otherwise the points may change afterwards!
            Point pointClone = new Point(currentPoint);
            result.add(pointClone);
        }
        return result;
    }
	
	final APosition[] getEdgePointsAsAPositionArray() {
	    // Keeps the stored order; with no points the result is a zero-length array.
	    int listSize = edgePoints.size();
	    APosition[] result = new APosition[listSize];
	    for (int i = 0; i < listSize; i++) {
	        Point currentPoint = (Point) edgePoints.get(i);
	        result[i] = new APosition(currentPoint.x, currentPoint.y);
	    }
	    return result;
	}
	
	
	/*
	 * ArisBpelGraphElement methods
	 */

	@Override
	void deleteAdditionalElements() throws ArisBpelExcpetion 
	{
		// The parent's cleanup runs first, then the connection occurrence is removed; an
		// AAOMException there is rethrown with the context's error message.
		super.deleteAdditionalElements();
		try
		{
			deleteArisOcc(arisCxnOcc);
		}
		catch (AAOMException e) 
		{
		    String message = ArisUtils.getErrorMessage(getArisContext(), e);
		    throw new ArisBpelExcpetion(message, e);
		}
	}

	@Override
	void elementDeleted()
	{
		super.elementDeleted();
		
		// Unhooks the edge from both endpoint nodes so neither lists it any more.
		source.removeOutgoingEdge(this);
		target.removeIncomingEdge(this);
	}
}
