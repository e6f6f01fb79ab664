/*
 * Exposes an IDL integer constant as an interface field fixed at 1.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public interface VERSIONNR
{

    public static final int value = 1;

}
