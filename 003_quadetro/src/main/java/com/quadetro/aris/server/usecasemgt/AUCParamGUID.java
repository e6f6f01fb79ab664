/*
 * Holds one IGUID, stored as given with no null check, and binds it to a prepared plan at its
 * 1-based position in the params array.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an IGUID parameter for a prepared query plan.
 */
public final class AUCParamGUID extends AUCParam
{
  private final IGUID m_ParamVal;
  
  public AUCParamGUID(IGUID param)
  {
    m_ParamVal = param;
  }

  public IGUID getParam()
  {
    return m_ParamVal;
  }

  /**
   * Uses setGUID on the plan obtained from AArisDatatypeExtension, not on qplan directly.
   */
  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setGUID(index, m_ParamVal);
  }
}
