/*
 * Serializable outcome carrying three boolean status flags and an array of VDeployError entries,
 * all public fields.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateResult implements Serializable, ICLObject
{
  public VSimulateResult()
  {
  }

  /**
   * Stores the error array reference as given, without copying; the default constructor leaves all
   * three flags false and the array null.
   */
  public VSimulateResult(boolean m_success, boolean m_notAllActivitiesMsgsSpecified, boolean m_waitForContinue, VDeployError[] m_deployErrorList)
  {
    this.m_success = m_success;
    this.m_notAllActivitiesMsgsSpecified = m_notAllActivitiesMsgsSpecified;
    this.m_waitForContinue = m_waitForContinue;
    this.m_deployErrorList = m_deployErrorList;
  }

  static final long serialVersionUID = 6258219753856066795L;
  public boolean m_success;
  public boolean m_notAllActivitiesMsgsSpecified;
  public boolean m_waitForContinue;
  public VDeployError[] m_deployErrorList;

  /**
   * Returns a fixed identifier string shared by all instances.
   */
  public String _getCLID() {
    return "IDL:georchestration/VSimulateResult:1.0";
  }
}
