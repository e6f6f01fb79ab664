/*
 * Declares six integer error IDs, 3019 through 3024, as constants that implementing classes
 * inherit; interface fields are implicitly public static final, so callers inline their values.
 */
package com.quadetro.aris.cltech.common.core.errorcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

public interface IErrorCommonBI extends java.io.Serializable, ICLObject {

    // Defining standard error IDs.
    public static final int ID_DATABASE_CONNECTION_LOST_ERROR = 3019;
    public static final int ID_UNKNOWN_LOGIN_ERROR = 3020;
    public static final int ID_UNKNOWN_EXECUTE_ERROR = 3021;
    public static final int ID_UNKNOWN_NOT_IN_NET_ERROR = 3022;
    public static final int ID_EXECUTE_RELEASE_TRANSACTION_ERROR = 3023;
    public static final int ID_UNKNOWN_UL_ERROR = 3024;
}
