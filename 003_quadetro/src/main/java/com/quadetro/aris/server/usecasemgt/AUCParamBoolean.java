package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates a java boolean parameter for a prepared query plan.
 */
public final class AUCParamBoolean extends AUCParam
{
  private final boolean m_ParamVal;
  
  public AUCParamBoolean(boolean bParam)
  {
    m_ParamVal = bParam;
  }

  public boolean getParam()
  {
    return m_ParamVal;
  }

  /**
   * Binds the stored boolean at index. AUseCaseExecutor passes positions starting at 1.
   */
  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    qplan.setBoolean(index, m_ParamVal);
  }
}
