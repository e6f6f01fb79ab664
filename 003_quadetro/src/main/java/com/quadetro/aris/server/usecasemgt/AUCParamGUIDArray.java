/*
 * Holds an IGUID array and binds it as a single parameter at its 1-based position in the params
 * array.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an IGUID array parameter for a prepared query plan.
 */
public final class AUCParamGUIDArray extends AUCParam
{
  /**
   * The caller's array reference is kept, so element changes made after construction show up in
   * getParam and in any later setParam.
   */
  private final IGUID[] m_ParamVal;
  
  public AUCParamGUIDArray(IGUID[] param)
  {
    m_ParamVal = param;
  }

  public IGUID[] getParam()
  {
    return m_ParamVal;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setGUIDArray(index, m_ParamVal);
  }
}
