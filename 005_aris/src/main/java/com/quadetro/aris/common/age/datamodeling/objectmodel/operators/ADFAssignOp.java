/*
 * Pass-through operator with one input slot that accepts any operand, whose output type and
 * constant value mirror the source wired into that slot.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

/**
 * Operator implementation that represents an simple assignment (1 parameter)
 */
public class ADFAssignOp extends ADFOneParameterOp {

	public static final String INPUT_SLOT_NAME = "input";
	/**
	 * Field initializers run after the superclass constructor, so m_model is already set when this
	 * slot is created.
	 */
	private ADFParameterSlot m_inputSlot = ADFParameterSlot.createParameterSlot(INPUT_SLOT_NAME, new ADFParameterSlot.IAcceptOperantHandler() {

		@Override
		public boolean acceptsOperant(ADFParameterSlot slot, IDFOperant operant) {
			return true;
		}
	}, m_model);

	ADFAssignOp(AAbstractDesignerDataFlowModel model) {
		super(AOperationType.ASSIGNMENT, model);
		addSlot(m_inputSlot);
	}

	@Override
	public boolean isValid() {
		// An assignment with no consumer counts as invalid even when its input is wired.
		return getNumberOfBoundInputs() > 0 && m_outgoingConnections.size() > 0;
	}

	@Override
	public ADFElementType getOutputType() {
		if (getNumberOfBoundInputs() == 0) {
			return null;
		}
		return m_inputSlot.getCurrentSource().getType();
	}


	@Override
	public Object calculateConstantValue() {
		// There is only one slot, so one bound input means that slot is bound and its source's
		// constant is forwarded; otherwise null is returned.
		if(getNumberOfBoundInputs() == 1) {
			return m_inputSlot.getCurrentSource().calculateConstantValue();
		}
		return null;
	}
}
