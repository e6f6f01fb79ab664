/*
 * Data structure pairing a user id with a user group id as two 64-bit fields. The values are
 * stored as given, with no check that either id exists.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: User/Usergroup assignement
*/
public final class UserToUserGroup implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:transfer/UserToUserGroup:1.0";
  public long userId = (long)0;
  public long userGroupId = (long)0;

  public UserToUserGroup ()
  {
  } // ctor

  public UserToUserGroup (long _userId, long _userGroupId)
  {
    userId = _userId;
    userGroupId = _userGroupId;
  } // ctor

} // class UserToUserGroup
