/*
 * Checked exception for a report that cannot be prepared or found: setup service failures and
 * lookups with no registered context.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

public class AScriptExecutionNotProperlyInitializedException extends Exception
{

  public AScriptExecutionNotProperlyInitializedException()
  {
    super();
  }

  public AScriptExecutionNotProperlyInitializedException(String message)
  {
    super(message);
  }

	
  public AScriptExecutionNotProperlyInitializedException(String message, Throwable cause)
  {
	super(message, cause);
  }

} // class
