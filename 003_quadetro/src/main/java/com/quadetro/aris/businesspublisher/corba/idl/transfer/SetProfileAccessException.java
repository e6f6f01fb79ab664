/*
 * CORBA user exception with no data fields; its message is the repository ID from
 * SetProfileAccessExceptionHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class SetProfileAccessException extends org.omg.CORBA.UserException
{

  public SetProfileAccessException ()
  {
    super(SetProfileAccessExceptionHelper.id());
  } // ctor


  public SetProfileAccessException (String $reason)
  {
    // The reason is appended after a single space, e.g. the ID followed by " denied"; the reason
    // is part of the message only and is not a field.
    super(SetProfileAccessExceptionHelper.id() + " " + $reason);
  } // ctor

} // class SetProfileAccessException
