/*
 * Models a two-branch union keyed by eSessionType. value holds either a VSystemState
 * (discriminator 0) or a VAgentClientInfo (discriminator 1), and each setter records both the
 * branch and the value.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSessionInfo implements org.omg.CORBA.portable.IDLEntity
{
  Object value;

  static boolean _OB_check(int a, int b) {
    return a == b;
  }

  /**
   * Stays true until a setter runs. While it is true, the discriminator and every branch getter
   * throw BAD_OPERATION.
   */
  boolean __uninitialized = true;
  int discriminatorValue;

  public VSessionInfo() {}

  public com.quadetro.aris.cltech.common.corba.adminagent.eSessionType discriminator() {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION();
    else
      return com.quadetro.aris.cltech.common.corba.adminagent.eSessionType.from_int(discriminatorValue);
  }

  /**
   * Returns the agent branch only when the union is set and the discriminator is 0; a union set
   * through m_CLIENT makes this throw BAD_OPERATION.
   */
  public com.quadetro.aris.cltech.common.corba.adminagent.VSystemState m_AGENT() {
    if (!__uninitialized)
      if (_OB_check(discriminatorValue, 0))
        return (com.quadetro.aris.cltech.common.corba.adminagent.VSystemState) value;
      else
        throw new org.omg.CORBA.BAD_OPERATION();
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public void m_AGENT(com.quadetro.aris.cltech.common.corba.adminagent.VSystemState m_AGENT) {
    __uninitialized = false;
    discriminatorValue = 0;
    value = m_AGENT;
  }

  public com.quadetro.aris.cltech.common.corba.adminagent.VAgentClientInfo m_CLIENT() {
    if (!__uninitialized)
      if (_OB_check(discriminatorValue, 1))
        return (com.quadetro.aris.cltech.common.corba.adminagent.VAgentClientInfo) value;
      else
        throw new org.omg.CORBA.BAD_OPERATION();
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public void m_CLIENT(com.quadetro.aris.cltech.common.corba.adminagent.VAgentClientInfo m_CLIENT) {
    __uninitialized = false;
    discriminatorValue = 1;
    value = m_CLIENT;
  }
} // class VSessionInfo
