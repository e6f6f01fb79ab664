/*
 * Operator for an end date built from a DATETIME timestamp and a DURATION. It declares two typed
 * slots and is valid only when both are bound. It always reports DATETIME output and offers no
 * constant value.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public class ADFDurationEndDateOperator extends ADFOperator {

	private ADFParameterSlot m_timestampSlot;
	private ADFParameterSlot m_durationSlot;

	public static final String TIMESTAMP = "TIMESTAMP";
	private static final String DURATION = "DURATION";

	

	public ADFDurationEndDateOperator( AAbstractDesignerDataFlowModel m_model ) {
		super( AOperationType.DURATION_END_DATE, m_model );
		m_timestampSlot = ADFParameterSlot.createADMParameterSlot( TIMESTAMP, new ADFElementType[] {
				ADFElementType.getSingleElementType( ADMPropertyBaseType.DATETIME ) }, m_model );
		m_durationSlot = ADFParameterSlot.createADMParameterSlot( DURATION, new ADFElementType[] {
				ADFElementType.getSingleElementType( ADMPropertyBaseType.DURATION ) }, m_model );
		// The timestamp slot is added first, so it comes first whenever the slots are iterated,
		// for example in getFirstUnboundInput.
		addSlot( m_timestampSlot );
		addSlot( m_durationSlot );
	}

	@Override
	public boolean isValid() {
		// With exactly two slots, this holds only when both the timestamp and the duration are
		// wired.
		return getNumberOfBoundInputs() == 2;
	}

	@Override
	public ADFElementType getOutputType() {
		// The output type does not depend on the bound sources, so it is known before anything is
		// wired.
		return ADFElementType.getSingleElementType( ADMPropertyBaseType.DATETIME );
	}

	@Override
	public Object calculateConstantValue() {
		return null;
	}

}
