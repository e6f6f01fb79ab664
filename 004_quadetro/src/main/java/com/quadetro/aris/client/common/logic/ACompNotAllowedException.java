package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.AException;

/**
 * Diese Exception wird geworfen, wenn eine Aktion nicht durchgefuehrt werden darf, weil eine benoetigte Komponente nicht vorhanden ist.
 *
 */
public class ACompNotAllowedException extends AException
{
  public ACompNotAllowedException ()
  {
    super (0L);
  }

  public ACompNotAllowedException (Throwable e)
  {
    // A null cause gives an empty message instead of failing on getMessage().
    super(0L, e != null?e.getMessage():"", e);
  }
}
