package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.compare;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;

/**
 * class which represents an operator for comparing boolean values.
 * The type of the operation has to be provided
 * 
 */
public class ADMBooleanCompareOp extends ADMGenericCompareOp {

    /**
     * The operation type is passed through unchanged. Slots and the BOOLEAN output come from
     * ADMGenericCompareOp.
     */
    public ADMBooleanCompareOp(AOperationType type, AAbstractDesignerDataFlowModel model) {
        super(type, model);
    }
}
