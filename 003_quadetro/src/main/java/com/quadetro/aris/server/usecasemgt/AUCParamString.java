/*
 * Wraps one String, stored as given, that AUseCaseExecutor binds at index i+1 for params element
 * i.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates a String parameter for a prepared query plan.
 */
public final class AUCParamString extends AUCParam
{
  private final String m_ParamVal;
  
  public AUCParamString(String sParam)
  {
    m_ParamVal = sParam;
  }

  public String getParam()
  {
    return m_ParamVal;
  }

  /**
   * Here the parameter named sParam is the prepared query plan, not the string value.
   */
  void setParam(int index, IPreparedQueryPlan sParam) throws DLException
  {
    sParam.setString(index, m_ParamVal);
  }
}
