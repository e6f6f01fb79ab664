/*
 * Wraps a server failure that callers handle apart from the general proxy exception.
 */
package com.quadetro.aris.client.serverproxy.wsdlimport;

/**
 * Marker exception
 */
public class BadServerException
extends Exception
{
  public BadServerException(final Throwable cause)
  {
    super(cause);
  }
}
