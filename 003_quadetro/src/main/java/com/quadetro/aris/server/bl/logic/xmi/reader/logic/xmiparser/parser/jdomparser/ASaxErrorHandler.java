/*
 * Collects SAX parser warnings, errors and fatal errors during XMI validation. Each callback fills
 * a localized template from the resource bundle with the exception message, line and column, and
 * appends the result to one running message string. It also logs the same details and records a
 * result code. That code is the one set by the latest callback, not the most severe one seen.
 * Callers read getValidationResult and getParserMessage once parsing is done.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser.jdomparser;

import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.ILogger;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Class ASaxErrorHandler 
 * this class provides a sax error handler, which 
 * handles all sax parser errors
 */
public class ASaxErrorHandler implements ErrorHandler
  {
  /**
   * Codes rise with severity, from 0 for no report up to 3 for a fatal error.
   */
  public static final int VALIDATION_RESULT_OK                = 0;
  public static final int VALIDATION_RESULT_WARNINGS_OCCURED  = 1;
  public static final int VALIDATION_RESULT_ERRORS_OCCURED    = 2;
  public static final int VALIDATION_RESULT_FATAL_ERROR_OCCURED = 3;
  
  
  private ILogger m_oLogger   = null;
  private IResourceBundle m_oBundle = null;
  private int m_nValidationResult;
  private String m_sParserMessage;
  
  /**
   * 
   * @param p_oIFProvider provides logger and resource bundle
   */
  public ASaxErrorHandler(IInterfaceProvider p_oIFProvider)
    {
    m_nValidationResult = VALIDATION_RESULT_OK;
    // Starts empty so that each callback can append to it.
    m_sParserMessage = "";
    m_oLogger = p_oIFProvider.getLogger();
    m_oBundle = p_oIFProvider.getBundle();
    }

  /* (non-Javadoc)
   * @see org.xml.sax.ErrorHandler#warning(org.xml.sax.SAXParseException)
   */
  public void warning(SAXParseException p_oException)
    {
    String sParserMessage = m_oBundle.getString("XMI.import.validation.saxparser.warning.message.STR");
    
    String sLineNumberMinusText           = Long.toString((p_oException.getLineNumber())-1);
    String sColumnNumber                  = Long.toString(p_oException.getColumnNumber());
    String[] arrParserMessageArguments    = new String[] { p_oException.getMessage(),
                                                           sLineNumberMinusText,
                                                           sColumnNumber
                                                         };
    
    // No separator is added between successive messages here, so any line break has to come from
    // the bundle template.
    m_sParserMessage += ATextHelper.FormatString(sParserMessage, arrParserMessageArguments);

    m_oLogger.logMessage("SAXParser Validation Message: ");
    m_oLogger.logMessage("Warning: "+p_oException.getMessage());
    m_oLogger.logMessage(" at line "+((p_oException.getLineNumber())-1)+", column "+p_oException.getColumnNumber());
    // The code is overwritten, not raised, so it reflects only the last report.
    m_nValidationResult = VALIDATION_RESULT_WARNINGS_OCCURED;
    }
  
  
  
  /* (non-Javadoc)
   * @see org.xml.sax.ErrorHandler#error(org.xml.sax.SAXParseException)
   */
  public void error(SAXParseException p_oException)
    {
    String sParserMessage = m_oBundle.getString("XMI.import.validation.saxparser.error.message.STR");
    
    String sLineNumberMinusText           = Long.toString((p_oException.getLineNumber())-1);
    String sColumnNumber                  = Long.toString(p_oException.getColumnNumber());
    String[] arrParserMessageArguments    = new String[] { p_oException.getMessage(),
                                                           sLineNumberMinusText,
                                                           sColumnNumber
                                                         };
    
    m_sParserMessage += ATextHelper.FormatString(sParserMessage, arrParserMessageArguments);

    m_oLogger.logMessage("SAXParser Validation Message: ");
    m_oLogger.logMessage("Error: "+p_oException.getMessage());
    m_oLogger.logMessage(" at line "+((p_oException.getLineNumber())-1)+", column "+p_oException.getColumnNumber());
    // Same steps as warning, with the error template and result code 2.
    m_nValidationResult = VALIDATION_RESULT_ERRORS_OCCURED;
    }

  
  /* (non-Javadoc)
   * @see org.xml.sax.ErrorHandler#fatalError(org.xml.sax.SAXParseException)
   */
  public void fatalError(SAXParseException p_oException)
    {
    String sParserMessage = m_oBundle.getString("XMI.import.validation.saxparser.fatal.error.message.STR");
    
    String sLineNumberMinusText           = Long.toString((p_oException.getLineNumber())-1);
    String sColumnNumber                  = Long.toString(p_oException.getColumnNumber());
    String[] arrParserMessageArguments    = new String[] { p_oException.getMessage(),
                                                           sLineNumberMinusText,
                                                           sColumnNumber
                                                         };
    
    m_sParserMessage += ATextHelper.FormatString(sParserMessage, arrParserMessageArguments);

    m_oLogger.logMessage("SAXParser Validation Message: ");
    m_oLogger.logMessage("Fatal Error: "+p_oException.getMessage());
    m_oLogger.logMessage(" at line "+((p_oException.getLineNumber())-1)+", column "+p_oException.getColumnNumber());
    // Same steps as warning, with the fatal error template and result code 3.
    m_nValidationResult = VALIDATION_RESULT_FATAL_ERROR_OCCURED;
    }

  
  
  public int getValidationResult()
    {
    return m_nValidationResult;
    }
  
  public String getParserMessage()
    {
    return m_sParserMessage;
    }
    
    
  }
