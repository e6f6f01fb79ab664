package com.quadetro.aris.server.bl.logic.wsdlimport;

/**
 * Thrown when a running WSDL import is cancelled.
 */
public class WsdlImportInterruptException
  extends RuntimeException
{
}
