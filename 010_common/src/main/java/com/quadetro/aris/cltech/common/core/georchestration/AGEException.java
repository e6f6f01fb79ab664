/*
 * Checked exception for the georchestration services that carries a numeric code and subcode next
 * to the usual message, and passes any cause it is given through AException.createException before
 * recording it.
 */
package com.quadetro.aris.cltech.common.core.georchestration;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Modified Exception for the use of the AGE classes
 */
public class AGEException extends java.lang.Exception implements ICLObject {

    /**
     * Public and mutable; both code fields stay 0 after the no-argument constructor.
     */
    public int m_code;
    public int m_subcode;

    public AGEException() {
        super();
    }

    public AGEException(String a_message, int a_code, int a_subcode) {
        super(a_message);
        m_code = a_code;
        m_subcode = a_subcode;
    }


    /**
     * Leaves the message null, so getMessage() returns null for exceptions built this way.
     */
    public AGEException(int a_code, int a_subcode) {
        m_code = a_code;
        m_subcode = a_subcode;
    }

    /*--------------------------------------------------------------------------*/
    /*  synchronized Throwable                                                  */
    /*--------------------------------------------------------------------------*/
    /* Overridden to record the cause as created by AException.createException. */
    /*                                                                          */
    /* a_cause - Throwable to record as the cause                               */
    /* returns - this Throwable instance                                        */
    /*                                                                          */
    /*--------------------------------------------------------------------------*/
    @Override
    public synchronized Throwable initCause(Throwable a_cause) {
        // A null cause is ignored rather than recorded, and this instance is returned unchanged.
        if (a_cause == null) {
            return this;
        }

        // Any failure while wrapping or recording is swallowed and this is returned, including the
        // IllegalStateException super.initCause throws when a cause is already set.
        try {
            return super.initCause(AException.createException(a_cause));
        } catch (Throwable the_throwable) {
            return this;
        }
    }

}
