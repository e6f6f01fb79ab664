/*
 * CORBA user exception carrying two integer fields, a code and a subcode, under the
 * georchestration AGEException repository id; that id becomes the UserException message, with an
 * optional reason appended after a space.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.UserException;

public final class AGEException extends UserException {

    // Attributes
    public int m_code;
    public int m_subcode;

    // Type strings
    private static final String _ob_id = "IDL:georchestration/AGEException:1.0";

    // Constructors
    public AGEException() {
        super(_ob_id);
    }

    public AGEException(int _m_code, int _m_subcode) {
        super(_ob_id);
        m_code = _m_code;
        m_subcode = _m_subcode;
    }

    public AGEException(String reason, int _m_code, int _m_subcode) {
        super(_ob_id + " " + reason);
        m_code = _m_code;
        m_subcode = _m_subcode;
    }

}
