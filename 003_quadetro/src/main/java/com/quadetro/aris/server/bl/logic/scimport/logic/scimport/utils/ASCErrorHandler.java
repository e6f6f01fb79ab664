/*
 * Collects SAX parser problems: warnings, errors and fatal errors alike set an error flag, keep
 * the latest exception and print its message. The flag is never reset, so even one warning keeps
 * getErrorState true.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.utils;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ASCErrorHandler extends DefaultHandler {
	
	/**
	 * Only the most recent problem is kept; each new one overwrites it.
	 */
	private Exception m_eException;
	private boolean m_bErrorState = false;
	
	public boolean getErrorState()
	{
		return m_bErrorState;
	}
	
	public Exception getException()
	{
		return m_eException;
	}
    /** Ausgabe der Fehlermeldungen bzw. Abfangen
    @exception SAXParseException
    */
    public void error(SAXParseException exception) throws SAXException {
        m_bErrorState = true;
        m_eException = exception;
        System.out.println(exception.getMessage());
    }

    /** Allg. Fehler
    @exception SAXParseException
    */
    public void fatalError(SAXParseException exception) throws SAXException {
        m_bErrorState = true;
        m_eException = exception;
        System.out.println(exception.getMessage());
    }

    /** Ausgabe der Warnungen bzw. Abfangen
    @exception SAXParseException
    */
    public void warning(SAXParseException exception) throws SAXException {
        m_bErrorState = true;
        m_eException = exception;
        System.out.println(exception.getMessage());
    }
}
