/*
 * Holds one APeriod and binds it at its 1-based position in the params array through setPeriod on
 * the plan returned by AArisDatatypeExtension.getArisPreparedQueryPlan.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates a period parameter for a prepared query plan.
 */
public final class AUCParamPeriod extends AUCParam
{
  private final APeriod m_ParamVal;
  
  public AUCParamPeriod(APeriod pParam)
  {
    // No null check is made; the value is stored as given.
    m_ParamVal = pParam;
  }

  public APeriod getParam()
  {
    return m_ParamVal;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setPeriod(index, m_ParamVal);
  }
}
