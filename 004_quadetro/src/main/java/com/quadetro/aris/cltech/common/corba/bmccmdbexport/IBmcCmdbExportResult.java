package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Corba interface: IBmcCmdbExportResult
*/



public interface IBmcCmdbExportResult
    extends IBmcCmdbExportResultOperations, org.omg.CORBA.Object,
    org.omg.CORBA.portable.IDLEntity
{
    /**
    * The successful execution.
    */
    int OK = 0;
    /**
    * The execution has been aborted by error.
    */
    int ERROR_UNKNOWN = -1;
    /**
    * The filter is not configured.
    */
    int ERROR_FILTER_MISSING = 43811;
    /**
    * The filter can not be configured.
    */
    int ERROR_CANNOT_SET_FILTER = 43812;
    /**
    * Connection timeout error.
    */
    int ERROR_CONNECTION_TIMEOUT = 43813;
    /**
    * Connection refused error.
    */
    int ERROR_CONNECTION_REFUSED = 43814;
    /**
    * Other HTTP client error.
    */
    int ERROR_HTTP_CLIENT_ERROR = 43815;
    /**
    * Other HTTP server error.
    */
    int ERROR_HTTP_SERVER_ERROR = 43816;
}
