/*
 * Boolean NOT operator with one input slot named "input", which accepts only operants assignable
 * to single BOOLEAN, and a fixed BOOLEAN output type.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators.bool;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOneParameterOp;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;

public class ADMBooleanNotOp extends ADFOneParameterOp {

  public static final String INPUT_SLOTNAME = "input";
  /**
   * Field initializers run after the superclass constructor returns, so the slot receives whatever
   * m_model holds at that point, and the slot already exists when the constructor calls addSlot.
   */
  private ADFParameterSlot m_slot = ADFParameterSlot.createADMParameterSlot(INPUT_SLOTNAME, new ADFElementType[] { ADFElementType.getSingleElementType(ADMPropertyBaseType.BOOLEAN) }, m_model);

  public ADMBooleanNotOp(AAbstractDesignerDataFlowModel model) {
    super(AOperationType.BOOLEAN_NOT, model);
    addSlot(this.m_slot);
  }

  @Override
  public boolean isValid() {
    return true;
  }

  @Override
  public ADFElementType getOutputType() {
    return ADFElementType.getSingleElementType(ADMPropertyBaseType.BOOLEAN);
  }

  @Override
  public Object calculateConstantValue() {
    return null;
  }

}
