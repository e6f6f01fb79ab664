package com.quadetro.aris.common.designerbase.layout;

import java.awt.Point;
import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;

/**
 * This interface provides access for the <code>ALayoutUniverse</code> to the model edges.
 *
 */
public interface ILayGraphEdge extends ILayGraphElement
{

    /**
     * Gibt in dieser Kante den Quell-Knoten zurück.
     * @return ILayGraphNode
     */
    public ILayGraphNode getLaySource();
    /**
     * Gibt in dieser Kante den Ziel-Knoten zurück.
     * @return ILayGraphNode
     */
    public ILayGraphNode getLayTarget();

    /**
     * L-Shape: to fetch the type number.
     * @return  int
     */
    public int getTypeNum();

    /**
     * Returs true if the edge is/must visible in a model view
     */
    public boolean isVisible();

    /**
     * to fetch the points of an edge after a layout run.
     */
    public Point[] getPoints();

    /**
     * If the edge is/must visible, the layout method
     * invokes this method only if there is a new routing
     * computed for the edge.
     */
    public void changeEdgeForLayout(Point[] ptEdges);
    
    /**
     * Get the additional layout informations.
     */
    public ALayoutInfoEdge getLayoutInfo();

	public EdgeMethodOverride getMethodOverride();
}
