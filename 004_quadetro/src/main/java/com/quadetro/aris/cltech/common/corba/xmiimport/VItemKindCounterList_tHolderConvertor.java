/*
 * Converts VItemKindCounterList_tHolder objects between this package's holder and the
 * core.xmiimport holder, for single holders, arrays of holders and two-dimensional arrays, in both
 * directions. Each single conversion builds a new holder whose array value is converted by
 * VItemKindCounterConvertor's array overload, and the holder-array forms loop over the single
 * form. A null holder maps to null, and a null holder array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class VItemKindCounterList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder convert(
            VItemKindCounterList_tHolder nat) {
        if (nat == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder();
            // Because the array overload is used, a holder with a null value comes out holding an
            // empty array rather than null, and a holder holding {x, null} comes out holding {x',
            // null}.
            icl.value = VItemKindCounterConvertor.convert(nat.value);
            return icl;
        }
    }

    public static VItemKindCounterList_tHolder convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder icl) {
        if (icl == null) {
            return null;
        } else {
            // A new holder and a new array are returned, so the input holder's array is never
            // shared with the result.
            VItemKindCounterList_tHolder nat = new VItemKindCounterList_tHolder();
            nat.value = VItemKindCounterConvertor.convert(icl.value);
            return nat;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[] convert(
            VItemKindCounterList_tHolder[] nat) {
        if (nat == null) {
            // A null holder array becomes length 0 instead of null; null holders inside a non-null
            // array stay null.
            return new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[nat.length];
            for (int i = 0; i < nat.length; i++) {
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[][] convert(
            VItemKindCounterList_tHolder[][] nat) {
        if (nat == null) {
            return new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[][] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[nat.length][];
            for (int i = 0; i < nat.length; i++) {
                // Each row uses the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static VItemKindCounterList_tHolder[] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[] icl) {
        if (icl == null) {
            return new VItemKindCounterList_tHolder[0];
        } else {
            VItemKindCounterList_tHolder[] nat = new VItemKindCounterList_tHolder[icl.length];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

    public static VItemKindCounterList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterList_tHolder[][] icl) {
        if (icl == null) {
            return new VItemKindCounterList_tHolder[0][];
        } else {
            VItemKindCounterList_tHolder[][] nat = new VItemKindCounterList_tHolder[icl.length][];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

}
