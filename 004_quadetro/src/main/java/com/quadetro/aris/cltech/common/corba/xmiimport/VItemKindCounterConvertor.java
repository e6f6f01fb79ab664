/*
 * Copies VItemKindCounter records between this package's class and the core.xmiimport class of the
 * same name, in both directions, for single values, arrays and two-dimensional arrays. The array
 * overloads call the single-value overload for each element, and the two-dimensional overloads
 * call the array overload for each row. A null single value maps to null, but a null array maps to
 * a new empty array, never to null.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public class VItemKindCounterConvertor {

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter convert(
            VItemKindCounter nat) {
        if (nat == null) {
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter();
            // The String reference is assigned, not copied, so both records share one String; the
            // int is copied by value.
            icl.m_nItemKind = nat.m_nItemKind;
            icl.m_lCounter = nat.m_lCounter;
            return icl;
        }
    }

    public static VItemKindCounter convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter icl) {
        if (icl == null) {
            return null;
        } else {
            VItemKindCounter nat = new VItemKindCounter();
            nat.m_nItemKind = icl.m_nItemKind;
            nat.m_lCounter = icl.m_lCounter;
            return nat;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[] convert(
            VItemKindCounter[] nat) {
        if (nat == null) {
            // A null input array yields a length-0 array rather than null, so the result can be
            // looped over without a null check.
            return new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[0];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[nat.length];
            for (int i = 0; i < nat.length; i++) {
                // A null element stays null here, because the single-value convert returns null
                // for it.
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[][] convert(
            VItemKindCounter[][] nat) {
        if (nat == null) {
            return new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[0][];
        } else {
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[][] icl = new com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[nat.length][];
            for (int i = 0; i < nat.length; i++) {
                // Each row goes through the one-dimensional convert, so a null row becomes an
                // empty row: {{a}, null} converts to {{a'}, {}}, and the outer length stays 2.
                icl[i] = convert(nat[i]);
            }
            return icl;
        }
    }

    public static VItemKindCounter[] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[] icl) {
        if (icl == null) {
            return new VItemKindCounter[0];
        } else {
            VItemKindCounter[] nat = new VItemKindCounter[icl.length];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

    public static VItemKindCounter[][] convert(
            com.quadetro.aris.cltech.common.core.xmiimport.VItemKindCounter[][] icl) {
        if (icl == null) {
            return new VItemKindCounter[0][];
        } else {
            VItemKindCounter[][] nat = new VItemKindCounter[icl.length][];
            for (int i = 0; i < icl.length; i++) {
                nat[i] = convert(icl[i]);
            }
            return nat;
        }
    }

}
