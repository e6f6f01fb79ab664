package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
 * Operations class for interface : IBmcCmdbExportResult
 */
public interface IBmcCmdbExportResultOperations {

    /**
     * Constant Definitions
     */

    // Constant : OK
    public static final int OK = 0;

    // Constant : ERROR_UNKNOWN
    public static final int ERROR_UNKNOWN = -1;

    // Constant : ERROR_FILTER_MISSING
    public static final int ERROR_FILTER_MISSING = 43811;

    // Constant : ERROR_CANNOT_SET_FILTER
    public static final int ERROR_CANNOT_SET_FILTER = 43812;

    // Constant : ERROR_CONNECTION_TIMEOUT
    public static final int ERROR_CONNECTION_TIMEOUT = 43813;

    // Constant : ERROR_CONNECTION_REFUSED
    public static final int ERROR_CONNECTION_REFUSED = 43814;

    // Constant : ERROR_HTTP_CLIENT_ERROR
    public static final int ERROR_HTTP_CLIENT_ERROR = 43815;

    // Constant : ERROR_HTTP_SERVER_ERROR
    public static final int ERROR_HTTP_SERVER_ERROR = 43816;

}
