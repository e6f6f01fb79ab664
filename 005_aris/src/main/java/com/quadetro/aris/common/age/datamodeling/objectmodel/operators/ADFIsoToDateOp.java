/*
 * The constructor registers one slot named input that accepts two types, and
 * ADFOneParameterOp.getDefaultSlot then returns that slot. Validity depends only on that slot
 * being bound, and no constant is computed.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

/**
 * Op taking a date or datetime input and returning a string
 */
class ADFIsoToDateOp extends ADFOneParameterOp {

	/**
	 * Creates a new op
	 * @param model
	 */
	public ADFIsoToDateOp(AAbstractDesignerDataFlowModel model) {
		// The type passed to the superclass is what getTechnicalName returns for this op.
		super(AOperationType.ISO_TO_DATE, model);
		// The slot is not kept in a field, so later code reaches it only through getInputSlots or
		// getDefaultSlot; either of the two listed types is accepted.
		addSlot(ADFParameterSlot.createADMParameterSlot("input",
				new ADFElementType[] {
					ADFElementType.getSingleElementType( ADMPropertyBaseType.DATE ),
					ADFElementType.getSingleElementType( ADMPropertyBaseType.DATETIME )
				}, model));
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator#isValid()
	 */
	@Override
	public boolean isValid() {
		// Exactly one slot exists, so this is the same as checking that it is bound.
		return getNumberOfBoundInputs() == 1;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator#getOutputType()
	 */
	@Override
	public ADFElementType getOutputType() {
		// The result is STRING whether the source is DATE or DATETIME.
		return ADFElementType.getSingleElementType( ADMPropertyBaseType.STRING );
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator#calculateConstantValue()
	 */
	@Override
	public Object calculateConstantValue() {
		// No constant is derived, even from a constant input.
		return null;
	}

	
	
}
