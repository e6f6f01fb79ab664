/*
 * Holds an ALockType, stored without a null check, and passes it to the plan's setLockType at the
 * 1-based index AUseCaseExecutor derives from its array position.
 */
package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * Encapsulates a lock type parameter for a prepared query plan.
 */
public final class AUCParamLockType extends AUCParam
{
  private ALockType m_lockType; 

  public AUCParamLockType(ALockType lockType)
  {
    m_lockType = lockType;
  }

  void setParam(int index, IPreparedQueryPlan qplan) throws DLException
  {
    qplan.setLockType(index, m_lockType);
  }

  public ALockType getParam()
  {
    return m_lockType;
  }
}
