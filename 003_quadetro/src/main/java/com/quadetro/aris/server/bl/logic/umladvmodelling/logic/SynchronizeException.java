/*
 * Checked exception for synchronization failures, carrying a user-facing message and optionally
 * the underlying cause.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

public class SynchronizeException
  extends Exception
{

  public SynchronizeException(String message)
  {
    super(message);
  }
    
  public SynchronizeException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
