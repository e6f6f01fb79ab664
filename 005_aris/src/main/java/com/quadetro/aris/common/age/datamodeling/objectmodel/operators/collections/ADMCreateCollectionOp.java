package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.collections;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFVarArgOp;

/**
 * This operator creates a List:[element<String>,..<String>] from the values of the present parameters.
 * As this operator can construct a list from the values of any parameters the element type must be String.
 */
public class ADMCreateCollectionOp extends ADFVarArgOp {

    public static final String CREATE_COLLECTION_SLOT_PREFIX = "element";

    public ADMCreateCollectionOp(AAbstractDesignerDataFlowModel model) {
        // Needs at least two inputs, with Integer.MAX_VALUE as the upper bound, and var-arg slots
        // use the "element" prefix.
        super(AOperationType.CREATE_COLLECTION,
              model,
              2,
              Integer.MAX_VALUE,
              null,
              CREATE_COLLECTION_SLOT_PREFIX);
        
        // Two slots are created up front to match the minimum of two inputs.
        addSlot(createNewInputVarArgSlot());
        addSlot(createNewInputVarArgSlot());
    }

    @Override
    public ADFElementType getOutputType() {
        if (getNumberOfBoundInputs() == 0) {
            return null;
        }// if there is an element connected we produce a collection of that type
        else {
            // Element type comes only from the first bound input's source, so later inputs never
            // change it. The result is a collection of that base type with cardinality
            // 1..Long.MAX_VALUE.
            return ADFElementType.getCollectionType(getFirstBoundInput().getCurrentSource()
                                                                        .getType()
                                                                        .getBaseType(),
                                                    1,
                                                    Long.MAX_VALUE);

        }
    }

    @Override
    protected ADMPropertyBaseType[] getVarArgDatatype() {
        // Every var-arg element slot accepts only STRING.
        return new ADMPropertyBaseType[] { ADMPropertyBaseType.STRING };
    }
}
