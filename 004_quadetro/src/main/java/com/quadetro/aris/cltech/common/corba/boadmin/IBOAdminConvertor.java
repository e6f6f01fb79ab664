/*
 * Converts between the CORBA IBOAdmin stub and the core IBOAdminBI interface, for single values
 * and for one- and two-dimensional arrays. Wrapping builds an IBOAdminAdapter, and unwrapping
 * casts back to the adapter base and returns its stub. The array forms delegate element by element
 * to the single-value converters.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOAdminConvertor {

    /**
     * A null stub maps to null rather than to an adapter around null.
     */
    public static IBOAdminBI convert(final IBOAdmin value) {
        if (value == null) {
            return null;
        } else {
            return new IBOAdminAdapter(value);
        }
    }

    public static IBOAdmin convert(final IBOAdminBI value) {
        if (value == null) {
            return null;
        } else {
            // Only adapter-based values can be unwrapped; any other IBOAdminBI implementation
            // fails this cast with ClassCastException.
            AAdapter a = (AAdapter)value;
            return (IBOAdmin)a._getStub();
        }
    }

    public static IBOAdmin[] convert(final IBOAdminBI[] value){
        // A null array yields an empty array, not null, while null elements inside the array still
        // convert to null.
        if (value == null) {
            return new IBOAdmin[0];
        }

        IBOAdmin[] ret = new IBOAdmin[value.length];
        for (int i = 0; i < value.length; i++) {
            ret[i] = convert(value[i]);
        }
        return ret;
    }

    public static IBOAdmin[][] convert(final IBOAdminBI[][] value){
        if (value == null) {
            return new IBOAdmin[0][];
        }

        // Only the outer dimension is allocated here, and each row comes from the one-dimensional
        // convert, so a null row becomes an empty row: {null, {x}} gives {{}, {stub of x}}.
        IBOAdmin[][] ret = new IBOAdmin[value.length][];
        for (int i = 0; i < value.length; i++) {
            ret[i] = convert(value[i]);
        }
        return ret;
    }

    public static IBOAdminBI[] convert(final IBOAdmin[] value){
        if (value == null) {
            return new IBOAdminBI[0];
        }

        IBOAdminBI[] ret = new IBOAdminBI[value.length];
        for (int i = 0; i < value.length; i++) {
            ret[i] = convert(value[i]);
        }
        return ret;
    }

    public static IBOAdminBI[][] convert(final IBOAdmin[][] value){
        if (value == null) {
            return new IBOAdminBI[0][];
        }

        IBOAdminBI[][] ret = new IBOAdminBI[value.length][];
        for (int i = 0; i < value.length; i++) {
            ret[i] = convert(value[i]);
        }
        return ret;
    }
}
