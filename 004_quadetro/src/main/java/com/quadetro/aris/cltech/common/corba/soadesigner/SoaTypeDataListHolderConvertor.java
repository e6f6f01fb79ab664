/*
 * Converts holders of SoaTypeData arrays between the CORBA package and the core package in both
 * directions, singly or as one- and two-dimensional arrays of holders. A single conversion builds
 * a fresh holder of the other kind and converts its value through SoaTypeDataConvertor. The array
 * forms loop over the single form, and the two-dimensional forms loop over the one-dimensional
 * ones. A null holder maps to null, while a null array of holders maps to an empty array, so the
 * array forms never return null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Converts between the CORBA and the Java holders of "SoaTypeDataList".
 */

public class SoaTypeDataListHolderConvertor {

    /**
     * This factory method converts an object derived from a CORBAObject to a corresponding
     * JavaObject.
     *
     * @param tl Object to be converted from CORBA to Java
     * @return Reference to the converted Java object
     */
    public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder convert(com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder tl)
    {
        // Null maps to null here, unlike the array overloads, which return an empty array for
        // null.
        if (tl == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder _returnValue = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder();
                // Only the value is carried over; how a null value array is handled is left to
                // SoaTypeDataConvertor.
                _returnValue.value = SoaTypeDataConvertor.convert(tl.value);
		return _returnValue;
    }
    /**
     * This factory method converts an object derived from a JavaClass to a corresponding
     * CORBAObject.
     *
     * @param cl JavaObject to be converted from Java to CORBA
     * @return Reference to the converted CORBA object
     */
    public static com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder cl)
    {
        if (cl == null) {
            return null;
            }

        com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder _returnValue = new com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder();
                // The same single-holder step in the other direction, again building a new holder
                // and converting only its value.
                _returnValue.value = SoaTypeDataConvertor.convert(cl.value);
		return _returnValue;

    }

	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[] convert(com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[] tl)
	{
		// A null input gives a zero-length array, not null.
		if (tl == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[0];
		}
		// Same length as the input; null elements stay null because the single-holder convert
		// returns null for them.
		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[] ar = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[tl.length];
		for(int i = 0; i < tl.length; i++){
			ar[i] = SoaTypeDataListHolderConvertor.convert(tl[i]);
		}
		return ar;
	}

	public static com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[][] convert(com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[][] tl)
	{
		if (tl == null) {
			return new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[0][];
		}
		// Only the outer dimension is allocated; each row comes from the one-dimensional convert,
		// so a null row becomes an empty row. Example: {null, {h}} gives {{}, {converted h}}.
		com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[][] ar = new com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[tl.length][];
		for(int i = 0; i < tl.length; i++){
			ar[i] = SoaTypeDataListHolderConvertor.convert(tl[i]);
		}
		return ar;
	}

	public static com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[] convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[] cl)
	{
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[0];
		}
		// Mirrors the CORBA-to-core array form: same length, with null elements staying null.
		com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[] ar = new com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[cl.length];
		for(int i = 0; i < cl.length; i++){
			ar[i] = SoaTypeDataListHolderConvertor.convert(cl[i]);
		}
		return ar;
	}

	public static com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[][] convert(com.quadetro.aris.cltech.common.core.soadesigner.SoaTypeDataListHolder[][] cl)
	{
		if (cl == null) {
			return new com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[0][];
		}
		// Rows are filled by the one-dimensional convert, so a null row again turns into an empty
		// row.
		com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[][] ar = new com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHolder[cl.length][];
		for(int i = 0; i < cl.length; i++){
			ar[i] = SoaTypeDataListHolderConvertor.convert(cl[i]);
		}
		return ar;
	}
}
