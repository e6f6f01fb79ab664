package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.compare;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;

/**
 * class which represents an operator for comparing two values for equality.
 * 
 */
public class ADMEqualsCompareOp extends ADMGenericCompareOp {


    /**
     * The operation type is passed through. Both ANY slots and the BOOLEAN output are inherited.
     */
    public ADMEqualsCompareOp(AOperationType type, AAbstractDesignerDataFlowModel model) {
        super(type, model);
    }

}
