/*
 * One-input operator whose slot accepts AGE_PARTICIPANT_GROUPS values and whose output type
 * follows the bound source.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public class ADFGetCommitedRessourceOp extends ADFOneParameterOp {
	
	private static final String SLOTNAME = "input";
	private ADFParameterSlot m_slot;

	ADFGetCommitedRessourceOp(AAbstractDesignerDataFlowModel model) {
		super(AOperationType.GET_COMMITED_RESSOURCE, model);
		m_slot = ADFParameterSlot.createADMParameterSlot(SLOTNAME, new ADFElementType[]{
				ADFElementType.getSingleElementType( ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS )
		}, model);
		addSlot(m_slot);
	}


	@Override
	public boolean isValid() {
		// Reports valid in every state, including when the slot is unbound.
		return true;
	}

	@Override
	public ADFElementType getOutputType() {
		// With the slot unbound there is no source type to mirror, so null is returned.
		if (getNumberOfBoundInputs() == 0) {
			return null;
		}
		return m_slot.getCurrentSource().getType();
	}

	@Override
	public Object calculateConstantValue() {
		// No constant result is offered; the method returns null whatever is bound.
		return null;
	}
}
