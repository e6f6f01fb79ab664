/*
 * Supplies the docking distances for edges and nodes. It returns three fixed values, taken from
 * DefaultValues or given to the constructor, for any non-null presentation. A null presentation
 * gets DefaultValues.INVALID_DOCKING_SIZE instead. The getters ignore which edge or node is asked
 * about, so distances that differ per element need a subclass.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDockingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;

public class DefaultEdgeDockingHandler implements IEdgeDockingHandler {
	/**
	 * Only exposed to subclasses through getDesignerPane; the distance getters do not use it.
	 */
	private final DesignerPane m_designerPane;
	private final int m_nodeOuterDistance;
	private final int m_nodeInnerDistance;
	private final int m_edgeDistance;

	/**
	 * Uses the DefaultValues sizes for the outer node, inner node and edge distances, in that
	 * order.
	 */
	public DefaultEdgeDockingHandler(DesignerPane designerPane) {
		this(designerPane, DefaultValues.NODE_OUTER_DOCKING_SIZE, DefaultValues.NODE_INNER_DOCKING_SIZE,
				DefaultValues.EDGE_DOCKING_SIZE);
	}

	public DefaultEdgeDockingHandler(DesignerPane designerPane, int nodeOuterDistance, int nodeInnerDistance,
			int edgeDistance) {
		super();
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
		m_designerPane = designerPane;
		m_nodeOuterDistance = nodeOuterDistance;
		m_nodeInnerDistance = nodeInnerDistance;
		m_edgeDistance = edgeDistance;
	}

	public int getEdgeDistance(EdgePresentation edge) {
		return edge == null ? DefaultValues.INVALID_DOCKING_SIZE : m_edgeDistance;
	}

	public int getNodeOuterDistance(NodePresentation node) {
		return node == null ? DefaultValues.INVALID_DOCKING_SIZE : m_nodeOuterDistance;
	}

	public int getNodeInnerDistance(NodePresentation node) {
		return node == null ? DefaultValues.INVALID_DOCKING_SIZE : m_nodeInnerDistance;
	}

	protected final DesignerPane getDesignerPane() {
		return m_designerPane;
	}
}
