/*
 * Holds one non-null IOID and binds it to a prepared plan at its 1-based position in the params
 * array, using the setter of the plan from AArisDatatypeExtension.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an IOID parameter for a prepared query plan.
 */
public final class AUCParamOID extends AUCParam
{
  private final IOID m_ParamVal;
  
  public AUCParamOID(final IOID param)
  {
    // Rejecting null here means getParam and setParam never see a null IOID.
    if ( param == null ) {
      throw new IllegalArgumentException("ioid param may not be null");
    }
    m_ParamVal = param;
  }

  public IOID getParam()
  {
    return m_ParamVal;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    AArisDatatypeExtension.getArisPreparedQueryPlan(qplan).setOID(index, m_ParamVal);
  }
}
