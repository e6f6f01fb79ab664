/*
 * Base for operators with a single input: it turns off var-arg slot creation and treats the first
 * registered slot as the default.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;

/**
 * Abstract base op implementation for operations with EXACTLY ONE input parameter
 */
public abstract class ADFOneParameterOp extends ADFOperator {

	public ADFOneParameterOp(AOperationType type, AAbstractDesignerDataFlowModel model) {
		super(type, model);
	}

	public ADFParameterSlot createNewInputVarArgSlot() {
		return null;
	}

	@Override
	public ADFParameterSlot getDefaultSlot() {
		// Throws NoSuchElementException if no slot has been added yet, so subclass constructors
		// must call addSlot first.
		return getInputSlots().iterator().next();
	}

}
