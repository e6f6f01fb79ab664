package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.collections;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;

/**
 * Abstract super class for all map operators
 */
public abstract class ADMAbstractMapOp extends ADFOperator {

    public ADMAbstractMapOp(AOperationType type, AAbstractDesignerDataFlowModel model) {
        super(type, model);
    }

    /**
     * Slot for the map or collection operand; getKeySlot() is the slot that selects the entry
     * within it.
     */
    protected abstract ADFParameterSlot getMapSlot();

    protected abstract ADFParameterSlot getKeySlot();

    public ADFParameterSlot createNewInputVarArgSlot() {
        // a map operator has no variable number of parameters
        return null;
    }

    @Override
    public Object calculateConstantValue() {
        // no constant evaluation for map operations
        return null;
    }

    @Override
    public boolean isValid() {
        // Valid only when exactly two inputs are bound, which for the shown subclasses means both
        // the map (or collection) slot and the key (or index) slot are wired.
        return getNumberOfBoundInputs() == 2;
    }

}
