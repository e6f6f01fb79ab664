/*
 * Converts octetlistHolder objects between the ejb and core semanticcheck packages, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * delegates every element to the overload one dimension lower, so the null rules of the lower
 * overloads decide what the elements of the result look like.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

public class octetlistHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder convert(final octetlistHolder holder) {
        // Null in gives null out; only the array overloads replace null with an empty array.
        if (holder == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder();
        // The byte array reference is carried over, not its contents, so writing a byte through
        // either holder changes what the other holder sees.
        result.value = holder.value;
        return result;
    }
    
    public static octetlistHolder convert(final com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder holder) {
        if (holder == null) {
            return null;
        }
        final octetlistHolder result = new octetlistHolder();
        result.value = holder.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[] convert(final octetlistHolder[] holders) {
        // Null input gives an empty array of length zero, never null.
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            // A null element is passed on and comes back as null, so the result keeps the same
            // length and null positions, e.g. {a, null} becomes {a', null}.
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[][] convert(final octetlistHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            // Each row is converted by the 1D overload, so a null row becomes an empty array, not
            // null.
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static octetlistHolder[] convert(final com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[] holders) {
        if (holders == null) {
            return new octetlistHolder[0];
        }
        final octetlistHolder[] result = new octetlistHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static octetlistHolder[][] convert(final com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[][] holders) {
        if (holders == null) {
            return new octetlistHolder[0][];
        }
        final octetlistHolder[][] result = new octetlistHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            // Same rule as the opposite direction: a null row comes back as an empty array, so the
            // result never holds null rows.
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
