/*
 * Builds a division operator with a fixed dividend slot that accepts decimal or float, followed by
 * var-arg divisor slots named with the divisor prefix.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;

/**
 * Represents an divide operator for two or more operants
 */
public class ADMDivideOp extends ADMNumericOp {

    public static final String DIVIDEND_PARAMETER_NAME = "dividend";
    public static final String DIVISOR_PARAMETER_PREFIX = "divisor";

    public ADMDivideOp(AAbstractDesignerDataFlowModel model) {
        // The minimum here is 1, not 2 as in multiply, because the dividend is added as its own
        // slot ahead of the divisors.
        super(AOperationType.DIVIDE, model, DIVISOR_PARAMETER_PREFIX, 1);
        addSlot(ADFParameterSlot.createADMParameterSlot(DIVIDEND_PARAMETER_NAME, getNumericInputTypes(),
                                                        getModel()));
        // Only one divisor slot is created at the start, and it comes after the dividend.
        addSlot(createNewInputVarArgSlot());
    }
}
