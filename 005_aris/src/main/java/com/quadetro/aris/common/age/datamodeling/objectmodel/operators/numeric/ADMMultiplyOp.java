/*
 * Builds a multiplication operator whose inputs are all var-arg slots named with the multiplicator
 * prefix and accept decimal or float.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;

/**
 * Represents an multiplication operator for two or more operants.
 */
public class ADMMultiplyOp extends ADMNumericOp {

    public static final String MULTIPLIKATOR_PARAMETER_PREFIX = "multiplicator";

    public ADMMultiplyOp(AAbstractDesignerDataFlowModel model) {
        super(AOperationType.MULTIPLY, model, MULTIPLIKATOR_PARAMETER_PREFIX, 2);
        // Two slots are created to match the minimum of two inputs passed to the base.
        addSlot(createNewInputVarArgSlot());
        addSlot(createNewInputVarArgSlot());
    }

}
