/*
 * Moves stringlistHolder objects between the ejb and core packages, alone or in one- and
 * two-dimensional arrays. A single conversion creates a new holder of the target type and assigns
 * it the source's array reference. No registry lookup or per-string conversion happens. Null
 * holders map to null, null arrays map to empty arrays, and the array overloads call the
 * single-holder method for each element.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

public class stringlistHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.boimport.stringlistHolder convert(com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder cmStringlistHolder) {
        if (cmStringlistHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.boimport.stringlistHolder ret = new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder();
        // Only the reference is assigned, so both holders share one String[]. Changing an element
        // through either holder shows through the other, though reassigning value on one does not
        // affect the other.
        ret.value = cmStringlistHolder.value;
        return ret;
    }

    public static com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder convert(com.quadetro.aris.cltech.common.core.boimport.stringlistHolder cmStringlistHolder) {
        if (cmStringlistHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder ret = new com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder();
        // The array is shared here too, as in the opposite direction; a null value stays null.
        ret.value = cmStringlistHolder.value;
        return ret;
    }

    /**
     * Output length equals input length, and null elements remain null.
     */
    public static com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[] convert(com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[] cmStringlistHolders) {
        if (cmStringlistHolders == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[0];
        }
        com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[] ret = new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[cmStringlistHolders.length];
        for (int i = 0; i < cmStringlistHolders.length; i++) {
            ret[i] = convert(cmStringlistHolders[i]);
        }
        return ret;
    }

    /**
     * Rows pass through the one-dimensional overload, so a null row comes out as an empty row:
     * [[h], null] becomes [[h'], []].
     */
    public static com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[][] convert(com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[][] cmStringlistHolders) {
        if (cmStringlistHolders == null) {
            return new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[][] ret = new com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[cmStringlistHolders.length][];
        for (int i = 0; i < cmStringlistHolders.length; i++) {
            ret[i] = convert(cmStringlistHolders[i]);
        }
        return ret;
    }

    /**
     * The mirror of the core-bound overloads: a null outer array gives an empty ejb-side array,
     * and each element is converted in turn.
     */
    public static com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[] convert(com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[] cmStringlistHolders) {
        if (cmStringlistHolders == null) {
            return new com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[] ret = new com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[cmStringlistHolders.length];
        for (int i = 0; i < cmStringlistHolders.length; i++) {
            ret[i] = convert(cmStringlistHolders[i]);
        }
        return ret;
    }

    /**
     * A null row here also becomes a zero-length row instead of null.
     */
    public static com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.boimport.stringlistHolder[][] cmStringlistHolders) {
        if (cmStringlistHolders == null) {
            return new com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[][] ret = new com.quadetro.aris.cltech.common.ejb.boimport.stringlistHolder[cmStringlistHolders.length][];
        for (int i = 0; i < cmStringlistHolders.length; i++) {
            ret[i] = convert(cmStringlistHolders[i]);
        }
        return ret;
    }
}
