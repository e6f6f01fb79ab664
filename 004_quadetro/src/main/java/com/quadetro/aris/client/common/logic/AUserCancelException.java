package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.AException;

/**
 * Diese Exception wird geworfen, wenn eine Aktion vom Benutzer abgebrochen wird.
 *
 */
@SuppressWarnings("serial")
public class AUserCancelException extends AException
{
  public AUserCancelException()
  {
    super(0L);
  }

  public AUserCancelException(Exception e)
  {
    // A null cause gives an empty message; otherwise the message of the cause is reused.
    super(0L, e != null?e.getMessage():"", e);
  }
}
