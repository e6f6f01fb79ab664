/*
 * Converts OIDList_tHolder objects, and one- and two-dimensional arrays of them, between the corba
 * package type and the type of the same name in the core umladvmodelling package, in either
 * direction. The overload that runs is picked by the static type of the argument. A bare null
 * literal matches several overloads, so callers must pass a typed expression. The array overloads
 * call the single-holder overloads once per element, and the two-dimensional ones call the
 * one-dimensional ones once per row. A null holder maps to null, but a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class OIDList_tHolderConvertor {

    /**
     * Allocates a new core holder and sets its value to whatever VSOIDConvertor returns for the
     * wrapped list. A null holder gives null, not an empty holder.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder convert(OIDList_tHolder value) {
        if (null == value) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder res = new com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder();
        res.value = VSOIDConvertor.convert(value.value);
        return res;
    }

    /**
     * Mirror of the overload above, going from a core holder back to the corba holder.
     */
    public static OIDList_tHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder value) {
        if (null == value) {
            return null;
        }
        OIDList_tHolder res = new OIDList_tHolder();
        res.value = VSOIDConvertor.convert(value.value);
        return res;
    }

    /**
     * Keeps length and order. A null element stays null in the result because the single-holder
     * overload returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[] convert(OIDList_tHolder[] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty
     * row: {{a, null}, null} becomes {{a', null}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[][] convert(OIDList_tHolder[][] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[][] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    public static OIDList_tHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[] value) {
        if (null == value) {
            return new OIDList_tHolder[0];
        }
        OIDList_tHolder[] res = new OIDList_tHolder[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Same row rule in the reverse direction. A null outer array gives new OIDList_tHolder[0][]
     * rather than null.
     */
    public static OIDList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.OIDList_tHolder[][] value) {
        if (null == value) {
            return new OIDList_tHolder[0][];
        }
        OIDList_tHolder[][] res = new OIDList_tHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }
}
