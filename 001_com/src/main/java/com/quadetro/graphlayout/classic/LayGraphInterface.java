package com.quadetro.graphlayout.classic;

import com.quadetro.graphlayout.ILayoutCanvas;
import com.quadetro.graphlayout.ILayoutElement;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.classic.logic.base.LayUnion;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;

import java.util.List;

import y.base.EdgeCursor;
import y.base.NodeCursor;

public interface LayGraphInterface extends ILayoutGraph {
    /** 
     * Creates a new node for this graph.
     */
    LayNodeInterface newNode(String name);
    /**
     * The info overload attaches a caller-supplied ILayNodeInfo. The single-argument form leaves
     * the info to the implementation.
     */
    LayNodeInterface newNode(ILayNodeInfo info, String name);

    LayEdgeInterface newEdge(LayNodeInterface source, LayNodeInterface target);
    /**
     * The info overload attaches the given ILayEdgeInfo. Per ILayEdgeInfo.createCopy(), a copied
     * info shares its referenced objects, so one copy may be passed to several edges.
     */
    LayEdgeInterface newEdge(LayNodeInterface source, LayNodeInterface target, ILayEdgeInfo info);

    /** creates a union of the given elements. */
    LayUnionInterface createUnion(ILayoutElement[] members);

    /** returns the bounding box enclosing all nodes in the graph. */
    ZBoundingBox getBoundingBox();

    /** returns the bounding box enclosing all nodes and edges in the graph. */
    ZBoundingBox getBoundingBoxWithEdges();

    /**
     * Edges and nodes come back as yFiles cursors, while unions() returns a java.util.List.
     */
    EdgeCursor edges();

    void deleteEdge(LayEdgeInterface edge);
    NodeCursor nodes();
    List<LayUnion> unions();
    /**
     * Moves the graph by the given offsets in the same int coordinates as the bounding boxes.
     */
    void translate(int shiftx, int shifty);
    void hide(ILayoutElement obj);
    void unhide(ILayoutElement obj);
    void lockGraph(boolean locked);

    /**
     * Kennzeichnet, ob in diesem Graph ein partielles Layout durchgefuehrt wird.
     */
    void setPartialLayout(boolean partialLayout);

    /**
     * Reports the flag set by setPartialLayout.
     */
    boolean isPartialLayout();
    boolean hasLockedNodes();

    /**
	 * create a new Instance of LayGraphInterface object
	 * @return new LayGraphInterface object
	 */
    LayGraphInterface createNewGraph();

    void setCanvas(ILayoutCanvas canvas);

    ILayoutCanvas getCanvas();
}
