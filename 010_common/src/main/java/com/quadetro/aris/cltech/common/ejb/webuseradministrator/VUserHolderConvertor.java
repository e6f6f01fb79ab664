/*
 * Converts user holders between the ejb and core webuseradministrator packages, in both
 * directions, for single holders, arrays and arrays of arrays. The array overloads recurse down to
 * the single-holder methods, which create a new target holder and map its value through
 * VUserConvertor. Null arrays come back empty, while null holders inside an array stay null.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class VUserHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[] convert(
        VUserHolder[] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    /**
     * A null outer array gives an empty outer array, and a null inner row gives an empty row,
     * since rows pass through the one-dimensional overload; a row {null} gives {null}.
     */
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[][] convert(
        VUserHolder[][] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[][] ret = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }
    /**
     * The result has the same length and order as the input; for example, three core holders give
     * three ejb holders in the same positions.
     */
    public static VUserHolder[] convert(
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[] arg) {
        if (arg==null) {
            return new VUserHolder[0];
        } else {
            VUserHolder[] ret = new VUserHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    public static VUserHolder[][] convert(
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder[][] arg) {
        if (arg==null) {
            return new VUserHolder[0][];
        } else {
            VUserHolder[][] ret = new VUserHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    /**
     * The argument's declared package type fixes at compile time which of the two single overloads
     * runs; the value conversion is the only step that touches the wrapped user.
     */
    public static VUserHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder arg) {
        if (arg==null) {
            return null;
        }
        VUserHolder impl = new VUserHolder();
        impl.value = VUserConvertor.convert(arg.value); 
        return impl;
    }   
    
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder convert(VUserHolder arg) {
        if (arg==null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder impl =
            new com.quadetro.aris.cltech.common.core.webuseradministrator.VUserHolder();
        impl.value = VUserConvertor.convert(arg.value); 
        return impl;
    }
    
    
}
