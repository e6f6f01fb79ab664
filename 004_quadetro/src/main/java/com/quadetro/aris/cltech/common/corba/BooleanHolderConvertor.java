/*
 * Copies a boolean value between the core holder and the CORBA holder, in either direction. Each
 * call builds a new holder, so the result and the input can be changed separately, and a null
 * argument throws NullPointerException.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.BooleanHolder;

public class BooleanHolderConvertor {

    public static BooleanHolder convert( com.quadetro.aris.cltech.common.core.BooleanHolder corba ) {
        BooleanHolder retVal = new BooleanHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.BooleanHolder convert( BooleanHolder idl ) {
        com.quadetro.aris.cltech.common.core.BooleanHolder retVal = new com.quadetro.aris.cltech.common.core.BooleanHolder( idl.value );
        return retVal;
    }

}
