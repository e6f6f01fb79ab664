/*
 * Carries an import failure across CORBA as a user exception with a numeric error code and a
 * message text.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class PortalImportException extends org.omg.CORBA.UserException {
    private static final String _ob_id = "IDL:scimport/PortalImportException:1.0";
    
    public int m_lErrorCode;
    public String m_sErrorMessage;

    public PortalImportException() {
        super(_ob_id);
    }

    public PortalImportException(int m_lErrorCode, String m_sErrorMessage) {
        super(_ob_id);
        this.m_lErrorCode = m_lErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

    public PortalImportException(String _reason, int m_lErrorCode, String m_sErrorMessage) {
        // The optional reason is appended after the repository id, so the exception message reads
        // id, a space, then the reason.
        super(_ob_id + " " + _reason);
        this.m_lErrorCode = m_lErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

}
