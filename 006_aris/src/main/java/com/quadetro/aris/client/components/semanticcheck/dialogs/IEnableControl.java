/*
 * Declares one query, isContextEnabled, that returns a boolean flag.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

public interface IEnableControl {

  boolean isContextEnabled ();
  
}
