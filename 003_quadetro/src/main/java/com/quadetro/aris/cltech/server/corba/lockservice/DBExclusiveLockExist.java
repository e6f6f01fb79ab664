/*
 * User exception for the lock service whose message begins with its repository id.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UserException;

public final class DBExclusiveLockExist extends UserException
{

  private static final java.lang.String _ob_id = "IDL:lockservice/DBExclusiveLockExist:1.0";

  public DBExclusiveLockExist ()
  {
    super(_ob_id);
  }

  /**
   * The reason follows the id after a single space.
   */
  public DBExclusiveLockExist (String _reason)
  {
    super(_ob_id + " " + _reason);
  }

}
