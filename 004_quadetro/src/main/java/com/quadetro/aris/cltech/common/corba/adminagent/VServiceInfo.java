/*
 * Plain IDL struct value pairing a server id with a service id; both are longs that default to 0,
 * and the two-argument constructor sets both at once.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceInfo implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:adminagent/VServiceInfo:1.0";
  public long ServerID = (long)0;
  public long ServiceID = (long)0;

  public VServiceInfo ()
  {
  } // ctor

  public VServiceInfo (long _ServerID, long _ServiceID)
  {
    ServerID = _ServerID;
    ServiceID = _ServiceID;
  } // ctor

} // class VServiceInfo
