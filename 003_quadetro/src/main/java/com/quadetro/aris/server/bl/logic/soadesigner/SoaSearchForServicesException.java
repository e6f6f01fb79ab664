/*
 * Checked exception thrown by the service-type searches when a use case fails, carrying a
 * localised message and the underlying exception as cause.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.common.AException;

public class SoaSearchForServicesException extends AException
{
  public SoaSearchForServicesException(String message)
  {
  	super(message);
  }

  public SoaSearchForServicesException()
  {
  }

  public SoaSearchForServicesException(Exception e)
  {
  	super(e);
  }

	public SoaSearchForServicesException(String message, Throwable cause) 
  {
		super(message, cause);
	}
}
