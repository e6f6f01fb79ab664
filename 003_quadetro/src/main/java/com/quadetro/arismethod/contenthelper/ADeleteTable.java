/*
 * Returns the given attribute type number unchanged, because the switch has only a default branch.
 * For example, 42 yields 42, and negative values pass through the same way.
 */
package com.quadetro.arismethod.contenthelper;

/* ------------------------------------------------------------------------- */
public final class ADeleteTable {

    /* ------------------------------------------------------------------------- */
    public static final int getAttrTypeTbl(final int pATid) {
        int tATid = pATid;
        switch (pATid) {
            default:
                break;
        }
        return tATid;
    }

    /* ------------------------------------------------------------------------- */
}
