/*
 * Error type for the Solar proxy, carrying a numeric code from the constants below, a message ID
 * and a text through AErrorCodeException. The constructors are package-private, so only classes in
 * this package create it. Constructors without an explicit code fall back to ERR_SERVER_SETMSG
 * (0).
 */
package com.quadetro.aris.client.serverproxy.solar;

import com.quadetro.aris.common.AErrorCodeException;

public class AProxyException extends AErrorCodeException {

    /**
     * Error codes run from 0 to 15 and are passed to the superclass as longs.
     */
    public static final int ERR_SERVER_SETMSG = 0;
    public static final int SOLAR_LOCKED = 1;
    public static final int SOLAR_WRONG_METHOD_FILTER = 2;
    public static final int SOLAR_MISSING_ABAP_PACKAGE = 3;
    public static final int SOLAR_INCOMPATIBLE_ABAP_PACKAGE = 4;
    public static final int SOLAR_NOT_A_SCENARIO = 5;
    public static final int SOLAR_BAD_SCENARIO = 6;
    public static final int SOLAR_WS_BAD_URL = 7;
    public static final int SOLAR_WS_CALL_FAILED = 8;
    public static final int SOLAR_NODE_UNAVAILABLE = 9;
    public static final int ERROR_WRONG_SERVER_VERSION = 10;
	public static final int ERROR_RECORD_LOCKED = 11;
	public static final int ERROR_BROKEN_LINK_TO_ROOT = 12;
	
    /** illegal area ID */
    public static final int ERROR_BPR_MATCH_CHECK_INVALID_AREA_ID = 13;

    /** obsolete area ID */
    public static final int ERROR_BPR_MATCH_CHECK_OBSOLETE_AREA_ID = 14;
    
    public static final int ERROR_BPR_MATCH_CHECK_NO_PHYSICAL_OBJECTS = 15;
    
    
    AProxyException(long pErrorCode, String pMsgID, String pText, Exception pCause) {
        super(pErrorCode, pMsgID, pText, pCause);
    }

    AProxyException(String pMsgID, String pText) {
        this(ERR_SERVER_SETMSG, pMsgID, pText);
    }

    AProxyException(long pErrorCode, String pMsgID, String pText) {
        super(pErrorCode, pMsgID, pText);
    }

    /**
     * Wraps another error-code exception under code ERR_SERVER_SETMSG. The wrapped exception's
     * error-code string becomes the message ID and its message becomes the text. It is not passed
     * on as the cause.
     */
    AProxyException(AErrorCodeException pException) {
        this(ERR_SERVER_SETMSG, pException.getErrorCodeString(), pException.getMessage());
    }

}
