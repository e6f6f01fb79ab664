/*
 * Declares no methods, only integer result codes. OK is 0 and ERROR_UNKNOWN is -1, while the six
 * specific errors form one consecutive block from 43811 to 43816.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IBmcCmdbExportResultBI extends Serializable,ICLObject{

public static final int ERROR_UNKNOWN = -1;
public static final int OK = 0;
public static final int ERROR_FILTER_MISSING = 43811;
public static final int ERROR_CANNOT_SET_FILTER = 43812;
public static final int ERROR_CONNECTION_TIMEOUT = 43813;
public static final int ERROR_CONNECTION_REFUSED = 43814;
public static final int ERROR_HTTP_CLIENT_ERROR = 43815;
public static final int ERROR_HTTP_SERVER_ERROR = 43816;
}
