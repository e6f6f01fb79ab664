package com.quadetro.aris.cltech.common.corba.xmiimport;

/**
 * Title:        XMI Import
 * Description:  Common
 */

public interface VERSIONNR {

    /**
     * IDL constant mapped to an interface field and read as VERSIONNR.value.
     */
    public static final int value = 1;
   
}
