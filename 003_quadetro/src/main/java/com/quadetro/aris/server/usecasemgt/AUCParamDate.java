/*
 * Holds one ADate that AUseCaseExecutor binds to a prepared query plan at its 1-based position in
 * the params array.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an ADate parameter for a prepared query plan.
 */
public final class AUCParamDate extends AUCParam
{
  private final ADate m_ParamVal;
  
  public AUCParamDate(ADate dParam)
  {
    m_ParamVal = dParam;
  }

  public ADate getParam()
  {
    return m_ParamVal;
  }

  /**
   * The date setter is called on the plan returned by
   * AArisDatatypeExtension.getArisPreparedQueryPlan, not on qplan directly.
   */
  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setDate(index, m_ParamVal);
  }
}
