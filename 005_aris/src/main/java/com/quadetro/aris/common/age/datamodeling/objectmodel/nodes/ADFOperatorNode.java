package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFVarArgOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFParameter;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.namespace.QName;

/**
 * <p>
 * The drawable form of an ADFOperator, holding one node per input 
 * parameter slot of the operator.
 * </p>
 */
public class ADFOperatorNode extends ADFConnectableNode 
							implements IDFOperant, INodeWithChildren {

	/**
	 * the internal operator this node visualises
	 */
	private final ADFOperator m_internalOperator;

	/**
	 * the list of slots for input parameters
	 */
	private final ArrayList<ADFParameterSlotNode> m_inputSlots = 
					new ArrayList<ADFParameterSlotNode>();
	/**
	 * Property name fired by slotUnwired after the slot list may have changed; old and new values
	 * are both null, so listeners get the notification only.
	 */
	private static final String SLOTS = "SLOTS";
	
	
	/**
	 * constructs the node and initializes its parameter slots
	 * 
	 * @param model the data flow model this node is part of
	 * @param operator the internal operator this node represents
	 * @param boundingRect the initial bounds of the node
	 */
	public ADFOperatorNode(final ADataFlowModel model, 
			final ADFOperator operator, final Rectangle boundingRect) {
		super(model, new QName(operator.getTechnicalName()), false, boundingRect);
		m_internalOperator = operator;
		m_boundingRect = boundingRect;
		// Must run after m_internalOperator is assigned, because it reads the operator's input
		// slots and passes this node as the parent of each slot node.
		createParameterSlotNodes();
	}

	@Override
	public boolean isVisible() {
		boolean result = m_internalOperator.getType() != AOperationType.ASSIGNMENT;
		if (!result && !m_internalOperator.isValid()) {
			//assignments are hidden unless they are invalid
			result = true;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isValid() {
		ADFOperator operation = getOperation();
		return operation.isValid();
	}
	
	@Override
	public void accept(IDFElementVisitor visitor) {
		visitor.visit(this);
	}
		

	private void createParameterSlotNodes() {
		for (ADFParameterSlot slot : m_internalOperator.getInputSlots()) {
			m_inputSlots.add(new ADFParameterSlotNode(getModel(), slot, this));
		}
	}

	/**
	 * @return the array of input parameter nodes
	 */
	public ArrayList<ADFParameterSlotNode> getParameterNodes() {
		return m_inputSlots;
	}
	
	/**
	 * Only the output anchor exists: the middle of the right edge, e.g. bounds x=10, w=100, y=20,
	 * h=40 give (110, 40). End points get null because incoming links go to the parameter slot
	 * nodes.
	 */
	@Override
	public Point findNearestDataLinkAnchorPoint(Point point, boolean startPoint) {
		Point result;
		if (startPoint) {
			Rectangle boundingRect = getBoundingRect();
			result = new Point((int) boundingRect.getMaxX(), (int) boundingRect.getCenterY());
		} else {
			result = null;
		}
		return result;
	}

	@Override
	public void setBoundingRect(Rectangle boundingRect) {
		// A copy is stored so later changes to the caller's rectangle do not move this node.
		super.setBoundingRect(new Rectangle(boundingRect));
	}
	
	/**
	 * @return the internally represented operator
	 */
	public ADFOperator getOperation() {
		return m_internalOperator;
	}
	
	@Override
	public void wireOutgoingEdge(ADFlowEdge edge) {
		ADFConnectableNode target = edge.getTarget();
		m_outgoingEdges.add(edge);
		// The target must be an IDFParameter, or the cast fails with a ClassCastException; a null
		// target throws IllegalArgumentException.
		if (target != null) {
			IDFParameter parameter = (IDFParameter) target;
			m_internalOperator.addOutgoingLink(parameter);
			super.wireOutgoingEdge(edge);
		} else {
			throw new IllegalArgumentException("edge does not point to a valid parameter object");
		}
	}
	
	@Override
	public ArrayList<ADFNode> getDependantChildren() {
		ArrayList<ADFNode> result = new ArrayList<ADFNode>();
		result.addAll(m_inputSlots);
		return result;
	}

	@Override
	public void removeOutgoingEdge(ADFlowEdge edge) {
		ADFConnectableNode target = edge.getTarget();
		m_outgoingEdges.remove(edge);
		if (target != null) {
			IDFParameter parameter = (IDFParameter) target;
			m_internalOperator.removeOutpoingLink(parameter);
			super.removeOutgoingEdge(edge);
		} else {
			throw new IllegalArgumentException("edge does not point to a valid parameter object");
		}
	}
	
	/**
	 * Operators are never edge targets; edges end at one of their parameter slot nodes.
	 */
	@Override
	public void wireIncomingEdge(ADFlowEdge edge) {
		throw new IllegalArgumentException("operator does not have incoming edges");
	}

	@Override
	public void removeIncomingEdge(ADFlowEdge edge) {
		//operators have no incoming edges, so there is nothing to remove
	}
	
	public ADFElementType getType() {
		return m_internalOperator.getOutputType();
	}
	
	public Object calculateConstantValue() {
		return m_internalOperator.calculateConstantValue();
	}

	/**
	 * Slot nodes come first, followed by the operator's output sub-properties.
	 */
	public ADFNode[] getChildren() {
		ArrayList<ADFNode> result = new ArrayList<ADFNode>();
		result.addAll(getParameterNodes());
		result.addAll(Arrays.asList(m_internalOperator.getOutputSubProperties()));
		return result.toArray(new ADFNode[result.size()]);
	}
	
	@Override
	public boolean isReadable() {
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean allowAssignmentTo(IDFParameter input) {
		return true;
	}
	
	@Override
	protected Dimension getPreferedSizeImpl() {
		return calculateSize(false);
	}
	
	@Override
	public Dimension getMinimalSize() {
		return calculateSize(true);
	}

	/**
	 * Height is the sum of the slot heights and width is the widest slot plus the pictogram width.
	 * With no slots the size is a fixed 100x100. Example: three slots of 80x20, pictogram 30, slot
	 * minimum height 15 give 110 x max(30, 60) = 110x60.
	 */
	private Dimension calculateSize(boolean minimal) {
		Dimension result = new Dimension();
		ArrayList<ADFParameterSlotNode> inputSlots = getParameterNodes();
		int minHeight = 2*getModel().getDrawingConfig().getInputParameterSlotMinHeight();
		if (inputSlots == null || inputSlots.size() == 0) {
			return new Dimension(100, 100);
		} else {
			for (ADFParameterSlotNode parameterNode : inputSlots) {
				Dimension parameterSize = (minimal)?parameterNode.getMinimalSize():parameterNode.getPreferedSize();
				result.height += parameterSize.height;
				result.width = Math.max(result.width, parameterSize.width);
			}
		}
		result.width += getModel().getDrawingConfig().getSizeOperatorPictogramWidth();
		result.height = Math.max(minHeight, result.height);
		return result;
	}

	/**
	 * mechanism to inform the operator node about a newly wired slot. 
	 * it will create a new slot for variable count inputs if the last one is bound and call the internal models mechanics.
	 * @param newlyWired the newly wired slot
	 */
	public void slotWired(ADFParameterSlotNode newlyWired) {
		boolean createNew = true;
		if(newlyWired.getParameterSlot().isVariableCountParameter()) {
			// Each var-count slot overwrites createNew, so only the last one in list order
			// decides. A new free slot is added only when that last one has a source.
			for(ADFParameterSlotNode slotNode: m_inputSlots) {
				ADFParameterSlot parameterSlot = slotNode.getParameterSlot();
				if(parameterSlot.isVariableCountParameter()) {
					createNew = parameterSlot.getCurrentSource() != null;
				}
			}
			if(createNew)
				createNewVariableSlotParameter();
		}
		// The internal operator is told after any new slot node exists.
		m_internalOperator.slotWired(newlyWired.getParameterSlot());
	}

	/**
	 * mechanism to inform the operator node about a newly unwired slot. 
	 * it will remove unbound trailing vararg slots as far as possible and call the internal models methods.
	 * @param slotNode the newly unlinked slot
	 */
	public void slotUnwired(ADFParameterSlotNode slotNode) {
		if(slotNode.getParameterSlot().isVariableCountParameter()) {
			ADFVarArgOp concreteOperator = (ADFVarArgOp) slotNode.getOperator().getOperation();
			ArrayList<ADFParameterSlotNode> varSlots = new ArrayList<ADFParameterSlotNode>();
			for(ADFParameterSlotNode slotNodeFindInputs: m_inputSlots) {
				ADFParameterSlot slot = slotNodeFindInputs.getParameterSlot();
				if(slot.isVariableCountParameter()) {
					varSlots.add(slotNodeFindInputs);
				}
			}
			int minOperants = concreteOperator.getMinVarArgsOperants();
			// A single var-count slot is never removed.
			if(varSlots.size() > 1) {
				ArrayList<ADFParameterSlotNode> toRemove = new ArrayList<ADFParameterSlotNode>();
				// Scans from the end and stops at the first bound slot or below index
				// minOperants-1. Example: slots [bound, free, free, free] with minOperants 2
				// collect indices 3, 2, 1.
				for(int i = varSlots.size() - 1; i >= 0; --i) {
					ADFParameterSlotNode nextSlot = varSlots.get(i);
					ADFParameterSlot internalSlot = nextSlot.getParameterSlot();
					if(internalSlot.getCurrentSource() == null && i >= minOperants - 1) {
						toRemove.add(nextSlot);
					} else {
						break;
					}
				}
				//keep one free slot for the next connection
				if(toRemove.size() > 1) {
					// The last entry collected is the lowest-index free slot. It is kept as the
					// open slot, so in the example only indices 2 and 3 are removed.
					toRemove.remove(toRemove.size() - 1);
					m_inputSlots.removeAll(toRemove);
					// Layout runs after the list shrinks so sizes reflect the remaining slots; the
					// model is told of removals afterwards.
					layout(getBoundingRect().getLocation());
					for(ADFParameterSlotNode next: toRemove)
						getModel().nodeRemoved(next);
				}
			}
		}
		m_internalOperator.slotUnWired(slotNode.getParameterSlot());
		firePropertyChange(SLOTS, null, null);
	}

	private void createNewVariableSlotParameter() {
		// Only reached for var-count slots, so the operator must be an ADFVarArgOp or the cast
		// throws.
		ADFVarArgOp concreteOperator = (ADFVarArgOp)m_internalOperator;		
		ADFParameterSlot newSlot = concreteOperator.createNewVariableSlot();
		addVarArgParameterNode(newSlot);
	}

	/**
	 * creates a node for the given new slot, lays out the operator and notifies the model about the new node.
	 */
	private void addVarArgParameterNode(ADFParameterSlot newSlot) {
		ADFParameterSlotNode node = new ADFParameterSlotNode(getModel(), newSlot, this);
		// The node is added before layout so getPreferedSize counts it; the model is notified only
		// after layout.
		m_inputSlots.add(node);
		layout(new Rectangle(getBoundingRect().getLocation(), getPreferedSize()));
		getModel().nodeAdded(node);
	}

	/**
	 * <p>
	 * returns the parameter slot with the given name if it accepts the given operant.
	 * without a name the unbound default slot is returned.
	 * </p>
	 * <p>
	 * for var arg operators an unknown name with the var arg prefix allocates a new slot, 
	 * which is then looked up again.
	 * </p>
	 * 
	 * @param sourceObject the operant which links to the parameter slot in object model
	 * @param slotName the technical name of the slot to link to
	 * @return the parameter slot in object model corresponding to the source object and technical name of the slot
	 */
	private ADFParameterSlot getUnboundSlotsForExistingOperant(IDFOperant sourceObject, String slotName) {
		ADFOperator internalOperation = getOperation();
		// A null name means the default slot; it throws if the default slot is already bound or
		// absent.
		if (slotName == null) {
			//check if the operation has a default slot
			ADFParameterSlot defaultSlot = internalOperation.getDefaultSlot();
			if (defaultSlot != null) {
				if(defaultSlot.getCurrentSource() == null)
					return defaultSlot;
				else {
					throw new IllegalStateException("default slot is already bound to some other input!");
				}
			} else {
				throw new IllegalArgumentException("parameter name must not be null for operator which do not have a default slot!");
			}
		} else {
			for (ADFParameterSlot nextSlot : internalOperation.getInputSlots()) {
				// The first slot with a matching name decides. If it rejects the operant, null is
				// returned and no other slot is tried.
				if (nextSlot.getName().equals(slotName)) {
					if(nextSlot.acceptsOperant(sourceObject)) {
						return nextSlot;
					} else {
						return null;
					}
				}
			}
			if(internalOperation instanceof ADFVarArgOp) {
				ADFVarArgOp varArgOp = ((ADFVarArgOp) internalOperation);
				String varArgPrefix = varArgOp.getVarArgPrefix();
				// The name must start with the var-arg prefix and have at least one character
				// after it; the prefix alone is not enough.
				if(slotName.startsWith(varArgPrefix) && slotName.substring(varArgPrefix.length()).length() > 0) {
					ADFParameterSlot newSlot = varArgOp.createNewInputVarArgSlot();
					varArgOp.addSlot(newSlot);
					addVarArgParameterNode(newSlot);
					return getUnboundSlotsForExistingOperant(sourceObject, slotName);
				}
			}
			return null;
		}
	}

	

	/**
	 * retrieves the icon for the current operator from the model.
	 */
	public AMetafile getIcon() {
		return getModel().getIconForOperator(this);
	}

	/**
	 * <p>
	 * <b>may return null if no matching slot is present.</b>
	 * looks up the parameter slot node for the slot the given operant can be linked to.
	 * </p>
	 * 
	 * @param sourceObject the newly linked operant - must be an {@link IDFOperant}
	 * @param name the name of the slot to link to, or null for the default slot
	 * @return the slot node for the concrete operant or null if no slot could be allocated.
	 */
	public ADFParameterSlotNode getUnboundParameterSlotNodeForExistingOperant(ADFConnectableNode sourceObject, String name) {
		// sourceObject must implement IDFOperant or the cast throws. The slot node is matched by
		// equals on its internal slot.
		ADFParameterSlot linkParameter = getUnboundSlotsForExistingOperant((IDFOperant) sourceObject, name);
		ADFParameterSlotNode result = null;
		if (linkParameter != null) {
			for (ADFParameterSlotNode next : getParameterNodes()) {
				if (next.getParameterSlot().equals(linkParameter)) {
					return next;
				}
			}
		}
		return result;
	}

	
}
