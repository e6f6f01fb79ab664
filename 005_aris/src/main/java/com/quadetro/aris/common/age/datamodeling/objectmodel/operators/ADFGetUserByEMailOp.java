/*
 * One-input operator that takes a STRING and produces AGE_PARTICIPANT_GROUPS. Its output type is
 * fixed, so it is known before the slot is wired.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public class ADFGetUserByEMailOp extends ADFOneParameterOp {
	
	private static final String SLOTNAME = "input";
	private ADFParameterSlot m_slot;

	ADFGetUserByEMailOp(AAbstractDesignerDataFlowModel model) {
		super(AOperationType.USER_BY_EMAIL, model);
		m_slot = ADFParameterSlot.createADMParameterSlot(SLOTNAME, new ADFElementType[]{
				ADFElementType.getSingleElementType( ADMPropertyBaseType.STRING )
		}, model);
		addSlot(m_slot);
	}


	@Override
	public boolean isValid() {
		// Only one slot exists, so this is true exactly when the string input is bound.
		return getNumberOfBoundInputs() > 0;
	}

	@Override
	public ADFElementType getOutputType() {
		// Returned even while the input is unbound.
		return ADFElementType.getSingleElementType( ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS );
	}


	@Override
	public Object calculateConstantValue() {
		// Never computes a constant; it always returns null.
		return null;
	}
}
