/*
 * Plain data carrier for the system-state struct. Its public fields are marshalled by
 * VSystemStateHelper in declaration order and copied field by field by VSystemStateConvertor.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSystemState implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:adminagent/VSystemState:1.0";
  /**
   * ServerID defaults to 0, and the text fields and ServiceStates stay null until assigned.
   */
  public long ServerID = (long)0;
  public String HostName = null;
  public String IPAddress = null;
  public String OSName = null;
  public String OSVersion = null;
  public com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[] ServiceStates = null;

  public VSystemState ()
  {
  } // ctor

  public VSystemState (long _ServerID, String _HostName, String _IPAddress, String _OSName, String _OSVersion, com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[] _ServiceStates)
  {
    // The constructor stores the given references as they are, so the ServiceStates array is
    // shared with the caller rather than copied.
    ServerID = _ServerID;
    HostName = _HostName;
    IPAddress = _IPAddress;
    OSName = _OSName;
    OSVersion = _OSVersion;
    ServiceStates = _ServiceStates;
  } // ctor

} // class VSystemState
