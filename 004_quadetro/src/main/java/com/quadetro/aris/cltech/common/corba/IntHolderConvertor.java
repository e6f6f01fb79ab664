/*
 * Copies an int value between the core holder and the CORBA holder, in either direction. Each call
 * builds a new holder, and a null argument throws NullPointerException.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.IntHolder;

public class IntHolderConvertor {

    public static IntHolder convert( com.quadetro.aris.cltech.common.core.IntHolder corba ) {
        IntHolder retVal = new IntHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.IntHolder convert( IntHolder idl ) {
        com.quadetro.aris.cltech.common.core.IntHolder retVal = new com.quadetro.aris.cltech.common.core.IntHolder( idl.value );
        return retVal;
    }

}
