/*
 * CORBA user exception whose message is its repository id, followed by a space and the reason when
 * one is given.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UserException;

public final class DatabaseNotFound extends UserException
{
  private static final String _ob_id = "IDL:lockservice/DatabaseNotFound:1.0";

  public DatabaseNotFound()
  {
    super(_ob_id);
  }

  public DatabaseNotFound(String reason)
  {
    super(_ob_id + " " + reason);
  }
}
