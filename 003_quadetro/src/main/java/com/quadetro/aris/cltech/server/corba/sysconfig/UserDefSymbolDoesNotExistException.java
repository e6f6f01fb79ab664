/*
 * Defines the CORBA user exception for a missing user-defined symbol, which has no fields and is
 * identified by its repository id.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.UserException;

/**
 * Class for User Exception 'UserDefSymbolDoesNotExistException'.
 * 
 */
public final class UserDefSymbolDoesNotExistException
  extends UserException 
{
  /**
   * This id is passed to the superclass as the exception message.
   */
  private static final String _ob_id = "IDL:sysconfig/UserDefSymbolDoesNotExistException:1.0";
  
  public UserDefSymbolDoesNotExistException()
  {
    super( _ob_id );
  }
  
  /**
   * The message is the id, a space, then reason. For example, reason "x" gives the id followed by
   * " x".
   */
  public UserDefSymbolDoesNotExistException( String reason )
  {
    super( _ob_id + " " + reason );
  }
}
