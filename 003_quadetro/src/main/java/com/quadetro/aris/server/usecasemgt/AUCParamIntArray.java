package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an int array parameter for a prepared query plan.
 */
public class AUCParamIntArray extends AUCParam
{
  /**
   * The array is stored and returned by reference, so later edits to it change what gets bound.
   */
  private int[] m_ParamVal;
  
  public AUCParamIntArray(final int[] ig)
  {
    m_ParamVal = ig;
  }

  public int[] getParam()
  {
    return m_ParamVal;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    qplan.setIntArray(index, m_ParamVal);
  }
}
