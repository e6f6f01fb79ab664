/*
 * Copies a char value between the core holder and the CORBA holder, in either direction. Each call
 * builds a new holder, and a null argument throws NullPointerException.
 */
package com.quadetro.aris.cltech.common.corba;

import org.omg.CORBA.CharHolder;

public class CharHolderConvertor {

    public static CharHolder convert( com.quadetro.aris.cltech.common.core.CharHolder corba ) {
        CharHolder retVal = new CharHolder( corba.value );
        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.CharHolder convert( CharHolder idl ) {
        com.quadetro.aris.cltech.common.core.CharHolder retVal = new com.quadetro.aris.cltech.common.core.CharHolder( idl.value );
        return retVal;
    }

}
