package com.quadetro.aris.client.serverproxy.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

/**
 * Base class for all exceptions thrown by the wsdl import proxy.
 */
public class WSDLImportProxyException
  extends Exception
{

  /**
   * Takes the message from the server exception and keeps it as cause.
   */
  public WSDLImportProxyException(ServerException e)
  {
    // Uses the server's own error text as the message and keeps the whole exception as the cause.
    super(e.m_sErrorMessage, e);
  }

  /**
   * Wraps a generic exception.
   */
  public WSDLImportProxyException(Exception e)
  {
    super(e);
  }

}
