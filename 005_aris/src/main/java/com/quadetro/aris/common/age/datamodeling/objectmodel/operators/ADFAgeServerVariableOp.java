/*
 * Operator for a value supplied by the server that takes no inputs. Its output type is fixed at
 * construction, it always reports itself valid, and it yields no constant value or extra input
 * slot.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public class ADFAgeServerVariableOp extends ADFOperator {
	private ADFElementType m_returnType;

	
	private ADFAgeServerVariableOp(AOperationType type, AAbstractDesignerDataFlowModel model) {
		super(type, model);
	}

	/**
	 * This public constructor takes the model first and delegates to the private constructor,
	 * which expects the type first and then the model.
	 */
	public ADFAgeServerVariableOp(AAbstractDesignerDataFlowModel m_model, AOperationType type,
			ADFElementType returnType) {
		this(type, m_model);
		m_returnType = returnType;
	}
	
	@Override
	public ADFElementType getOutputType() {
		return m_returnType;
	}


	public ADFParameterSlot createNewInputVarArgSlot() {
		return null;
	}



	@Override
	public Object calculateConstantValue() {
		return null;
	}

	@Override
	public boolean isValid() {
		//any number of slots with zero filled slots is valid
		return true;
	}

}
