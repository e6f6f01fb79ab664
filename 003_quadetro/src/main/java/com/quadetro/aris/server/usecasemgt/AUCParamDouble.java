/*
 * Wraps one double that AUseCaseExecutor writes into a prepared plan with setDouble, at index i+1
 * for params element i.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates a double parameter for a prepared query plan.
 */
public final class AUCParamDouble extends AUCParam
{
  private final double m_ParamVal;
  
  public AUCParamDouble(double dParam)
  {
    m_ParamVal = dParam;
  }

  public double getParam()
  {
    return m_ParamVal;
  }

  /**
   * Example: the third element of params is bound at index 3.
   */
  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    qplan.setDouble(index, m_ParamVal);
  }
}
