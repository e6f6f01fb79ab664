package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.AErrorCodeException;

/**
 * The Class ATCEException is an exception with additional information concerning the error occurred.
 * The errorCode can be obtained and is derived from AErrorCodeException.
 * The TCE specific error code getTCEError() must be checked explicitly where errors can be handled in this way.
 * Otherwise the exception should be rethrown.
 */
public class ATCEException extends AErrorCodeException {

    /**
     * This stays null when the two-argument constructor is used, so callers of getTCEError must
     * handle null.
     */
    private TCEError m_tceError;
    
    /**
     * Instantiates a new TCE exception.
     *
     * @param errorCode the error code
     * @param message the message
     */
    public ATCEException(final String errorCode, 
                         final String message) {
        super(errorCode, message);
    }

    public ATCEException(final TCEError tceError, 
                         final String errorCode, 
                         final String message) {
       // tceError must not be null; otherwise getErrorCode throws a NullPointerException before
       // the superclass is built.
       super(tceError.getErrorCode(), errorCode, message);
       m_tceError = tceError;
    }
    
    public ATCEException(final TCEError tceError, 
                         final String errorCode, 
                         final String message,
                         final Exception e) {
       super(tceError.getErrorCode(), errorCode, message, e);
       m_tceError = tceError;
    }
    
    /**
     * Returns null for exceptions created without a TCEError. Compare the value with ==, as
     * createTCEObject does.
     */
    public TCEError getTCEError(){
        return m_tceError;
    }
    
}
