/*
 * Defines the connectivity error interface together with its integer error codes.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This represents the ConnectivityError
 */
public interface IConnectivityError extends IConnectivityErrorOperations, org.omg.CORBA.Object, IDLEntity
{
    /**
     * The unknown code is -1, apart from the known codes, which count up from 0.
     */
    public static final int CONNECTIVITY_ERROR_UNKNOWN = -1;
      public static final int CONNECTIVITY_ERROR_WRONG_METHOD_FILTER = 0;
      public static final int CONNECTIVITY_ATTRIBUTE_VALUE_NOT_AVE_COMPLIANT = 1;
      public static final int CONNECTIVITY_ONLINE_GUIDE_IO_ERROR = 2;
    
    }
