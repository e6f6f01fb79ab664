/*
 * Lays out a hierarchical graph model: each model preprocessor first walks the whole subgraph
 * tree, then the model is split into a grid of swimlane cells. Each cell is laid out bottom-up, so
 * every subgraph is finished before its parent node is resized around it and its contents are
 * moved inside. The cells are then shifted to their lane start coordinates. Edges that cross cells
 * or that preprocessors hand back are gathered in one shared list, routed once after all positions
 * are final, and only then added to the model.
 */
package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.IEdgeRouter;
import com.quadetro.graphlayout.adapted.IGraphLayouter;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.EdgeRouteHelper;
import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.CellSplitter;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.algorithms.FlowPropagation;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.BPMNHelper;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;

public class ModelLayouter {
	private Parameters m_parameters;
	private IGraphLayouter m_regularLayouter;
	private IGraphLayouter m_constrainedLayouter;
	private IEdgeRouter m_edgeRouter;
	private PortMapper m_portMapper;
	private LinkedList<IModelPreprocessor> m_preprocessors = new LinkedList<IModelPreprocessor>();
	/**
	 * Cross-cell edges and edges returned by preprocessors; cleared at the start of each
	 * layoutModel call, routed after layout, then added to the model.
	 */
	private LinkedList<Edge> m_leftOverEdges = new LinkedList<Edge>();

	public ModelLayouter(IGraphLayouter regularLayout, IGraphLayouter constrainedLayouter, Parameters parameters, IEdgeRouter edgeRouter, PortMapper portMapper) {
		m_parameters = parameters;
		m_regularLayouter = regularLayout;
		m_constrainedLayouter = constrainedLayouter;
		m_edgeRouter = edgeRouter;
		m_portMapper = portMapper;
	}
    
	public void addPreprocessor(IModelPreprocessor preprocessor) {
		m_preprocessors.add(preprocessor);
	}
	
	/**
	 * Component preprocessors are postprocessed before model preprocessors, and both run only
	 * after every cell is positioned, so any edges they return are routed against final node
	 * positions.
	 */
	public void layoutModel(Graph model) {
		m_leftOverEdges.clear();
		for (IModelPreprocessor preproc : m_preprocessors)
			preprocessGraph(preproc, model);

		cellLayouter(model);

		for (IComponentPreprocessor preproc : m_regularLayouter.getPreprocessors()) {
			preproc.postprocessModel();
			if (preproc.hasEdgesToProcess())
				m_leftOverEdges.addAll(preproc.getEdgesToProcess());
		}

		for (IModelPreprocessor preproc: m_preprocessors) {
			preproc.postprocessModel();
			if (preproc.hasEdgesToProcess())
				m_leftOverEdges.addAll(preproc.getEdgesToProcess());
		}
				
		// Routing must precede the loop below, which adds the leftover edges to the model.
		EdgeRouteHelper.routeAllModelEdges(model, m_leftOverEdges, m_edgeRouter, m_parameters, m_portMapper);
		
		for (Edge edge : m_leftOverEdges)
			model.addEdge(edge);
	}

    /**
     * This is used to preprocess the graph model. It is called recursively for all subgraphs of the model.
     */
	private void preprocessGraph(IModelPreprocessor preprocessor, Graph model){
		model.findSourcesAndSinks(m_parameters.isHorizontalLayout());
		preprocessor.preprocessModel(model);
		for (int i=0; i<model.subGraphCount(); i++) {
			Graph subGraph = model.getSubGraph(i);
			preprocessGraph(preprocessor, subGraph);
		}
	}
	
	/**
	 * The order matters: positionCells reads the per-cell bounding boxes from
	 * calculateBoundingBoxes, so those must be computed after flow propagation and before
	 * positioning.
	 */
	private void cellLayouter(Graph model) {  
    	// Splitting Graph into cells by Swimlanes
    	CellSplitter cellSplitGraph = new CellSplitter(model, m_parameters);
        cellSplitGraph.splitCells();

    	// Calculate each cell
        layoutCells(cellSplitGraph);
        
        // Set position of each cell
        
        if (m_parameters.isRespectInterCellFlow()) {
        	FlowPropagation.applyInterCellFlow(m_parameters, cellSplitGraph.getGrid(), cellSplitGraph.getCrossEdges());
        }
        
        cellSplitGraph.calculateBoundingBoxes();
        cellSplitGraph.adaptLaneSizes();
        
        positionCells(model, cellSplitGraph);

        // Cross edges are only collected here; layoutModel routes them later together with the
        // preprocessor edges.
        m_leftOverEdges.addAll(cellSplitGraph.getCrossEdges());
    }

	// Calculate each cell
    private void layoutCells(CellSplitter cellSplitter) {
        for(int i = 0; i < cellSplitter.getGrid().getHorizontalCellCount(); i++){
            for(int j = 0; j < cellSplitter.getGrid().getVerticalCellCount(); j++){
                Graph cell = cellSplitter.getGrid().getGraph(i, j);
                if (cell.nodeCount() == 0) {
                    // Empty cells are skipped; positionCells skips them the same way, so they are
                    // neither laid out nor moved.
                    continue;
                }
                recurseGraph(cell); //tiefe Suche auf der cell
            }
        }
    }
    
    // Lays out the subgraphs depth-first, then the graph itself
    private void recurseGraph(Graph g){
        // Post-order walk: a subgraph is laid out by its own recursive call (which ends in
        // layoutLayer) before its bounding box is measured, so bb describes the finished inner
        // layout.
        for(int i = 0; i < g.subGraphCount(); i++) {
            Graph subGraph = g.getSubGraph(i);
            recurseGraph(subGraph); //tiefe Suche auf dem subGraph
            
            // save BB before any changes
            NodeDataGeometry parentBB = subGraph.getParent().geometry();
            Rectangle bb = subGraph.getBBwithoutObjectsOnBoundary();
            ArrayList<Node> nodesOnBorder = subGraph.getAllObjectsOnBoundary();
            
            ConnectedComponents connectedComponents = new ConnectedComponents(subGraph, m_parameters);
            subGraph.setConnectedComponents(connectedComponents);
            
            if(BPMNHelper.isBPMNPoolAndLanes(subGraph)){
            	// Size is set before position because both read the parent's geometry, and in the
            	// non-BPMN branch the border nodes are placed on the parent's new lower edge.
            	setCorrectParentSizeBPMN(subGraph, bb);
            	setCorrectSubGraphPositionBPMN(subGraph, bb);
            } else {
            	// correct position and size of parent and subgraph
            	setCorrectParentSize(subGraph, nodesOnBorder, parentBB, bb);
            	setCorrectSubGraphPosition(subGraph, nodesOnBorder, parentBB, bb);
            }
        }
        // Graphs with fixed elements go to the constrained layouter; every other graph goes to the
        // regular one.
        if (g.hasFixedElements()) {
        	m_constrainedLayouter.layoutLayer(g);
        } else {
        	m_regularLayouter.layoutLayer(g);
        }
        
    }
    
    
    // ****************************************************************************************************BPMN Methoden
    private void setCorrectParentSizeBPMN(Graph subGraph, Rectangle boundingBox){
    	// Takes the width and height of the content box and adds the pool/lane offset only along
    	// the orientation axis. Example: a 300x200 box in a horizontal pool with offset 30 gives
    	// 330x200.
    	Node parent = subGraph.getParent();
    	Rectangle parentSize = parent.geometry().getBoundingBox();
    	parentSize.height = boundingBox.height;
    	parentSize.width = boundingBox.width;
    	if(parent.method().isBPMNHorizontalOrientation()){
    		parentSize.width += m_parameters.getBPMNPoolOrLaneOffsetHorizontal();
    	} else {
    		parentSize.height += m_parameters.getBPMNPoolOrLaneOffsetVertical();
    	}     	
    }
    
    private void setCorrectSubGraphPositionBPMN(Graph subGraph, Rectangle boundingBox){
    	Node parent = subGraph.getParent();
    	Rectangle parentSize = parent.geometry().getBoundingBox();
    	// The delta aligns the content's top-left corner with the parent's, then shifts it past
    	// the offset. Example: parent at (100,50), box at (10,20), horizontal offset 30 gives
    	// delta (120,30), so the content starts at (130,50).
    	int deltaX = parentSize.x - boundingBox.x;
    	int deltaY = parentSize.y - boundingBox.y;
    	// BPMN pool/lane offset for subgraph
    	if(parent.method().isBPMNHorizontalOrientation()){
    		deltaX += m_parameters.getBPMNPoolOrLaneOffsetHorizontal();
    	} else {
    		deltaY += m_parameters.getBPMNPoolOrLaneOffsetVertical();
    	}  
    	subGraph.moveByNodesOnly(deltaX, deltaY);
    }

	private void setCorrectParentSize(Graph subGraph, ArrayList<Node> nodesOnBorder, NodeDataGeometry parentBB, Rectangle bb) {
        int parentWidth = parentBB.getWidth();
        int parentHeight = parentBB.getHeight();
        // A box with zero width or height means there is no inner content to fit, so the parent's
        // current size is kept.
        if((bb.width == 0)||(bb.height == 0)) {
            //parent keeps its previous size
        } else {
            parentWidth = bb.width;
            parentHeight = bb.height;
            if (!subGraph.isNoLayout()) {
                // Embedding offsets pad both sides. Example: a 200x100 box with offsets 10 and 10
                // gives 220x120.
                parentWidth  += (m_parameters.getHorizontalEmbeddingOffset()*2);
                parentHeight += (m_parameters.getVerticalEmbeddingOffset()*2);
            }
        }
        // A fixed width overrides any width computed above, but nodes on the border can still
        // widen it below.
        if(parentBB.isFixedWidth()) {
            parentWidth = parentBB.getWidth();
        }
    	
        if(!nodesOnBorder.isEmpty()) {
            // alignNodes lays the border nodes out in a row at the origin so that calcBB measures
            // the row's size; their real positions are set later in moveNodesTo.
            alignNodes(nodesOnBorder);
            Rectangle bbNodesOnBorder = calcBB(nodesOnBorder);
            bbNodesOnBorder.width += (m_parameters.getHorizontalEmbeddingOffset()*2);
            
            if(bb.height != 0) {
                // Border nodes straddle the lower edge, so only half their height reaches into the
                // parent. Example: a 120-high parent with 20-high border nodes and vertical offset
                // 10 grows to 140.
                parentHeight += m_parameters.getVerticalEmbeddingOffset()+(bbNodesOnBorder.height /2);
            } else {
                if(parentHeight < (bbNodesOnBorder.height/2 + (m_parameters.getVerticalEmbeddingOffset()*2))) {
                    parentHeight = bbNodesOnBorder.height/2 + (m_parameters.getVerticalEmbeddingOffset()*2);
                }
            }
            if(parentWidth < bbNodesOnBorder.width) {
                parentWidth = bbNodesOnBorder.width;
            }
        }
        
        if(subGraph.getParent().method().isBPMNLane()){
        	// parent is BPMN Lane
        	if(subGraph.getParent().method().isBPMNHorizontalOrientation()){
        		parentWidth += m_parameters.getBPMNPoolOrLaneOffsetHorizontal();
        	} else {
        		parentHeight += (m_parameters.getBPMNPoolOrLaneOffsetVertical()-m_parameters.getVerticalEmbeddingOffset());
        	}
        }
        
        parentBB.setSize(parentWidth, parentHeight);
    }
	
	/**
	 * bb is the subgraph box measured without the border nodes; a null box skips all moves,
	 * including the border nodes.
	 */
	private void setCorrectSubGraphPosition(Graph subGraph, ArrayList<Node> nodesOnBorder, NodeDataGeometry parentBB, Rectangle bb) {
        if (bb != null){
            Rectangle parentSize = parentBB.getBoundingBox();
            
            int deltaX = parentSize.x - bb.x;
            int deltaY = parentSize.y - bb.y;
            
            if (!subGraph.isNoLayout()) {
                deltaX += m_parameters.getHorizontalEmbeddingOffset();
                deltaY += m_parameters.getVerticalEmbeddingOffset();
            }
            
            if (subGraph.hasFixedElements()) {
        		deltaX += subGraph.getCellOffset().x;
        	}    
            
            // For a laid-out subgraph with fixed elements, this cancels the horizontal embedding
            // offset added above, so deltaX becomes the parent/box difference plus the cell offset
            // x; the vertical offset still applies.
            if (!subGraph.isNoLayout() && subGraph.hasFixedElements())
            	deltaX -= m_parameters.getHorizontalEmbeddingOffset();
                    
      
            // BPMN pool/lane offset for subgraph
            if(subGraph.getParent().method().isBPMNLane()){
	            	if(subGraph.getParent().method().isBPMNHorizontalOrientation()){
	            		deltaX += m_parameters.getBPMNPoolOrLaneOffsetHorizontal();
	            	} else {
	            		deltaY += (m_parameters.getBPMNPoolOrLaneOffsetVertical()-m_parameters.getVerticalEmbeddingOffset());
	            	}
            }     
            
            subGraph.moveByNodesOnly(deltaX, deltaY);
            //nodes on the border are placed in a row, starting near the parent's left edge,
            //centered on the parent's lower border
            moveNodesTo(nodesOnBorder, new Point(parentBB.getX() + m_parameters.getHorizontalEmbeddingOffset(), parentBB.getY() + parentBB.getHeight()));
        }
    }

    
    /**
     * Places nodes left to right from x=0, each separated by the minimum horizontal distance, with
     * every node's vertical center on y=0. Example: widths 30 and 40 with distance 5 give x=0 and
     * x=35.
     */
    private void alignNodes(ArrayList<Node> nodesOnBorder) {
        int maxHeight = 0;
        int sumWidth = 0;
        for(int i = 0; i < nodesOnBorder.size(); i++) {
            Node node = nodesOnBorder.get(i); 
            maxHeight = Math.max(maxHeight, node.geometry().getHeight()); 
            node.geometry().moveTo(sumWidth, -node.geometry().getHeight()/2);
            sumWidth += node.geometry().getWidth()+m_parameters.getMinHorizontalDistance();
        }
    }
    
    /**
     * Returns the union of the nodes' bounding boxes; the list must not be empty, because get(0)
     * is read unconditionally. The first box is copied, so the union does not change that node's
     * geometry.
     */
    private Rectangle calcBB(ArrayList<Node> nodes) {
        Rectangle bb = new Rectangle(nodes.get(0).geometry().getBoundingBox());
        for(int i = 1; i < nodes.size(); i++) {
            bb.add(nodes.get(i).geometry().getBoundingBox());
        }
        return bb;
    }
    
	
    private void moveNodesTo(ArrayList<Node> nodesOnBorder, Point point) {
        
        // After realignment every node is relative to the origin, so moving by the target point
        // puts the row's start exactly at that point.
        alignNodes(nodesOnBorder);
        Point delta = new Point();
        delta.x = point.x;
        delta.y = point.y;
        for(Node node : nodesOnBorder) {
            node.geometry().moveBy(delta.x, delta.y);
        }
    }
	
    private void positionCells(Graph model, CellSplitter cellSplitter){
    	
        //Translates contents of each cell and sets the start point.
        for(int i = 0; i < cellSplitter.getGrid().getHorizontalCellCount(); i++){
            for(int j =0; j < cellSplitter.getGrid().getVerticalCellCount(); j++){
                Graph cell = cellSplitter.getGrid().getGraph(i, j);
                if (cell.nodeCount() == 0) {
                    // there are no nodes in this cell - no need to move anything
                    continue;
                }
                
                //Beginning of each cell, which results from the grid
                Point cellOffSet = new Point();
                // Cells with fixed elements keep their stored coordinates: they are moved only by
                // the lane starts plus the vertical origin offset, with no horizontal origin
                // offset and no bounding-box or grid correction.
                if (cell.hasFixedElements()) {
                	//fixed elements
                	cellOffSet.x = model.getGraphDataLanes().getVerticalLane(i).getStartCoordinate();
                	cellOffSet.y = model.getGraphDataLanes().getHorizontalLane(j).getStartCoordinate() 
                		+ m_parameters.getVerticalOriginOffset();

                } else {
	                // Free cells move their content so that its top-left corner lands on the lane
	                // start plus origin offsets. Example: lane starts (400,0), offsets (20,20) and
	                // box (15,5) give a move of (405,15), putting the corner at (420,20).
	                cellOffSet.x = model.getGraphDataLanes().getVerticalLane(i).getStartCoordinate() + m_parameters.getHorizontalOriginOffset(); 
	                cellOffSet.y = model.getGraphDataLanes().getHorizontalLane(j).getStartCoordinate() + m_parameters.getVerticalOriginOffset();
	                Rectangle bb = cellSplitter.getBoundingBox(i, j);
	                
	                // The grid delta is applied before the box origin is subtracted, so the
	                // snapped point becomes the content's new top-left corner.
	                if (m_parameters.isUseGrid()) {
		                //calculate the delta to the next grid point for the cell
		                Point gridDelta = GridHelper.deltaToNextGridPointForCell(cell, bb, cellOffSet, m_parameters);
		                //apply transformation to grid
		                cellOffSet.x += gridDelta.x;
		                cellOffSet.y += gridDelta.y;
	                }
	                
	                //move the top-left corner of the nodes into the top-left corner of the cell
	                cellOffSet.x -= bb.x;
	                cellOffSet.y -= bb.y;
	            }
                
                cell.moveByNodesOnly(cellOffSet.x, cellOffSet.y);
            }
        }
        
    }
    
    /**
     * Returns the internal list itself, so changes made by callers change which preprocessors
     * layoutModel runs.
     */
    public LinkedList<IModelPreprocessor> getModelPreprocessors() {
    	return m_preprocessors;
    }
    
    /**
     * Delegates to the regular layouter; these are the component preprocessors that layoutModel
     * postprocesses.
     */
    public LinkedList<IComponentPreprocessor> getComponentPreprocessors() {
    	return m_regularLayouter.getPreprocessors();
    }
    
}
