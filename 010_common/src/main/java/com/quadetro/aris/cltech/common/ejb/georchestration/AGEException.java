/*
 * Checked exception holding two integer codes, whose initCause passes any non-null cause through
 * AException.createException and records the result as the cause.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class AGEException
    extends Exception
    implements ITLObject
{
    public int m_code;
    public int m_subcode;     

	/**
	 * Parameterloser Konstruktor. Datenfelder bleiben leer.
	 */
    public AGEException() {
    }

    public AGEException(String message, int code, int subcode) {
        super(message);
        m_code = code;
        m_subcode = subcode;
    }

    public AGEException(int code, int subcode) {
    	m_code = code;
        m_subcode = subcode;
    }

    /**
     * @see Throwable#initCause(Throwable)
     */
    public synchronized Throwable initCause(Throwable exception) {
        // A null cause is skipped, and this is returned unchanged.
        if (exception != null) {
            try {
                return super.initCause(AException.createException(exception));
            }
            catch (Throwable t) {
                // Reached when creating or recording the cause fails, for example when a cause is
                // already set; the exception then keeps its earlier state.
                return this;
            }
        }
        return this;
    }

}
