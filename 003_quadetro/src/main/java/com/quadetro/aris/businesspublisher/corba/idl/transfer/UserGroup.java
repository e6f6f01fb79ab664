/*
 * Data structure for a user group sent over CORBA. It is like User but has no password or system
 * flag; its fields are public and set directly, and UserGroupHelper encodes them.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: UserGroup
*/
public final class UserGroup implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:transfer/UserGroup:1.0";
  public long Id = (long)0;
  public String guid = null;
  public String filters[] = null;
  public boolean isAnonymous = false;

  public UserGroup ()
  {
  } // ctor

  public UserGroup (long _Id, String _guid, String[] _filters, boolean _isAnonymous)
  {
    Id = _Id;
    guid = _guid;
    filters = _filters;
    isAnonymous = _isAnonymous;
  } // ctor

} // class UserGroup
