/*
 * Takes edges whose source and target are the same node out of the graph in preprocessModel, so
 * the following layout steps work without loops. postprocessModel then gives each stored loop a
 * fixed bend route around the top right corner of its node, computed from the node's bounding box
 * at that time, so it must run once node positions are final. The loops are not reported through
 * getEdgesToProcess, which returns null.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * Transformiert alle Eingangs-Kanten darauf hin, dass keine Schleifen im
 * Graphen existieren.
 */
public class SelfLoopRemover implements IModelPreprocessor {
    private Parameters m_parameters;
    private LinkedList<Edge> m_selfLoops = new LinkedList<Edge>();

    public SelfLoopRemover(Parameters _parameters) {
        this.m_parameters = _parameters;
    }

    /**
     * @see IModelPreprocessor#postprocessModel()
     */
    public void postprocessModel() {
        
        // alle entfernten Kanten routen
        for (Edge e : m_selfLoops) {
            // route self loop
            routeSelfLoop(e);
        }

    }
    
    /**
     * Five bends, as drawn: leave the right side at one third of the height, go out by a third of
     * the minimum horizontal distance, up to a third of the minimum vertical distance above the
     * top, left to two thirds of the width, then down onto the top edge. Example: box at (0,0)
     * sized 90 by 60 with both distances 30 gives (90,20), (100,20), (100,-10), (60,-10), (60,0).
     */
    private void routeSelfLoop(Edge e) {
        //    |-----r
        //    |     |
        //  l |     |
        //    |   s |        
        //    r-----'      
        
    	LinkedList<Point> bends;
    	bends = new LinkedList<Point>();
    	Rectangle rect;
    	int x,y;
        
        // Only the source's box is needed, since source and target are the same node.
        rect = e.source().geometry().getBoundingBox();
        
        x = (rect.x + rect.width); y = (rect.y + rect.height / 3);
        bends.add(new Point(x,y));
        
        x = (rect.x + rect.width + m_parameters.getMinHorizontalDistance()/3);
        bends.add(new Point(x,y));
        
        y = (rect.y - m_parameters.getMinVerticalDistance()/3);
        bends.add(new Point(x,y));
        
        x = (rect.x + 2 * rect.width / 3);
        bends.add(new Point(x,y));	        	
        
        // The last bend lies on the node's top edge, so the loop ends on the node's border.
        y = rect.y;
        bends.add(new Point(x,y));
        
        e.geometry().setBendList(bends);
    }

    /**
     * @see IModelPreprocessor#preprocessModel(Graph)
     */
    public void preprocessModel(Graph _g) {
        for (int i = 0; i < _g.edgeCount(); i++) {
            Edge e = _g.getEdge(i);
            if (e.source() == e.target()) {
                // The edge is stored before removal so postprocessModel can still route it.
                m_selfLoops.add(e);
                _g.removeEdge(e);
                // The index steps back because removing e moves the following edge into position
                // i.
                i--;
            }
        }
    }

    /**
     * @see IModelPreprocessor#getEdgesToProcess()
     * @see IModelPreprocessor#hasEdgesToProcess()
     */
    public LinkedList<Edge> getEdgesToProcess() {
        return null;
    }
    public boolean hasEdgesToProcess() {
        return false;
    }

}
