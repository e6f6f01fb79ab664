/*
 * XOR operator whose inputs must share one type. It starts with two variable slots and requires at
 * least two operants. Its output is the type of its first bound input, or null when nothing is
 * bound. Its own acceptance handler compares each new operant with the first bound input or, when
 * no input is bound, with the first outgoing connection.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;

public class ADFXOROp extends ADFVarArgOp {

  private static final String XOR_SLOT_PREFIX = "";
  private MyDefaultAcceptanceHandler m_acceptTypeHandler = new MyDefaultAcceptanceHandler();

  ADFXOROp(AAbstractDesignerDataFlowModel model) {
    super(AOperationType.XOR, model, 2, Integer.MAX_VALUE, null, XOR_SLOT_PREFIX);

    addSlot(createNewInputVarArgSlot(this.m_acceptTypeHandler));
    addSlot(createNewInputVarArgSlot(this.m_acceptTypeHandler));
  }

  public ADFElementType getOutputType() {
    if (getNumberOfBoundInputs() == 0) {
      return null;
    }
    return getFirstBoundInput().getCurrentSource().getType();
  }

  protected ADMPropertyBaseType[] getVarArgDatatype() {
    return new ADMPropertyBaseType[] { ADMPropertyBaseType.ANY };
  }

  private class MyDefaultAcceptanceHandler implements ADFParameterSlot.IAcceptOperantHandler {

    @Override
    public boolean acceptsOperant(ADFParameterSlot param, IDFOperant operant) {
      return ADFXOROp.this.isCompatibleToOutputType(operant);
    }

  }

  private boolean isCompatibleToOutputType(IDFOperant source) {
    final boolean noIncoming = getNumberOfBoundInputs() == 0;

    // Accepts only while some input is free. With no inputs bound, a source passes if there is no
    // outgoing connection or the first one could link it; otherwise its type must be assignable to
    // the first bound source's type.
    if (getFirstUnboundInput() != null) {
      if (noIncoming) {
        if (m_outgoingConnections.isEmpty()) {
          return true;
        }
        if (m_outgoingConnections.get(0).canLink(source)) {
          return true;
        }
      } else {
        if (getFirstBoundInput().getCurrentSource().getType()
            .canAssignFrom(source.getType(), getModel().isStrictTypeCheckActive())) {
          return true;
        }
      }
    }
    return false;
  }

}
