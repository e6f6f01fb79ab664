/*
 * Copies a short value between the core holder and the CORBA holder, in either direction. Each
 * call builds a new holder, and a null argument throws NullPointerException when it is read.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.ShortHolder;

public class ShortHolderConvertor {

    public static ShortHolder convert( com.quadetro.aris.cltech.common.core.ShortHolder corba ) {
        ShortHolder retVal = new ShortHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.ShortHolder convert( ShortHolder idl ) {
        com.quadetro.aris.cltech.common.core.ShortHolder retVal = new com.quadetro.aris.cltech.common.core.ShortHolder( idl.value );
        return retVal;
    }

}
