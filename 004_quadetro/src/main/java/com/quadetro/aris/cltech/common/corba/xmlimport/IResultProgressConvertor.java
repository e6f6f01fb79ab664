/*
 * Converts IResultProgress references between the CORBA layer and the core layer, one value at a
 * time or as one- and two-dimensional arrays. A CORBA reference is wrapped in a new
 * IResultProgressAdapter; going the other way, the core object is cast to AAdapter and its stub
 * taken out. The array forms convert each element through the single-value convert, so null
 * elements stay null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Data conversions for IResultProgress. This data conversion converts between the corba objects and
 * their business interface adapters, including one and two dimensional arrays.
 */

public class IResultProgressConvertor {

    /**
     * A null reference maps to null; otherwise a new adapter is created on each call, so
     * converting one reference twice yields two distinct adapter objects.
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI convert(com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress anArgument) {
        if (anArgument == null) {
            return null;
        }
        else {
            return new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgressAdapter(anArgument);
        }
    }

    public static com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI anArgument) {
        if (anArgument == null) {
            return null;
        }
        else {
            // Expects the core object to be an AAdapter; any other IResultProgressBI
            // implementation makes this cast throw ClassCastException.
            return (com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress) ((AAdapter) anArgument)._getStub();
        }
    }
    
    public static com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[] convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[] anArgument) {
        if (anArgument == null) {
            // A null array becomes an empty array rather than null, so callers can loop over the
            // result without a null check.
            return new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[0];
        }
        else {
            com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[] newData = new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[anArgument.length];
            for (int i=0; i<anArgument.length; i++) {
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }
    
    public static com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[][] anArgument) {
        if (anArgument == null) {
            return new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[0][];
        }
        else {
            com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[][] newData = new com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[anArgument.length][];
            for (int i=0; i<anArgument.length; i++) {
                // Each row goes through the one-dimensional convert, so a null row becomes an
                // empty row: for example {{b}, null} becomes {{stub of b}, {}}.
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[] anArgument) {
        if (anArgument == null) {
            return new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[0];
        }
        else {
            com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[] newData = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[anArgument.length];
            for (int i=0; i<anArgument.length; i++) {
                // Overload resolution picks the single-value convert here because the element type
                // is IResultProgress, so each element gets its own new adapter.
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.IResultProgress[][] anArgument) {
        if (anArgument == null) {
            return new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[0][];
        }
        else {
            com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[][] newData = new com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI[anArgument.length][];
            for (int i=0; i<anArgument.length; i++) {
                newData[i] = convert(anArgument[i]);
            }
            return newData;
        }
    }

}
