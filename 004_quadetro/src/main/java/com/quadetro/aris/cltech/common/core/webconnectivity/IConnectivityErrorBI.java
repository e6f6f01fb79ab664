package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Defines connectivity related errors IDs
 */
public interface IConnectivityErrorBI extends Serializable, ICLObject {
    /** Unknown error */
    final static int CONNECTIVITY_ERROR_UNKNOWN = -1;

    /** Wrong method filter error: data is associated with unwanted method */
    final static int CONNECTIVITY_ERROR_WRONG_METHOD_FILTER = 0;

    /** Wrong ARIS attribute value */
    final static int CONNECTIVITY_ATTRIBUTE_VALUE_NOT_AVE_COMPLIANT = 1;

    /** I/O error of the online guide */
    final static int CONNECTIVITY_ONLINE_GUIDE_IO_ERROR = 2;

}
