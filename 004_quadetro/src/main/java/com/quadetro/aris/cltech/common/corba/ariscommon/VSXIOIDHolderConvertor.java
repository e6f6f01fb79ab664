/*
 * Converts VSXIOID holders between this CORBA package and the core ariscommon package, in both
 * directions, singly and as one- and two-dimensional arrays. Each single form creates an empty
 * holder of the target kind and converts its value through VSXIOIDConvertor, which routes by the
 * value's type id. The array forms call the single form for each element, and the two-dimensional
 * forms call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VSXIOIDHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder convert(VSXIOIDHolder value1) {
        // A null holder yields null rather than an empty holder.
        if (value1 == null)
            return null;
        com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder result = new  com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder();
        // A null value inside the holder comes back null, since VSXIOIDConvertor returns null for
        // it.
        result.value = VSXIOIDConvertor.convert( value1.value);
        return result;
    }

    public static VSXIOIDHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder value1) {
        if (value1 == null)
            return null;
        VSXIOIDHolder result = new  VSXIOIDHolder();
        result.value = VSXIOIDConvertor.convert( value1.value);
        return result;
    }

    
	/**
	 * A null array yields an empty array; null elements stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[] convert(VSXIOIDHolder[] values) {
        if (values == null)
             return new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
	/**
	 * Null rows become empty rows, so the result never holds a null row.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[][] convert(VSXIOIDHolder[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[0][];
       com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[][] result = new  com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }

    public static VSXIOIDHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[] values) {
        if (values == null)
             return new VSXIOIDHolder[0];
        VSXIOIDHolder[] result = new VSXIOIDHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
   
    public static VSXIOIDHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSXIOIDHolder[][] values) {
        if (values == null)
             return new VSXIOIDHolder[0][];
        VSXIOIDHolder[][] result = new VSXIOIDHolder[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }


}
