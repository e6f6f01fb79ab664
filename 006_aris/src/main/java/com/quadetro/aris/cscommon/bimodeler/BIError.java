package com.quadetro.aris.cscommon.bimodeler;

/**
 * This enum contains the error codes of the adapter. The error code is
 * 42200 + BIAdapter specific number.
 */
public enum BIError {
    /**
     * ERROR_RECORD_LOCKED
     */
    ERROR_RECORD_LOCKED(42200),

    /**
     * ERROR_LOAD_OBJECTNET_FAILED
     */
    ERROR_LOAD_OBJECTNET_FAILED(42201),

    /**
     * ERROR_CANNOTBE
     */
    ERROR_CANNOTBE(42202),

    /**
     * MODEL_READ_FAILED
     */
    MODEL_READ_FAILED(42203),

    /**
     * MODEL_CREATE_FAILED
     */
    MODEL_CREATE_FAILED(42204),

    /**
     * ERROR_SAVING_MODEL
     */
    ERROR_SAVING_MODEL(42205),

    /**
     * ERROR_CREATE_OBJDEF
     */
    ERROR_CREATE_OBJDEF(42206),

    /**
     * ERROR_UNKNOWN_BITYPE
     */
    ERROR_UNKNOWN_BITYPE(42207),

    /**
     * ERROR_LOGON_FAILED
     */
    ERROR_LOGON_FAILED(42208),

    /**
     * ERROR_INFO_AREA_NOT_AVAILABLE
     */
    ERROR_INFO_AREA_NOT_AVAILABLE(42209),

    /**
     * ERROR_NO_RIGHTS
     */
    ERROR_NO_RIGHTS(42210),
    
    /**
     * ERROR_SAPBICALL_NO_ARIS_PACKAGE_ON_SERVER
     */
    ERROR_SAPBICALL_NO_ARIS_PACKAGE_ON_SERVER(42211);

    /**
     * member
     */
    private final int m_errorcode;

    /**
     * Constructor of enum. Building an enum from errorcode.
     * 
     * @param errorcode
     */
    private BIError(int errorcode) {
        // Codes run from 42200 to 42211 in declaration order without gaps. Nothing here checks
        // that they are unique, so two constants given the same code could not be told apart by
        // getErrorCode.
        m_errorcode = errorcode;
    }

    /**
     * Gets the error code.
     * 
     * @return int
     */
    public int getErrorCode() {
        return m_errorcode;
    }
}
