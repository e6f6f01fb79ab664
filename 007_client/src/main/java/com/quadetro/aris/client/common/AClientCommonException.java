/*
 * Client-side exception that keeps an error message, an int error code and an optional stack text
 * in public fields, with an optional detail string handed to the AException superclass.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.common.AException;

public class AClientCommonException extends AException {

    public String m_sErrorMessage;
    public String m_strErrorStack;
    public int m_shErrorCode;

    /**
     * Calls the no-argument superclass constructor, so no detail string is passed up and
     * m_strErrorStack stays null.
     */
    public AClientCommonException(String sErrorMessage, int shErrorCode)
    {
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
    }

    public AClientCommonException(String sErrorMessage, int shErrorCode, String strErrorStack)
    {
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_strErrorStack = strErrorStack;
     }

    /**
     * Only the detail string goes to the superclass; the message and code stay in this class's own
     * fields.
     */
    public AClientCommonException(String strDetail, String sErrorMessage, int shErrorCode)
    {
        super(strDetail);
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
    }

    public AClientCommonException(String strDetail, String sErrorMessage, int shErrorCode, String strErrorStack)
    {

        super(strDetail);
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_strErrorStack = strErrorStack;
    }


}
