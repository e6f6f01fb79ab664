/*
 * Converts import-options holders between the CORBA package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays of them. Every overload
 * is a static method named convert, and the compiler picks one from the argument's declared type.
 * The array forms call the single-holder form for each element, and the single-holder form passes
 * the wrapped value to VImportOptionsConvertor. No state is kept between calls.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VImportOptionsHolderConvertor {
// *****************************
// One Instance Methods
// *****************************	
	/**
	 * convert(VImportOptionsHolder)
	 *
	 * @param value CORBA VImportOptionsHolder
	 * @return Corba VImportOptionsHolder in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder convert(com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder value){
		// A null holder maps to null rather than to an empty holder; the array overloads below
		// never return null.
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder();
		
		
		// Only the wrapped value is carried over. Its conversion is left to
		// VImportOptionsConvertor, so whatever that method returns for a null value is what the
		// new holder holds.
		coreRep.value = com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsConvertor.convert(value.value);
		
		return coreRep;	
	}

	/**
	 * convert(VImportOptionsHolder)
	 *
	 * @param value Corba VImportOptionsHolder in Core Repreentation
	 * @return CORBA VImportOptionsHolder 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder value){
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder corbaRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder();
		
		
		// Uses the same delegation as the other direction, so a round trip core to CORBA to core
		// goes through VImportOptionsConvertor twice and builds a new holder at each step.
		corbaRep.value = com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsConvertor.convert(value.value);
		
		return corbaRep;	
	}

// *****************************
// Array Methods
// *****************************	

	/**
	 * convert(VImportOptionsHolder[])
	 *
	 * @param value CORBA VImportOptionsHolder[]
	 * @return Corba VImportOptionsHolder[] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[] value){

		// A null array becomes a zero-length array, so callers can loop over the result without a
		// null check. Null elements inside a non-null array still come back as null through the
		// single-holder overload.
		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[0];
		
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[value.length];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VImportOptionsHolder[][])
	 *
	 * @param value CORBA VImportOptionsHolder[][]
	 * @return Corba VImportOptionsHolder[][] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[][] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[0][];
		
		// Only the outer dimension is allocated here, and the one-dimensional overload fills each
		// row, so a null row becomes an empty row. For example {null, {h}} becomes {{}, {h'}} and
		// keeps its outer length of 2.
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[][] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[value.length][];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


	/**
	 * convert(VImportOptionsHolder[])
	 *
	 * @param value Core VImportOptionsHolder[]
	 * @return Corba VImportOptionsHolder[] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[0];
		
		com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[value.length];
		
		for(int i=0;i < value.length; i++){
			// The element's static type selects the core-to-CORBA single-holder overload, so this
			// loop does not call itself again.
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VImportOptionsHolder[][])
	 *
	 * @param value Core VImportOptionsHolder[][]
	 * @return Corba VImportOptionsHolder[][] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[][] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[0][];
		
		com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[][] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHolder[value.length][];
		
		for(int i=0;i < value.length; i++){
			// Rows go through the one-dimensional core-to-CORBA overload, so here too a null row
			// turns into a zero-length row and the outer length is kept.
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


}
