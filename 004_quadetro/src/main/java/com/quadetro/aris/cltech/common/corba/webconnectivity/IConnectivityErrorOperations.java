/*
 * Integer codes for connectivity errors. UNKNOWN uses -1, which keeps it apart from the codes
 * counted up from 0.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public abstract interface IConnectivityErrorOperations
{
  public static final int CONNECTIVITY_ERROR_UNKNOWN = -1;
  public static final int CONNECTIVITY_ERROR_WRONG_METHOD_FILTER = 0;
  public static final int CONNECTIVITY_ATTRIBUTE_VALUE_NOT_AVE_COMPLIANT = 1;
  public static final int CONNECTIVITY_ONLINE_GUIDE_IO_ERROR = 2;
}
