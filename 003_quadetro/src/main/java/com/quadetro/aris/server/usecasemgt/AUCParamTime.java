/*
 * Holds one ATime and binds it at its 1-based position in the params array.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an ATime parameter for a prepared query plan.
 */
public final class AUCParamTime extends AUCParam
{
  private final ATime m_ParamVal;
  
  public AUCParamTime(ATime tParam)
  {
    m_ParamVal = tParam;
  }

  public ATime getParam()
  {
    return m_ParamVal;
  }

  /**
   * The time setter is called on the plan returned by
   * AArisDatatypeExtension.getArisPreparedQueryPlan, not on qplan directly.
   */
  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setTime(index, m_ParamVal);
  }
}
