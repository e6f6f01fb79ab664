/*
 * Converts Unicode string-list holders between this package's holder type and the core holder type
 * of the same name. It works in both directions, for single holders and for one- and
 * two-dimensional arrays. A single holder becomes a new holder whose value field is assigned
 * directly from the source, so both holders refer to the same array. Each array overload delegates
 * element by element to the overload one dimension lower. Null single holders map to null, while
 * null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class wstringlistHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder convert(wstringlistHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder convertorHolder = new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder();
        convertorHolder.value = h.value;
        return convertorHolder;
    }

    public static wstringlistHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder h) {
        if(h == null) {
            return null;
        }
        wstringlistHolder convertorHolder = new wstringlistHolder();
        convertorHolder.value = h.value;
        return convertorHolder;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[] convert(wstringlistHolder[] x)
    {
        // A null array gives a length-0 array, but null elements inside a non-null array stay null
        // through the single-holder overload.
        if(x == null) {
            return new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[0];
        }
        com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[] y = new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[x.length];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[][] convert(wstringlistHolder[][] x)
    {
        if(x == null) {
            // Each row goes through the one-dimensional overload, so a null row comes back empty:
            // {{h}, null} becomes {{h'}, {}}.
            return new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[][] y = new com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[x.length][];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }

    public static wstringlistHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[] x)
    {
        if(x == null) {
            return new wstringlistHolder[0];
        }
        wstringlistHolder[] y = new wstringlistHolder[x.length];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }

    public static wstringlistHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.wstringlistHolder[][] x)
    {
        if(x == null) {
            return new wstringlistHolder[0][];
        }
        wstringlistHolder[][] y = new wstringlistHolder[x.length][];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }
}
