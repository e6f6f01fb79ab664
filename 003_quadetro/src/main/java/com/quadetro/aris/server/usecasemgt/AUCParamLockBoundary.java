package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates an int lock boundary parameter for a prepared query plan.
 */
public final class AUCParamLockBoundary extends AUCParam
{
  private int m_LockBoundary;

  public AUCParamLockBoundary(int iLockBoundary)
  {
    m_LockBoundary = iLockBoundary;
  }

  /**
   * Binds through setLockBoundary rather than setInt, so the plan receives this int as a lock
   * boundary.
   */
  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    qplan.setLockBoundary(index, m_LockBoundary);
  }

  public int getParam()
  {
    return m_LockBoundary;
  }
}
