/*
 * Copies a float value between the core holder and the CORBA holder, in either direction. Each
 * call builds a new holder, and a null argument throws NullPointerException when it is read.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.FloatHolder;

public class FloatHolderConvertor {

    public static FloatHolder convert( com.quadetro.aris.cltech.common.core.FloatHolder corba ) {
        FloatHolder retVal = new FloatHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.FloatHolder convert( FloatHolder idl ) {
        com.quadetro.aris.cltech.common.core.FloatHolder retVal = new com.quadetro.aris.cltech.common.core.FloatHolder( idl.value );
        return retVal;
    }

}
