package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLDatatype;
import com.quadetro.dl.lidl.ILIDLParam;
import com.quadetro.dl.logic.base.qpleng.IExecutionContext;
import com.quadetro.dl.logic.base.qpleng.IParamDef;

/**
 * Implementation of the {@link ILIDLParam} interface for the LIDL-based
 * DL engine queries (Figlon-LIDL).
 */
public class ALIDLParam implements ILIDLParam {

  private IParamDef m_paramDef;

  /**
   * Constructs the <code>ALIDLParam</code> object.
   * 
   * @param paramDef
   *          appropriate param definition as returned by query compilation
   */
  public ALIDLParam(IParamDef paramDef) {
    m_paramDef = paramDef;
  }

  /**
   * {@inheritDoc}
   */
  public String getParamName() {
    return m_paramDef.getName();
  }

  /**
   * {@inheritDoc}
   */
  public ALIDLDatatype getParamType() {
    // The int datatype from the definition is converted again on every call.
    return ALIDLDatatype.fromInt(m_paramDef.getDatatype());
  }

  /**
   * Returns the type-safe Java representation of the parameter
   * 
   * @param executionContext
   *          execution context
   * @return Java-representation of parameter value (may be NULL)
   */
  Object getValue(IExecutionContext executionContext) {
    // The context's result is dereferenced without a check, so it must return a holder for every
    // parameter definition. The value inside may be null.
    return executionContext.getValue(m_paramDef).getValue();
  }

  /**
   * Returns the param definition object belonging to the parameter
   * 
   * @return parameter definition
   */
  IParamDef getParamDef() {
    // Returns the same definition object passed to the constructor, which is what identifies this
    // parameter in the execution context.
    return m_paramDef;
  }
}
