/*
 * Checked exception that createReport raises when decoding, context creation or extension lookup
 * fails.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

public class ALoginException extends Exception
{
	public ALoginException(String message)
	{
		super(message);
	}

  public ALoginException(String localizedMessage, Exception e)
  {
    super(localizedMessage, e);
  }
}
