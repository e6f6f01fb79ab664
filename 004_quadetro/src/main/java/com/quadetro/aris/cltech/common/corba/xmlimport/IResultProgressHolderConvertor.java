/*
 * Converts IResultProgressHolder objects between the CORBA and core layers, singly and as one- and
 * two-dimensional arrays. Each conversion creates a new holder of the target type and fills it
 * with the held reference converted by IResultProgressConvertor, so the result never shares a
 * holder with the argument. Null handling follows IResultProgressConvertor: a null holder becomes
 * null and a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Data conversions for IResultProgressHolder. This data conversion converts between the corba holders and
 * the core holders, including one and two dimensional arrays.
 */

public class IResultProgressHolderConvertor {

    /**
     * Because the result is a new holder, a value later stored into it does not reach the original
     * one; a caller passing holders across layers has to copy the value back, as the adapter does
     * for its StringHolder.
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder convert(com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder anArgument) {
        if (anArgument == null) {
            return null;
        }
        else {
        com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder newValue = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder();
        // The held CORBA reference is wrapped in an adapter; a null value stays null.
        newValue.value = com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(anArgument.value);
        return newValue;
        }
    }

    public static com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder anArgument) {
        if (anArgument == null) {
            return null;
        }
        else {
        com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder newValue = new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder();
        // In this direction the held core object is unwrapped to its CORBA stub, so it is subject
        // to the AAdapter cast in IResultProgressConvertor.
        newValue.value = com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressConvertor.convert(anArgument.value);
        return newValue;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[] anArgument) {
        if (anArgument == null) {
            // A null array yields an empty array, and null elements stay null through the
            // single-holder convert.
            return new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[0];
        }
        else {
            com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[] newData = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[anArgument.length];
            for (int i=0; i<anArgument.length; i++) {
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[][] anArgument) {
        if (anArgument == null) {
            return new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[0][];
        }
        else {
            com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[][] newData = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[anArgument.length][];
            for (int i=0; i<anArgument.length; i++) {
                // A null row goes through the one-dimensional convert and comes back empty; for
                // example {{h}, null} becomes {{h2}, {}}, where h2 is the new holder built from h.
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }

    public static com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[] anArgument) {
        if (anArgument == null) {
            return new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[0];
        }
        else {
            com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[] newData = new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[anArgument.length];
            for (int i=0; i<anArgument.length; i++) {
                // The same element-by-element pattern as above, in the core-to-CORBA direction.
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }
    
    public static com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressHolder[][] anArgument) {
        if (anArgument == null) {
            return new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[0][];
        }
        else {
            com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[][] newData = new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressHolder[anArgument.length][];
            for (int i=0; i<anArgument.length; i++) {
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }

}
