package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.AException;

/**
 * Diese Exception wird geworfen, wenn eine abschliessende Aktion fehlschlaegt.
 *
 */
@SuppressWarnings("serial")
public class AFinalizeException extends AException
{
  public AFinalizeException()
  {
    super(0L);
  }

  public AFinalizeException(Throwable e)
  {
    // A null cause gives an empty message; otherwise the message of the cause is reused.
    super(0L, e != null ? e.getMessage() : "", e);
  }
}
