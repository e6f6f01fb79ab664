/*
 * Converts VCopyJobHolder wrappers, and arrays of them, between the corba package and the core
 * umladvmodelling package in both directions. Each single conversion creates a new holder of the
 * target package and stores in it the job rebuilt by VCopyJobConvertor, so the options and element
 * list inside are converted too. Array overloads work element by element or row by row. A null
 * holder maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public class VCopyJobHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder convert(VCopyJobHolder value) {
        if (null == value) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder();
        // A holder whose value is null still yields a new holder, whose value is null, because
        // VCopyJobConvertor returns null for a null job.
        res.value = VCopyJobConvertor.convert(value.value);
        return res;
    }

    public static VCopyJobHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder value) {
        if (null == value) {
            return null;
        }
        VCopyJobHolder res = new VCopyJobHolder();
        // Same rule in the reverse direction: only a null holder gives null, never a holder with
        // an empty value.
        res.value = VCopyJobConvertor.convert(value.value);
        return res;
    }

    /**
     * Null elements stay null; non-null ones each get their own new holder.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[] convert(VCopyJobHolder[] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[0];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * A null row is turned into an empty row by the one-dimensional overload, e.g. {{h}, null}
     * becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[][] convert(VCopyJobHolder[][] value) {
        if (null == value) {
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[][] res = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    public static VCopyJobHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[] value) {
        if (null == value) {
            return new VCopyJobHolder[0];
        }
        VCopyJobHolder[] res = new VCopyJobHolder[value.length];
        for (int i = 0;  i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }

    /**
     * Reverse of the overload above, with the same empty-row and empty-outer results for null
     * input.
     */
    public static VCopyJobHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyJobHolder[][] value) {
        if (null == value) {
            return new VCopyJobHolder[0][];
        }
        VCopyJobHolder[][] res = new VCopyJobHolder[value.length][];
        for (int i = 0; i < value.length; i++) {
            res[i] = convert(value[i]);
        }
        return res;
    }
}
