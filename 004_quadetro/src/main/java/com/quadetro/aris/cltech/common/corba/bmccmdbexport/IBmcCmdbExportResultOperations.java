package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Operations class for interface : IBmcCmdbExportResult
 */
public interface IBmcCmdbExportResultOperations {

    /**
     * Constant Definitions
     */

    // Constant : OK
    public static final int OK = (int) 0;

    // Constant : ERROR_UNKNOWN
    public static final int ERROR_UNKNOWN = (int) -1;

    // Constant : ERROR_FILTER_MISSING
    public static final int ERROR_FILTER_MISSING = (int) 43811;

    // Constant : ERROR_CANNOT_SET_FILTER
    public static final int ERROR_CANNOT_SET_FILTER = (int) 43812;

    // Constant : ERROR_CONNECTION_TIMEOUT
    public static final int ERROR_CONNECTION_TIMEOUT = (int) 43813;

    // Constant : ERROR_CONNECTION_REFUSED
    public static final int ERROR_CONNECTION_REFUSED = (int) 43814;

    // Constant : ERROR_HTTP_CLIENT_ERROR
    public static final int ERROR_HTTP_CLIENT_ERROR = (int) 43815;

    // Constant : ERROR_HTTP_SERVER_ERROR
    public static final int ERROR_HTTP_SERVER_ERROR = (int) 43816;

}
