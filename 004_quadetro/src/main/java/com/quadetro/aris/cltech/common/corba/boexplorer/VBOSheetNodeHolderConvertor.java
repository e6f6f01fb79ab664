/*
 * Copies VBOSheetNodeHolder objects between the core boexplorer class and the CORBA class of this
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single-holder overload creates a new holder and converts the wrapped node through
 * VBOSheetNodeConvertor's static overloads. Those may use registry convertors. The array overloads
 * call the overload one dimension lower element by element. A null holder gives null, while a null
 * array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOSheetNodeHolderConvertor {
  	public static VBOSheetNodeHolder convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder struct ) {
    	VBOSheetNodeHolder dst;
    	if (struct == null) return null;
    	dst = new VBOSheetNodeHolder();
	    // VBOSheetNodeConvertor returns null for a null node, so an empty holder converts to an
	    // empty holder.
	    dst.value = VBOSheetNodeConvertor.convert( struct.value );

    	return dst;
  	}
    
  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder convert( VBOSheetNodeHolder struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder dst;
    	if (struct == null) return null;
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder();
	    dst.value = VBOSheetNodeConvertor.convert( struct.value );

    	return dst;
  	}
   	public static VBOSheetNodeHolder[] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[] struct ) {
    	VBOSheetNodeHolder[] dst;
    	// A null array becomes a zero-length array, while null entries inside a non-null array
    	// stay null through the single-holder overload.
    	if (struct == null) return new VBOSheetNodeHolder[0];
    	dst = new VBOSheetNodeHolder[struct.length];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}
    
  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[] convert( VBOSheetNodeHolder[] struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[] dst;
    	if (struct == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[0];
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[struct.length];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}
   	public static VBOSheetNodeHolder[][] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[][] struct ) {
    	VBOSheetNodeHolder[][] dst;
    	// Only the outer dimension is allocated. Each row goes through the one-dimensional
    	// overload, so {{h}, null} becomes {{h'}, {}}.
    	if (struct == null) return new VBOSheetNodeHolder[0][];
    	dst = new VBOSheetNodeHolder[struct.length][];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}

  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[][] convert( VBOSheetNodeHolder[][] struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[][] dst;
    	if (struct == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[0][];
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNodeHolder[struct.length][];
    
	    for ( int i = 0; i < struct.length; i ++)
      		dst[i] = convert( struct[i] );

    	return dst;
  	}
}
