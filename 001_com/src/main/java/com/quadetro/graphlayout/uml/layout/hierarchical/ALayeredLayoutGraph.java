package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.layout.IGraphLayout;

/**
 * Represents a graph, whos nodes are splitted into different layers
 */
public class ALayeredLayoutGraph implements Cloneable {
	
	/**
	 * Graph and layering are kept by reference, so changes made through this object are seen by
	 * every holder of the same graph or layering.
	 */
	private IGraphLayout m_layoutGraph;
	private ILayering m_layering;

	/**
	 * Constructor with layering
	 *
	 * @param layoutGraph representing the original graph
	 * @param layering class which contains all layers
	 */
	public ALayeredLayoutGraph(IGraphLayout layoutGraph, ILayering layering) {
		m_layoutGraph = layoutGraph;
		m_layering = layering;
	}

	public ALayeredLayoutGraph(IGraphLayout layoutGraph) {
		// Starts from a new ALayering built on the same layout graph.
		this(layoutGraph, new ALayering(layoutGraph));
	}

	/**
	 * Get graph of this layered graph
	 * 
	 * @return graph of this layered graph
	 */
	public IGraphLayout getLayoutGraph() {
		return m_layoutGraph;
	}

	/**
	 * Get layering
	 * 
	 * @return layering
	 */
	public ILayering getLayering() {
		return m_layering;
	}
	
	/**
	 * Set new layering
	 * 
	 * @param layering the new layering
	 */
	public void setLayering(ILayering layering) {
		// Replaces only the layering; the layout graph stays the same.
		m_layering = layering;
	}
	
}
