/*
 * Collects SAX warnings, errors and fatal errors as text without rethrowing, so the parser
 * continues where SAX allows it. The message buffer is static and shared by all instances, while
 * the error flag belongs to each instance. getErrorMessage and resetErrorStatus clear only their
 * own state, so callers must clear both.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

class ASaxErrorHandler
  implements ErrorHandler
{
  private boolean m_bErrorOccurred = false;

  /**
   * Static, so messages from every handler instance accumulate in one buffer until some instance
   * calls getErrorMessage.
   */
  private static String m_sErrorMessage = "";

  public ASaxErrorHandler()
  {
  }

  /**
   * Returns the accumulated text and empties the buffer; the error flag stays set.
   */
  public String getErrorMessage()
  {
    String message = m_sErrorMessage;
    m_sErrorMessage = "";

    return message;
  }

  public boolean getErrorStatus()
  {
    return this.m_bErrorOccurred;
  }

  public void resetErrorStatus()
  {
    this.m_bErrorOccurred = false;
  }

  public void warning(SAXParseException exception)
  {
    m_sErrorMessage += "Warning: " + exception.getMessage() + "\n" + " at line " + exception.getLineNumber() + ", column " + exception.getColumnNumber() + "\n" + " in entity " + exception.getSystemId() + "\n";

    // Warnings also set the error flag, so getErrorStatus cannot tell them apart from errors.
    this.m_bErrorOccurred = true;
  }

  public void error(SAXParseException exception)
  {
    m_sErrorMessage += "Error: " + exception.getMessage() + "\n" + " at line " + exception.getLineNumber() + ", column " + exception.getColumnNumber() + "\n" + " in entity " + exception.getSystemId() + "\n";

    this.m_bErrorOccurred = true;
  }

  public void fatalError(SAXParseException exception)
  {
    m_sErrorMessage += "Fatal Error: " + exception.getMessage() + "\n" + " at line " + exception.getLineNumber() + ", column " + exception.getColumnNumber() + "\n" + " in entity " + exception.getSystemId() + "\n";

    this.m_bErrorOccurred = true;
  }
}
