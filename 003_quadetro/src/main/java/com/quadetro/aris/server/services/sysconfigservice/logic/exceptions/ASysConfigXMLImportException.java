package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.server.services.sysconfigservice.logic.properties.ASysConfigBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * SAX Exception to signal errors during XML import. Provides the ability to 
 * include the detected location and to localise the message
 */
public final class ASysConfigXMLImportException extends SAXException
{
    /**
     * Bundle key that toMessage resolves through ASysConfigBundle for the caller's locale.
     */
    private String m_sMessageID = null;
    private String m_sValue = null;
    private String m_sText = null;

    /**
     * Get message ID to localize message according to client locale
     */
    protected String getMessageID()
    {
        return m_sMessageID;
    }

    /**
     * Constructor to create BO Exception
     */
    public ASysConfigXMLImportException(String sMessageID)
    {
        // No SAX message and no cause are set, so readable text comes only from toMessage.
        m_sMessageID = sMessageID;
    }
    
    public ASysConfigXMLImportException(String sMessageID, Exception ex)
    {
        // ex must not be null, because its message is read before the ID is stored.
        super(ex.getLocalizedMessage(), ex);
        m_sMessageID = sMessageID;
    }

    /**
     * Create a BO Exception with a value to format into the message
     * @param sMessageID
     * @param sValue
     */
    public ASysConfigXMLImportException(String sMessageID, String sValue)
    {
        this(sMessageID);
        m_sValue = sValue;
    }
   
    public ASysConfigXMLImportException(String sMessageID, String sValue, Exception ex)
    {
        this(sMessageID, ex);
        m_sValue = sValue;
    }

    public ASysConfigXMLImportException(String sMessageID, String sValue, String sText)
    {
        this(sMessageID, sValue);
        m_sText = sText;
    }
    
    /**
     * Adds a location detected by a org.xml.sax.Locator to the message and
     * localizes the message
     * @param locator
     * @param localeID Locale id to localize file
     * @return
     */
    public String toMessage(Locator locator, Locale localeID)
    {
        // get localized description
        String sMessage = getMessageString(localeID);
        // and get ready to build the string 
        StringBuffer sb = new StringBuffer(sMessage.length() + 20);

        // The result always begins with a line break, even when there is no locator.
        sb.append("\n");
        
        // add location, if it has been set
        if (locator != null)
        {
            // Example: line 12, column 5 gives "[12:5] " in front of the message.
            sb.append('[')
                .append(locator.getLineNumber())
                .append(':')
                .append(locator.getColumnNumber())
                .append("] ");
        }

        // if no arguments apply, use the message string itself. Otherwise, treat
        // the message string as formatter string
        if (m_sValue == null)
        {
            sb.append(sMessage);
        }
        else
        {
            // With a value set, the bundle text is treated as a pattern and m_sValue is filled
            // into it.
            sb.append(ATextHelper.FormatString(sMessage, m_sValue));
        }

        if (m_sText != null)
        {
            // Extra text is appended as it is, with no separator before it.
            sb.append(m_sText);
        }
        
        return sb.toString();
    }

    /**
     * Localize message for client
     * @param localeID
     * @return
     */
    private String getMessageString(Locale localeID)
    {
        return ASysConfigBundle.getBundle(localeID).getString(m_sMessageID);
    }
}
