/*
 * Shared base for arithmetic operators built on the var-arg operator. It passes through the slot
 * prefix and the minimum input count with no upper limit, restricts var-arg inputs to decimal and
 * float, and reports an output of type ANY. Subclasses also use the typed element list to build
 * fixed leading slots such as the dividend or the minuend.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.numeric;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFVarArgOp;

/**
 * Abstract super class for numeric operators
 */
public abstract class ADMNumericOp extends ADFVarArgOp {

    /**
     * Package-private, so only operators in this package can call it.
     */
    ADMNumericOp(AOperationType type, AAbstractDesignerDataFlowModel model, String varArgSlotPrefix,
                 int minInputs) {
        // Integer.MAX_VALUE as the maximum leaves the number of var-arg inputs unbounded.
        super(type, model, minInputs, Integer.MAX_VALUE, null, varArgSlotPrefix);
    }

    @Override
    protected ADMPropertyBaseType[] getVarArgDatatype() {
        return getNumericInputBaseTypes();
    }

    /**
     * get all fixed types for input slots.
     * 
     * @return array of  {@link ADFElementType}
     */
    protected ADFElementType[] getNumericInputTypes() {
        ADMPropertyBaseType[] numericInputBaseTypes = getNumericInputBaseTypes();
        // Creates one single-element type for each base type, in the same order; decimal and float
        // give a two-entry array.
        ADFElementType[] types = new ADFElementType[numericInputBaseTypes.length];
        for (int i = 0; i < numericInputBaseTypes.length; i++) {
            types[i] = ADFElementType.getSingleElementType(numericInputBaseTypes[i]);
        }
        return types;
    }

    /**
     * get base types for all input slot types.
     * @return array of {@link ADMPropertyBaseType}
     */
    private ADMPropertyBaseType[] getNumericInputBaseTypes() {
        // A new array is created on each call, so callers that change the result do not affect
        // later calls.
        return new ADMPropertyBaseType[] { ADMPropertyBaseType.DECIMAL, ADMPropertyBaseType.FLOAT };
    }

    @Override
    public ADFElementType getOutputType() {
        // Always ANY, so the reported result type does not depend on whether decimals or floats
        // are wired.
        return ADFElementType.getSingleElementType(ADMPropertyBaseType.ANY);
    }
}
