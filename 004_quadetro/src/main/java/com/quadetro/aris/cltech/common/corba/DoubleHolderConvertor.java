/*
 * Copies a double value between the core holder and the CORBA holder, in either direction. Each
 * call builds a new holder, and a null argument throws NullPointerException when it is read.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.DoubleHolder;

public class DoubleHolderConvertor {

    public static DoubleHolder convert( com.quadetro.aris.cltech.common.core.DoubleHolder corba ) {
        DoubleHolder retVal = new DoubleHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.DoubleHolder convert( DoubleHolder idl ) {
        com.quadetro.aris.cltech.common.core.DoubleHolder retVal = new com.quadetro.aris.cltech.common.core.DoubleHolder( idl.value );
        return retVal;
    }

}
