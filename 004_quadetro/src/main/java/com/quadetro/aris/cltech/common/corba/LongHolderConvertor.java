/*
 * Copies a long value between the core holder and the CORBA holder, in either direction. Each call
 * builds a new holder, and a null argument throws NullPointerException.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.LongHolder;

public class LongHolderConvertor {

    public static LongHolder convert( com.quadetro.aris.cltech.common.core.LongHolder corba ) {
        LongHolder retVal = new LongHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.LongHolder convert( LongHolder idl ) {
        com.quadetro.aris.cltech.common.core.LongHolder retVal = new com.quadetro.aris.cltech.common.core.LongHolder( idl.value );
        return retVal;
    }

}
