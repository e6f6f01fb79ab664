package com.quadetro.aris.server.usecasemgt;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;

/** 
 * AUCParam is the superclass for various classes encapsulating java parameters
 * for prepared query plans.
 */
public abstract class AUCParam
{
  /**
   * Called by AUseCaseExecutor to set the parameter on a prepared 
   * query plan.
   * @param index
   * @param qplan
   * @throws DLException
   */
  abstract void setParam(int index, IPreparedQueryPlan qplan) throws DLException;
}
