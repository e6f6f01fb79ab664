/*
 * Converts octet-list holders between this package's holder type and the core holder type of the
 * same name. It works in both directions, for single holders and for one- and two-dimensional
 * arrays. Each array overload walks its input and hands every element to the overload one
 * dimension lower, ending at the single-holder methods. A single holder becomes a fresh holder
 * whose value field is assigned straight from the source, with no conversion of its contents. Null
 * single holders map to null, while null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class octetlistHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder convert(octetlistHolder h) {
        if(h == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder convertorHolder = new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder();
        convertorHolder.value = h.value;
        return convertorHolder;
    }

    public static octetlistHolder convert(com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder h) {
        if(h == null) {
            return null;
        }
        octetlistHolder convertorHolder = new octetlistHolder();
        convertorHolder.value = h.value;
        return convertorHolder;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[] convert(octetlistHolder[] x)
    {
        // A null array yields a length-0 array rather than null, whereas null elements inside a
        // non-null array stay null through the single-holder overload.
        if(x == null) {
            return new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[0];
        }
        com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[] y = new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[x.length];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[][] convert(octetlistHolder[][] x)
    {
        if(x == null) {
            // Rows are filled by the one-dimensional overload, so a null row becomes an empty row:
            // {{h}, null} turns into {{h'}, {}}.
            return new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[][] y = new com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[x.length][];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }


    public static octetlistHolder[] convert(com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[] x)
    {
        if(x == null) {
            return new octetlistHolder[0];
        }
        octetlistHolder[] y = new octetlistHolder[x.length];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }

    public static octetlistHolder[][] convert(com.quadetro.aris.cltech.common.core.semanticcheck.octetlistHolder[][] x)
    {
        if(x == null) {
            return new octetlistHolder[0][];
        }
        octetlistHolder[][] y = new octetlistHolder[x.length][];
        for(int i = 0; i < x.length; i++) {
            y[i] = convert(x[i]);
        }
        return y;
    }
}
