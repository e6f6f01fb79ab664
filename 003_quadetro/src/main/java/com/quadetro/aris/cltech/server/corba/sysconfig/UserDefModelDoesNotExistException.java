/*
 * CORBA user exception whose message is its repository id, with the given detail appended after
 * one space.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserDefModelDoesNotExistException extends org.omg.CORBA.UserException
{
  public UserDefModelDoesNotExistException()
  {
    super(_ob_id);
  }
  public UserDefModelDoesNotExistException(String s)
  {
    super(_ob_id + " " + s);
  }
  private static final String _ob_id = "IDL:sysconfig/UserDefModelDoesNotExistException:1.0";
}
