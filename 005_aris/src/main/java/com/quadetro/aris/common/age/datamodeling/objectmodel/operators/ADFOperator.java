package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Abstract class for operations that can be in an ADF data flow
 */
public abstract class ADFOperator {
	protected final AOperationType m_type;
	protected final AAbstractDesignerDataFlowModel m_model;

	/**
	 * Slots keep the order of addSlot calls, and every first-bound and first-unbound search
	 * follows this order.
	 */
	private final ArrayList<ADFParameterSlot> m_inputSlotsWithFixedSize = new ArrayList<ADFParameterSlot>();

	protected ArrayList<IDFParameter> m_outgoingConnections = new ArrayList<IDFParameter>();

	public AOperationType getType() {
		return this.m_type;
	}

	/**
	 * Read-only view: callers cannot add or remove slots, and subclasses must use addSlot.
	 */
	public Iterable<ADFParameterSlot> getInputSlots() {
		return Collections.unmodifiableList(m_inputSlotsWithFixedSize);
	}

	public ADFOperator(AOperationType type, AAbstractDesignerDataFlowModel model) {
		m_type = type;
		m_model = model;
	}
	
	public AAbstractDesignerDataFlowModel getModel(){
		return m_model;
	}

	protected void addSlot(ADFParameterSlot slot) {
		getInputSlotsImpl().add(slot);
	}

	protected ArrayList<ADFParameterSlot> getInputSlotsImpl() {
		return m_inputSlotsWithFixedSize;
	}

	/**
	 * Counts slots whose current source is non-null; with three slots and two wired, the result is
	 * 2.
	 */
	protected int getNumberOfBoundInputs() {
		int count = 0;
		for (ADFParameterSlot slot : getInputSlots()) {
			if (slot.getCurrentSource() != null) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Returns a new list each call, so later wiring changes do not alter a list already returned.
	 */
	protected Iterable<ADFParameterSlot> getBoundInputSlots() {
		final ArrayList<ADFParameterSlot> result = new ArrayList<ADFParameterSlot>();
		for (ADFParameterSlot slot : getInputSlots()) {
			if (slot.getCurrentSource() != null) {
				result.add(slot);
			}
		}
		return result;
	}

	/**
	 * Returns null when every slot is bound or there are no slots.
	 */
	protected ADFParameterSlot getFirstUnboundInput() {
		for (ADFParameterSlot slot : getInputSlots()) {
			if (slot.getCurrentSource() == null) {
				return slot;
			}
		}
		return null;
	}

	/**
	 * Returns null when no slot is bound.
	 */
	protected ADFParameterSlot getFirstBoundInput() {
		for (ADFParameterSlot slot : getInputSlots()) {
			if (slot.getCurrentSource() != null) {
				return slot;
			}
		}
		return null;
	}

	/**
	 * Checks if the op is valid and can be used in a run of data flow.
	 * 
	 * @return
	 */
	public abstract boolean isValid();

	/**
	 * Adds an outgoing connection to a parameter
	 * 
	 * @param param
	 */
	public void addOutgoingLink(IDFParameter param) {
		// Duplicates are kept; adding the same parameter twice stores two entries.
		m_outgoingConnections.add(param);
	}

	/**
	 * Removes an outgoing connection from a parameter
	 * 
	 * @param param
	 */
	public void removeOutpoingLink(IDFParameter param) {
		// ArrayList.remove(Object) drops only the first equal entry, so a twice-added link needs
		// two removals.
		m_outgoingConnections.remove(param);
	}

	/**
	 * Returns the type of data that this operator instance will on end of the dataflow if currently connected slots are configuered correctly
	 * 
	 * @return
	 */
	public abstract ADFElementType getOutputType();

	/**
	 * Technical name of the op ( can be used as reference )
	 * 
	 * @return
	 */
	public String getTechnicalName() {
		// Uses the operation type's toString(), so changing that string changes the reference
		// name.
		return m_type.toString();
	}

	/**
	 * Calculates a constant result from current settings
	 * 
	 * @return
	 */
	public abstract Object calculateConstantValue();

	/**
	 * Returns an array of sub properties of current output type
	 * 
	 * @return
	 */
	public ADFNodeWithType[] getOutputSubProperties() {
		// Returns an empty array rather than null, so callers can iterate without a null check.
		return new ADFNodeWithType[0];
	}

	/**
	 * Called if the data flow model triggers an parent wired event
	 */
	public void slotWired(ADFParameterSlot destinationSlot) {
		//do nothing
	}

	/**
	 * Called if the dataflow triggers an parent removed event
	 */
	public void slotUnWired(ADFParameterSlot destinationSlot) {
		//do nothing
	}

	/**
	 * returns the default inputSlot if the operator has one
	 * @return the default inputSlot
	 */
	public ADFParameterSlot getDefaultSlot() {
		// Null unless a subclass defines a default slot.
		return null;
	}
}
