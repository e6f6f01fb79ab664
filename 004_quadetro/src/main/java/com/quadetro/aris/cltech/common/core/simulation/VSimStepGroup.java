/*
 * Bundles a batch of VSimStep records under an integer id, with a flag that marks whether this
 * batch ends the data; the no-arg constructor leaves the flag false and the array null.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimStepGroup implements Serializable, ICLObject
{
  static final long serialVersionUID = 3364991607401600742L;
  public int m_Id;
  public VSimStep[] m_Steps;
  public boolean m_IsEndOfData;

  public String _getCLID()
  {
    return "IDL:simulation/VSimStepGroup:1.0";
  }

  public VSimStepGroup()
  {
  }

  public VSimStepGroup(int id, VSimStep[] steps, boolean isEndOfData)
  {
    m_Id = id;
    m_Steps = steps;
    m_IsEndOfData = isEndOfData;
  }
}
