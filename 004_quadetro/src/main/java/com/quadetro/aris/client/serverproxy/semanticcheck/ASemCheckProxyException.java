/*
 * Semantic check proxy error carrying a message and, optionally, the exception that caused it.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck;

import com.quadetro.aris.common.AException;

public class ASemCheckProxyException extends AException
{
  public ASemCheckProxyException(String message)
  {
    super(message);
  }

  public ASemCheckProxyException(String message, Exception cause)
  {
    super(message, cause);
  }
}
