/*
 * Builds a subtraction operator with a fixed minuend slot that accepts decimal or float, followed
 * by var-arg subtrahend slots with a minimum count of one.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;

/**
 * Represents a subtract operator for two or more operants.
 */
public class ADMSubtractOp extends ADMNumericOp {

    public static final String SUBTRAHEND_PARAMETER_PREFIX = "subtrahend";
    public static final String MINUEND_PARAMETERNAME = "minuend";

    public ADMSubtractOp(AAbstractDesignerDataFlowModel model) {
        super(AOperationType.SUBTRACT, model, SUBTRAHEND_PARAMETER_PREFIX, 1);
        // The minuend is added before the first subtrahend, so it is the first input, and it
        // accepts the same numeric types as the var-args.
        addSlot(ADFParameterSlot.createADMParameterSlot(MINUEND_PARAMETERNAME, getNumericInputTypes(),
                                                        getModel()));
        addSlot(createNewInputVarArgSlot());
    }
}
