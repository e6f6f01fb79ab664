/*
 * Converts VSOID holders between this CORBA package and the core ariscommon package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single conversion
 * makes a fresh holder of the other kind and passes its value through VSOIDConvertor. Each array
 * form loops over its elements and calls the single form of the same direction, so the
 * two-dimensional forms reach the single form through the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VSOIDHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder convert(VSOIDHolder value1) {
        // A null holder maps to null, while a null array in the array forms maps to an empty array
        // instead.
        if (value1 == null)
            return null;
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder result = new  com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder();
        result.value = VSOIDConvertor.convert( value1.value);
        return result;
    }

    public static VSOIDHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder value1) {
        if (value1 == null)
            return null;
        VSOIDHolder result = new  VSOIDHolder();
        result.value = VSOIDConvertor.convert( value1.value);
        return result;
    }

    
	/**
	 * The result has the input's length, and a null element stays null because the single form
	 * returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[] convert(VSOIDHolder[] values) {
        if (values == null)
             return new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
	/**
	 * A null row goes through the one-dimensional form and comes back empty, so {null, {h}}
	 * becomes {{}, {h'}} rather than {null, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[][] convert(VSOIDHolder[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[0][];
       com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[][] result = new  com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }

    public static VSOIDHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[] values) {
        if (values == null)
             return new VSOIDHolder[0];
        VSOIDHolder[] result = new VSOIDHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
   
    public static VSOIDHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOIDHolder[][] values) {
        if (values == null)
             return new VSOIDHolder[0][];
        VSOIDHolder[][] result = new VSOIDHolder[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }


}
