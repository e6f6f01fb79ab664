/*
 * Holds an IOID array and binds it as one parameter at its 1-based position in the params array;
 * unlike the single-IOID wrapper, it makes no null check.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an IOID parameter array for a prepared query plan.
 */
public final class AUCParamOIDArray extends AUCParam
{
  /**
   * The caller's array is kept by reference, so element changes made before setParam are what get
   * bound.
   */
  private final IOID[] m_ParamVal;
  
  public AUCParamOIDArray(final IOID[] param)
  {
    m_ParamVal = param;
  }

  public IOID[] getParam()
  {
    return m_ParamVal;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setOIDArray(index, m_ParamVal);
  }
}
