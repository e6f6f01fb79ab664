package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFParameter;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.xml.namespace.QName;

/**
 * <p>
 * This class is the graphic representation of a parameter slot.
 * </p>
 */
public class ADFParameterSlotNode extends ADFConnectableNode 
								implements IDFParameter, INodeWithParent {

	/**
	 * the parent operator node which owns this node
	 */
	private final ADFOperatorNode m_parent;
	
	/**
	 * the internal parameter slot this node visualises
	 */
	private final ADFParameterSlot m_internalSlot;
	
	/**
	 * constructs a new parameter slot node
	 * @param model the current data flow model this node is part of
	 * @param slot the parameter slot to visualise
	 * @param parent the parent operator the parameter slot node will belong to
	 */
	public ADFParameterSlotNode(ADataFlowModel model, 
			ADFParameterSlot slot, 
			ADFOperatorNode parent) {
		// The bounds start as null and are only set once a bounding rectangle is assigned.
		super(model, new QName(slot.getName()), true, null);
		m_internalSlot = slot;
		m_parent = parent;
	}
	
	@Override
	public void accept(IDFElementVisitor visitor) {
		visitor.visit(this);
	}
	
	@Override
	public boolean isMoveable() {
		return false;
	}
	
	@Override
	public boolean isReadable() {
		return false;
	}
	
	@Override
	public boolean isVisible() {
		// Hidden whenever the parent operator is hidden, e.g. a valid assignment.
		return super.isVisible() && m_parent.isVisible();
	}
	
	/**
	 * This implementation always returns the parent operator.
	 */
	public ADFNode getParent() {
		return getOperator();
	}
	
	@Override
	public void setBoundingRect(Rectangle boundingRect) {
		super.setBoundingRect(new Rectangle(boundingRect));
	}
	
	@Override
	public ArrayList<ADFNode> getDependantChildren() {
		return new ArrayList<ADFNode>();
	}
	
	@Override
	public Point findNearestDataLinkAnchorPoint(Point point, boolean startPoint) {
		Point result;
		if (startPoint) {
			result = null;
		} else {
			result = new Point(getBoundingRect().x, (int) getBoundingRect().getCenterY());
		}
		return result;
	}
	
	/**
	 * returns the internally represented parameter slot
	 * @return the parameter
	 */
	public ADFParameterSlot getParameterSlot() {
		return m_internalSlot;
	}
	
	/**
	 * @param newOperant the operant to check
	 * @return whether the internal slot accepts the operant
	 */
	public boolean acceptsManualNewInputOperant(IDFOperant newOperant) {
		return m_internalSlot.acceptsOperant(newOperant);
	}
	
	
	
	@Override
	public void wireOutgoingEdge(ADFlowEdge edge) {
		throw new IllegalArgumentException("can not have outgoing edges");
	}
	
	@Override
	public void removeOutgoingEdge(ADFlowEdge edge) {
		throw new IllegalArgumentException("can not have outgoing edges");
	}
	
	@Override
	public void wireIncomingEdge(ADFlowEdge edge) {
		// The source is set before the parent is told, because slotWired reads the current sources
		// of the var-count slots to decide whether to add a slot.
		m_internalSlot.setSource((IDFOperant) edge.getSource());
		m_parent.slotWired(this);
		super.wireIncomingEdge(edge);
	}
	
	@Override
	public void removeIncomingEdge(ADFlowEdge edge) {
		IDFOperant source = (IDFOperant) edge.getSource();
		// Unlink and parent notification happen only when the edge has a source; the superclass
		// removal always runs. Unlinking first lets slotUnwired see this slot as free.
		if (source != null) {
			m_internalSlot.unlink();
			m_parent.slotUnwired(this);
		}
		super.removeIncomingEdge(edge);
	}
	
	/**
	 * checks if the given object can be linked to the slot
	 * @param instance the instance to check
	 * @return the result of the internal slot check
	 * @see ADFParameterSlot#canLink(IDFOperant)
	 */
	public boolean canLink(IDFOperant instance) {
		return m_internalSlot.canLink(instance);
	}
	
	/**
	 * releases the slot if bound to an instance
	 * @see ADFParameterSlot#unlink()
	 */
	public void unlink() {
		m_internalSlot.unlink();
	}
	
	/**
	 * links an instance to a slot 
	 * @param instance the instance to link
	 */
	public void link(IDFOperant instance) {
		m_internalSlot.link(instance);
	}
	
	@Override
	public Dimension getMinimalSize() {
		return new Dimension(getModel().getDrawingConfig().getInputParameterSlotMinWidth(), 
				getModel().getDrawingConfig().getInputParameterSlotMinHeight());
	}
	
	@Override
	protected Dimension getPreferedSizeImpl() {
		return new Dimension(getModel().getDrawingConfig().getInputParameterSlotPrefWidth(), 
											getModel().getDrawingConfig().getInputParameterSlotPrefHeight());
	}
	
	public ADFOperatorNode getOperator() {
		return m_parent;
	}
	
	
}
