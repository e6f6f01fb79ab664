/*
 * Copies holder objects between the core boexplorer VBORootDataHolder and the CORBA
 * VBORootDataHolder of this package, in both directions, for single holders and for one- and
 * two-dimensional arrays. Each single-holder overload creates a new holder and passes the wrapped
 * value through VBORootDataConvertor. The array overloads loop over their input and call the
 * overload one dimension lower, so every holder in a two-dimensional array is converted
 * individually. A null single holder yields null, but a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBORootDataHolderConvertor {
  	public static VBORootDataHolder convert( com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder struct ) {
    	VBORootDataHolder dst;
    	if (struct == null) return null;
    	dst = new VBORootDataHolder();
	    // The value is not assigned directly; it goes through VBORootDataConvertor, so the new
	    // holder refers to whatever that convertor returns for the old value.
	    dst.value = VBORootDataConvertor.convert( struct.value );

    	return dst;
  	}
    
  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder convert( VBORootDataHolder struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder dst;
    	if (struct == null) return null;
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder();
	    dst.value = VBORootDataConvertor.convert( struct.value );

    	return dst;
  	}
   	public static VBORootDataHolder[] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[] struct ) {
    	VBORootDataHolder[] dst;
    	// A null array becomes a zero-length array, so callers can loop over the result without a
    	// null check. Null elements inside a non-null array still come back as null through the
    	// single-holder overload.
    	if (struct == null) return new VBORootDataHolder[0];
    	dst = new VBORootDataHolder[struct.length];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}
    
  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[] convert( VBORootDataHolder[] struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[] dst;
    	if (struct == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[0];
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[struct.length];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}
   	public static VBORootDataHolder[][] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[][] struct ) {
    	VBORootDataHolder[][] dst;
    	// Only the outer dimension is allocated here, and the one-dimensional overload fills each
    	// row. A null row therefore becomes an empty row: {{h}, null} becomes {{h'}, {}}.
    	if (struct == null) return new VBORootDataHolder[0][];
    	dst = new VBORootDataHolder[struct.length][];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}

  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[][] convert( VBORootDataHolder[][] struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[][] dst;
    	if (struct == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[0][];
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBORootDataHolder[struct.length][];
    
	    for ( int i = 0; i < struct.length; i ++)
      		dst[i] = convert( struct[i] );

    	return dst;
  	}
}
