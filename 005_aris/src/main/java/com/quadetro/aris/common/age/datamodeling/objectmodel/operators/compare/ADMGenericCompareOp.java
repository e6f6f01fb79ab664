/*
 * Base for comparison operators. It creates two fixed input slots, named 1 and 2, that each accept
 * a single value of any base type, and it always reports a single boolean output. An operator is
 * valid once no input is left unbound, and it never folds to a constant.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.compare;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;

/**
 * Base class for all operators which compare their operants with respect to a criterion.
 * 
 */
public abstract class ADMGenericCompareOp extends ADFOperator {

    /** Slotname for connecting the first operant */
    public static final String FIRST_OPERANT_SLOTNAME = "1";

    /** Slotname for connecting the second operant */
    public static final String SECOND_OPERANT_SLOTNAME = "2";

    public ADMGenericCompareOp(AOperationType type, AAbstractDesignerDataFlowModel model) {
        super(type, model);
        // Slot 1 is added before slot 2, which fixes the operand order that subclasses inherit.
        // Both slots use ANY, so this class does not check that the two operands are compatible.
        addSlot(ADFParameterSlot.createADMParameterSlot(FIRST_OPERANT_SLOTNAME,
                                                new ADFElementType[] { ADFElementType.getSingleElementType(ADMPropertyBaseType.ANY) },
                                                m_model));
        addSlot(ADFParameterSlot.createADMParameterSlot(SECOND_OPERANT_SLOTNAME,
                                                new ADFElementType[] { ADFElementType.getSingleElementType(ADMPropertyBaseType.ANY) },
                                                m_model));
    }

    @Override
    public boolean isValid() {
        // Valid only when there is no first unbound input, meaning both operand slots are wired.
        return getFirstUnboundInput() == null;
    }

    @Override
    public Object calculateConstantValue() {
        // Returns null unconditionally, so no constant value is computed even when both operands
        // are wired.
        return null;
    }

    @Override
    public ADFElementType getOutputType() {
        return ADFElementType.getSingleElementType(ADMPropertyBaseType.BOOLEAN);
    }

}
