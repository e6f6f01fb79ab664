/*
 * Wraps one int that AUseCaseExecutor binds with setInt at index i+1 for params element i, so the
 * first parameter goes to index 1.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an int parameter for a prepared query plan.
 */
public final class AUCParamInt extends AUCParam
{
  private final int m_ParamVal;
  
  public AUCParamInt(int iParam)
  {
    m_ParamVal = iParam;
  }

  public int getParam()
  {
    return m_ParamVal;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    qplan.setInt(index, m_ParamVal);
  }
}
