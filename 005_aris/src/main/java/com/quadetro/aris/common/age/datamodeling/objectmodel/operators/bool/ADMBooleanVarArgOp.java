/*
 * Variable-argument boolean operator for a given operation type, with BOOLEAN output and at least
 * two operants; each variable slot accepts only operants assignable to BOOLEAN.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.bool;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFVarArgOp;

public class ADMBooleanVarArgOp extends ADFVarArgOp {

  private static final String VAR_ARG_PREFIX = "";

  public ADMBooleanVarArgOp(AOperationType operationType, AAbstractDesignerDataFlowModel model) {
    super(operationType, model, 2, Integer.MAX_VALUE, ADFElementType.getSingleElementType(ADMPropertyBaseType.BOOLEAN), VAR_ARG_PREFIX);
    // Each slot is added before the next is created, so the two slots get indexes 0 and 1 rather
    // than both getting 0.
    addSlot(createNewInputVarArgSlot());
    addSlot(createNewInputVarArgSlot());
  }

  @Override
  protected ADMPropertyBaseType[] getVarArgDatatype() {
    return new ADMPropertyBaseType[] { ADMPropertyBaseType.BOOLEAN };
  }

}
