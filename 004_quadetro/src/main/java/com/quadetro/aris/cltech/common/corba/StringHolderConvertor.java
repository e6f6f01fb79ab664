/*
 * Copies a string reference between the core holder and the CORBA holder, in either direction.
 * Each call builds a new holder around the same string, and a null holder throws
 * NullPointerException.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.StringHolder;

public class StringHolderConvertor {

    public static StringHolder convert( com.quadetro.aris.cltech.common.core.StringHolder corba ) {
        StringHolder retVal = new StringHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.StringHolder convert( StringHolder idl ) {
        com.quadetro.aris.cltech.common.core.StringHolder retVal = new com.quadetro.aris.cltech.common.core.StringHolder( idl.value );
        return retVal;
    }

}
