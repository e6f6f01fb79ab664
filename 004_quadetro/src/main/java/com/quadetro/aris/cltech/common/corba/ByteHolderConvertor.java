/*
 * Copies a byte value between the core holder and the CORBA holder, in either direction. Each call
 * builds a new holder, and a null argument throws NullPointerException.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.ByteHolder;

public class ByteHolderConvertor {

    public static ByteHolder convert( com.quadetro.aris.cltech.common.core.ByteHolder corba ) {
        ByteHolder retVal = new ByteHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.ByteHolder convert( ByteHolder idl ) {
        com.quadetro.aris.cltech.common.core.ByteHolder retVal = new com.quadetro.aris.cltech.common.core.ByteHolder( idl.value );
        return retVal;
    }

}
