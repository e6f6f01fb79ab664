/*
 * Checked exception that signals an invalid WSDL document; its four constructors mirror
 * Exception's, taking a message, a cause, both or neither.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

/**
 * Exception will be thrown if WSDL Document is invalid
 */
public class InvalidWSDLDocumentException extends Exception
{
  public InvalidWSDLDocumentException()
  {
  }

  public InvalidWSDLDocumentException(String message)
  {
    super(message);
  }

  public InvalidWSDLDocumentException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public InvalidWSDLDocumentException(Throwable cause)
  {
    super(cause);
  }
}
