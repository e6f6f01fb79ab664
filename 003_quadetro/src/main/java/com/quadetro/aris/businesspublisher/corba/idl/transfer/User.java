/*
 * Data structure for a user record sent over CORBA: an id, a guid, a filter list, a password, and
 * system and anonymous flags. All fields are public and set without checks, and UserHelper encodes
 * them.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: User
*/
public final class User implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:transfer/User:1.0";
  public long Id = (long)0;
  public String guid = null;
  public String filters[] = null;
  public String password = null;
  public boolean isSystem = false;
  public boolean isAnonymous = false;

  public User ()
  {
  } // ctor

  public User (long _Id, String _guid, String[] _filters, String _password, boolean _isSystem, boolean _isAnonymous)
  {
    Id = _Id;
    guid = _guid;
    filters = _filters;
    password = _password;
    isSystem = _isSystem;
    isAnonymous = _isAnonymous;
  } // ctor

} // class User
