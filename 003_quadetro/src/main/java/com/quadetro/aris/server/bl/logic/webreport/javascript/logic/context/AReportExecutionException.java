/*
 * Carries a report-execution failure as a checked exception that holds an integer error code from
 * the constant table below and the raw message text. The constructors that take a resource bundle
 * prefix the text passed to the superclass with a string read from that bundle. getMessage and
 * toString both work only from the unprefixed message stored here, so neither returns that
 * prefixed superclass text.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.utils.resource.IResourceBundle;

public class AReportExecutionException extends Exception 
{
    /**
     * Unprefixed message text; getMessage and toString read this field instead of the superclass
     * message.
     */
    private String m_sMessage;
    /**
     * Meant to hold one of the EX_ constants, but no constructor checks the range, so any int is
     * stored as given.
     */
    private int m_iErrCode;

    /**
     * Error codes run from 0 to 23 in sequence; getErrCode returns whichever one the constructor
     * received.
     */
    static public final int EX_INTERNAL_ERROR                      = 0;
    static public final int EX_INTERNAL_PARAMVALUE_NOT_ALLOWED     = 1;
    static public final int EX_INTERNAL_CANNOT_CREATE_TABLE        = 2;
    static public final int EX_INTERNAL_CANNOT_WRITE_FO_FILE       = 3;
    static public final int EX_INTERNAL_CANNOT_RENDER_FO_FILE      = 4;
    static public final int EX_INTERNAL_CANNOT_CREATE_HEADER       = 5;
    static public final int EX_INTERNAL_CANNOT_CREATE_FOOTER       = 6;
    static public final int EX_INTERNAL_CANNOT_CREATE_BODY         = 7;
    static public final int EX_INTERNAL_CANNOT_EXECUTE_FUNKTION    = 8;
    static public final int EX_INTERNAL_CANNOT_CREATE_TEMPDIR      = 9;
    static public final int EX_INTERNAL_CANNOT_CREATE_LOGGER       = 10;
    static public final int EX_INTERNAL_CANNOT_CREATE_OUTPUT_OBJECT= 11;
    static public final int EX_INTERNAL_ENUM_VALUE_NOT_DEFINED     = 12;
    static public final int EX_INTERNAL_PICTURE                    = 13;
    static public final int EX_INTERNAL_CANNOT_CREATE_HTML_XSLT_STYLESHEET = 14;
    static public final int EX_INTERNAL_OUTPUT_TYPE_NOT_SUPPORTED  = 15;
    static public final int EX_INTERNAL_CANNOT_RENDER_FO_OUTPUT    = 16;
    static public final int EX_INTERNAL_CANNOT_WRITE_XLS_OUTPUT    = 17;
    static public final int EX_INTERNAL_CANNOT_WRITE_RTF_OUTPUT    = 18;
    static public final int EX_INTERNAL_CANNOT_WRITE_HTML_OUTPUT   = 19;
    static public final int EX_INTERNAL_XLS_NO_ROOT                = 20;
    static public final int EX_INTERNAL_XLS_NO_ELEMENT_FOUND       = 21;
    static public final int EX_INTERNAL_NO_STYLESHEET_ELEMENT_FOUND= 22;
    static public final int EX_INTERNAL_OUTPUT_ALREADY_WRITTEN     = 23;

    public AReportExecutionException(IResourceBundle bundle, int iErrCode, String sMessage, Throwable cause)
    {
        // With a bundle, the superclass message is the bundle string, one space, then sMessage;
        // with a null bundle it is sMessage alone.
        super((bundle!=null ? bundle.getString("REPORT.EXECUTE.JSExceptionMessage.STR")+" "
                              +sMessage
                            : sMessage), 
              cause);
        // Stored without the bundle prefix, so getMessage never shows the localized text.
        this.m_sMessage = sMessage;
        this.m_iErrCode = iErrCode;
    }

    public AReportExecutionException(IResourceBundle bundle, int iErrCode, String sMessage)
    {
        super(((bundle!=null ? bundle.getString("REPORT.EXECUTE.JSExceptionMessage.STR")+" "+sMessage 
                             : sMessage)));
        this.m_sMessage = sMessage;
        this.m_iErrCode = iErrCode;
    }

    public AReportExecutionException(int iErrCode, String sMessage)
    {
        super(sMessage);
        this.m_sMessage = sMessage;
        this.m_iErrCode = iErrCode;
    }

    public AReportExecutionException(int iErrCode, String sMessage, Throwable cause)
    {
        super(sMessage, cause);
        this.m_sMessage = sMessage;
        this.m_iErrCode = iErrCode;
    }

    public AReportExecutionException(IResourceBundle bundle, 
                                     String sMessage,
                                     Throwable cause)
    {
      // Delegates to the four-argument bundle constructor with EX_INTERNAL_ERROR (0) as the code.
      this(bundle, EX_INTERNAL_ERROR, sMessage, cause);
    }

    public int getErrCode()
    {
        return m_iErrCode;
    }

    /**
     * Prefixes the stored message, so a null message gives "report-engine-exception: null".
     */
    public String toString()
    {
        return "report-engine-exception: " + m_sMessage;
    }

    /**
     * Overrides Throwable.getMessage and hides the bundle-prefixed text given to super;
     * getLocalizedMessage, which calls this by default, returns the same value.
     */
    public String getMessage()
    {
        return m_sMessage;
    }
}
