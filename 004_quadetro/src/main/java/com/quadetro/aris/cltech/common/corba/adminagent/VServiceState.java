/*
 * Plain data struct for one service's state as carried over CORBA. VServiceStateHelper and the
 * convertors read and write its public fields directly.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceState implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Matches the repository id that VServiceStateHelper returns from id().
   */
  private static final String _ob_id = "IDL:adminagent/VServiceState:1.0";
  public long ID = (long)0;
  public String Name = null;
  public boolean isRecoverable = false;
  public com.quadetro.aris.cltech.common.corba.adminagent.eServiceType Type = null;
  public com.quadetro.aris.cltech.common.corba.adminagent.eServiceState State = null;
  public com.quadetro.aris.cltech.common.corba.baseservice.ValuePair ValuePairs[] = null;

  /**
   * Leaves ID at 0, isRecoverable false and every reference field null.
   */
  public VServiceState ()
  {
  } // ctor

  public VServiceState (long _ID, String _Name, boolean _isRecoverable, com.quadetro.aris.cltech.common.corba.adminagent.eServiceType _Type, com.quadetro.aris.cltech.common.corba.adminagent.eServiceState _State, com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] _ValuePairs)
  {
    ID = _ID;
    Name = _Name;
    isRecoverable = _isRecoverable;
    Type = _Type;
    State = _State;
    ValuePairs = _ValuePairs;
  } // ctor

} // class VServiceState
