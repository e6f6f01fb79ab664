/*
 * Holds one ATimeStamp, stored without a null check, and binds it at its 1-based position in the
 * params array that AUseCaseExecutor walks in order.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an ATimeStamp parameter for a prepared query plan.
 */
public final class AUCParamTimeStamp extends AUCParam
{
  private final ATimeStamp m_ParamVal;
  
  public AUCParamTimeStamp(ATimeStamp tParam)
  {
    m_ParamVal = tParam;
  }

  public ATimeStamp getParam()
  {
    return m_ParamVal;
  }

  /**
   * Calls setTimeStamp on the plan obtained from AArisDatatypeExtension rather than on qplan
   * directly.
   */
  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setTimeStamp(index, m_ParamVal);
  }
}
