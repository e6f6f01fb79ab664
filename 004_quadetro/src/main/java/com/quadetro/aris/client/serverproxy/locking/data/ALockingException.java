/*
 * Exception for locking failures; its constructors pass a message or a wrapped exception on to
 * AException.
 */
package com.quadetro.aris.client.serverproxy.locking.data;

import com.quadetro.aris.common.AException;

public class ALockingException extends AException
{

  public ALockingException()
  {
  }

  public ALockingException(String msg)
  {
    super(msg);
  }

  public ALockingException(Exception exc)
  {
    super(exc);
  }

}
