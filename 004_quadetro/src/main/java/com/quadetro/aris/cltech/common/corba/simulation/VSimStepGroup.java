/*
 * A CORBA IDL struct that groups VSimStep records under an integer id, with a flag marking the end
 * of the data.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.IDLEntity;

public final class VSimStepGroup implements IDLEntity
{
  private static final String _ob_id = "IDL:simulation/VSimStepGroup:1.0";
  public int m_Id;
  public VSimStep[] m_Steps;
  public boolean m_IsEndOfData;

  public VSimStepGroup()
  {
  }

  public VSimStepGroup(int m_Id, VSimStep[] m_Steps, boolean m_IsEndOfData)
  {
    this.m_Id = m_Id;
    this.m_Steps = m_Steps;
    this.m_IsEndOfData = m_IsEndOfData;
  }
}
