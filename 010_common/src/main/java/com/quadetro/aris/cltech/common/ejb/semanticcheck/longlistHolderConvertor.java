/*
 * Converts longlistHolder objects between the ejb and core semanticcheck packages, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * loops over its input and calls the next lower overload on every element, so a 2D call goes
 * through the 1D overload and that through the single-holder one, with Java picking the overload
 * from the static element type.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

public class longlistHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder convert(final longlistHolder holder) {
        // A null holder maps to null, unlike the array overloads, which never return null.
        if (holder == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder();
        // The value field is assigned directly with no copy made here, so a mutable value ends up
        // shared by the source and result holders.
        result.value = holder.value;
        return result;
    }
    
    public static longlistHolder convert(final com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder holder) {
        if (holder == null) {
            return null;
        }
        final longlistHolder result = new longlistHolder();
        result.value = holder.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[] convert(final longlistHolder[] holders) {
        // A null array yields an empty array instead of null, so callers can loop over the result
        // without a null check.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            // Null elements stay null, since the single-holder overload returns null for them; the
            // result length always equals the input length.
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[][] convert(final longlistHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            // A null row becomes an empty row because the 1D overload turns null into an empty
            // array: input {null, {h}} gives {[], {h'}}.
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static longlistHolder[] convert(final com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[] holders) {
        if (holders == null) {
            return new longlistHolder[0];
        }
        final longlistHolder[] result = new longlistHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static longlistHolder[][] convert(final com.quadetro.aris.cltech.common.core.semanticcheck.longlistHolder[][] holders) {
        if (holders == null) {
            return new longlistHolder[0][];
        }
        final longlistHolder[][] result = new longlistHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
