package com.quadetro.aris.client.common.logic;

/**
 * Listener, der informiert wird, wenn sich die Optionen des Modells
 * geaendert haben.
 * 
 */
public interface AModelOptionListener
{
  /**
   * Die Optionen wurden geaendert.
   */
  void optionsChanged();
}
