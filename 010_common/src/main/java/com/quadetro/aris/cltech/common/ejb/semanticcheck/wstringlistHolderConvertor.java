/*
 * Converts wstringlistHolder objects between the ejb and core semanticcheck packages, in both
 * directions, for single holders and for one- and two-dimensional arrays. The 2D overloads call
 * the 1D overloads on each row, and the 1D overloads call the single-holder overloads on each
 * element, so null handling builds up from the bottom level.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

public class wstringlistHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder convert(final wstringlistHolder holder) {
        // Returns null for a null holder, so the array overloads below keep null elements in
        // place.
        if (holder == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder();
        // Only the String array reference is copied into the new holder; both holders then share
        // one array, so replacing an entry through one is seen through the other.
        result.value = holder.value;
        return result;
    }
    
    public static wstringlistHolder convert(final com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder holder) {
        if (holder == null) {
            return null;
        }
        final wstringlistHolder result = new wstringlistHolder();
        result.value = holder.value;
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[] convert(final wstringlistHolder[] holders) {
        if (holders == null) {
            // Null input yields an empty array, so the caller gets no null back here.
            return new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[] result = new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            // The result has the same length as the input, and null entries remain null in the
            // result.
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[][] convert(final wstringlistHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[][] result = new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            // A row that is null turns into an empty array through the 1D overload, so {null}
            // becomes {[]}, not {null}.
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static wstringlistHolder[] convert(final com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[] holders) {
        if (holders == null) {
            return new wstringlistHolder[0];
        }
        final wstringlistHolder[] result = new wstringlistHolder[holders.length];
        for (int i = 0; i < holders.length; ++i) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
    
    public static wstringlistHolder[][] convert(final com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[][] holders) {
        if (holders == null) {
            return new wstringlistHolder[0][];
        }
        final wstringlistHolder[][] result = new wstringlistHolder[holders.length][];
        for (int i = 0; i < holders.length; ++i) {
            // Mirrors the other 2D overload: null rows become empty arrays and the outer length is
            // kept.
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
