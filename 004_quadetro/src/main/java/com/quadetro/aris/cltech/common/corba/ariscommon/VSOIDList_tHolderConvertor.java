/*
 * Converts VSOIDList_t holders between this CORBA package and the core ariscommon package, in both
 * directions, singly and as one- and two-dimensional arrays. The single forms create an empty
 * holder of the target kind and fill its value by passing the whole VSOID array to VSOIDConvertor.
 * The array forms call the single form for each element, and the two-dimensional forms call the
 * one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VSOIDList_tHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder convert(VSOIDList_tHolder value1) {
        // A null holder gives null, so callers must handle a null result.
        if (value1 == null)
            return null;
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder result = new  com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder();
        result.value = VSOIDConvertor.convert( value1.value);
        return result;
    }

    public static VSOIDList_tHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder value1) {
        if (value1 == null)
            return null;
        VSOIDList_tHolder result = new  VSOIDList_tHolder();
        result.value = VSOIDConvertor.convert( value1.value);
        return result;
    }

    
	/**
	 * A null array gives an empty array, while null elements stay null in a result of the same
	 * length.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[] convert(VSOIDList_tHolder[] values) {
        if (values == null)
             return new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[] result = new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
	/**
	 * Null rows become empty rows: an input of length 2 with a null first row yields a first row
	 * of length 0.
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[][] convert(VSOIDList_tHolder[][] values) {
        if (values == null)
            return new com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[0][];
       com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[][] result = new  com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }

    public static VSOIDList_tHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[] values) {
        if (values == null)
             return new VSOIDList_tHolder[0];
        VSOIDList_tHolder[] result = new VSOIDList_tHolder[values.length];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }
   
    public static VSOIDList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder[][] values) {
        if (values == null)
             return new VSOIDList_tHolder[0][];
        VSOIDList_tHolder[][] result = new VSOIDList_tHolder[values.length][];
        for (int i=0; i<values.length; i++)
            result[i] = convert(values[i]);
        return result;
    }


}
