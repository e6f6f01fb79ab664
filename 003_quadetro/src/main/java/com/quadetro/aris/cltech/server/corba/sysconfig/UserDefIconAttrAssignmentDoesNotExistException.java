/*
 * CORBA user exception whose message is always its repository id, with any detail string from the
 * second constructor appended after one space.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserDefIconAttrAssignmentDoesNotExistException extends org.omg.CORBA.UserException
{
  public UserDefIconAttrAssignmentDoesNotExistException()
  {
    super(_ob_id);
  }
  public UserDefIconAttrAssignmentDoesNotExistException(String s)
  {
    super(_ob_id + " " + s);
  }
  private static final String _ob_id = "IDL:sysconfig/UserDefIconAttrAssignmentDoesNotExistException:1.0";
}
