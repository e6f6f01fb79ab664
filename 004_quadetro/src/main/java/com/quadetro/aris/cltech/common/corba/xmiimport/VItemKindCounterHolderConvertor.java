/*
 * Converts VItemKindCounterHolder objects between this package's holder and the core.xmiimport
 * holder, for single holders, arrays and two-dimensional arrays, in both directions. Each single
 * conversion creates a new holder and passes its value through VItemKindCounterConvertor, while
 * the array forms loop over the single form element by element. A null holder maps to null, and a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class VItemKindCounterHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder convert(
            VItemKindCounterHolder nat) {
        if (nat == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder();
            // A holder whose value is null yields a new holder whose value is also null, because
            // the single-record convert returns null for null.
            icl.value = VItemKindCounterConvertor.convert(nat.value);
            return icl;
        }
    }

    public static VItemKindCounterHolder convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder icl) {
        if (icl == null) {
            return null;
        } else {
            // A new holder is built on every call, so later writes to the result's value field do
            // not affect the input holder.
            VItemKindCounterHolder nat = new VItemKindCounterHolder();
            nat.value = VItemKindCounterConvertor.convert(icl.value);
            return nat;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[] convert(
            VItemKindCounterHolder[] nat) {
        if (nat == null) {
            // Null input gives a length-0 array, not null; a null element inside a non-null array
            // converts to a null entry.
            return new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[nat.length];
            for (int i = 0; i < nat.length; i++) {
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[][] convert(
            VItemKindCounterHolder[][] nat) {
        if (nat == null) {
            return new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[][] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[nat.length][];
            for (int i = 0; i < nat.length; i++) {
                // Rows go through the one-dimensional overload, so a null row turns into an empty
                // row while the outer length is kept: an array of length 3 converts to one of
                // length 3.
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static VItemKindCounterHolder[] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[] icl) {
        if (icl == null) {
            return new VItemKindCounterHolder[0];
        } else {
            VItemKindCounterHolder[] nat = new VItemKindCounterHolder[icl.length];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

    public static VItemKindCounterHolder[][] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounterHolder[][] icl) {
        if (icl == null) {
            return new VItemKindCounterHolder[0][];
        } else {
            VItemKindCounterHolder[][] nat = new VItemKindCounterHolder[icl.length][];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

}
