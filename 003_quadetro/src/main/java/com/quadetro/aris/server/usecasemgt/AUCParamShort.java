/*
 * Wraps one short that AUseCaseExecutor binds with setShort at index i+1 for params element i; for
 * example, the second element goes to index 2.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates a short parameter for a prepared query plan.
 */
public final class AUCParamShort extends AUCParam
{
  private final short m_ParamVal;
  
  public AUCParamShort(short sParam)
  {
    m_ParamVal = sParam;
  }

  public short getParam()
  {
    return m_ParamVal;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    qplan.setShort(index, m_ParamVal);
  }
}
