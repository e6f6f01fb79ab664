/*
 * Copies model default settings between the CORBA struct and the core class, in both directions,
 * for single values and for one- and two-dimensional arrays. The single-value overloads create a
 * new object and assign the seven fields one by one. The array overloads allocate a new array of
 * the same length and pass each element or row to the next lower overload. A two-dimensional call
 * therefore ends in seven field assignments per non-null element.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VModelDefaultsConvertor {
// *****************************
// One Instance Methods
// *****************************	
	/**
	 * convert(VModelDefaults)
	 *
	 * @param value CORBA VModelDefaults
	 * @return Corba VModelDefaults in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults convert(com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults value){
		// A null struct maps to null; only the array overloads turn null into an empty result.
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults();
		
		
		// Each of the seven fields is copied by plain assignment, with no range check or scaling.
		// A field added to either class must also be added here and in the reverse method, or it
		// will keep its default value after conversion.
		coreRep.m_nOrthoCxn = value.m_nOrthoCxn;
		
		coreRep.m_bUseGrid = value.m_bUseGrid;
		
		coreRep.m_nGridSize = value.m_nGridSize;
		
		coreRep.m_nPrintScale = value.m_nPrintScale;
		
		coreRep.m_nScale = value.m_nScale;
		
		// m_lBackColor is a Java int, the IDL long in the helper, and is copied as the raw 32-bit
		// value without any decoding.
		coreRep.m_lBackColor = value.m_lBackColor;
		
		coreRep.m_nAttrHandling = value.m_nAttrHandling;
		
		return coreRep;	
	}

	/**
	 * convert(VModelDefaults)
	 *
	 * @param value Corba VModelDefaults in Core Repreentation
	 * @return CORBA VModelDefaults 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults value){
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults corbaRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults();
		
		
		// Mirrors the CORBA-to-core copy. Each assignment stands alone, so the order of these
		// lines does not affect the result.
		corbaRep.m_nOrthoCxn = value.m_nOrthoCxn;
		
		corbaRep.m_bUseGrid = value.m_bUseGrid;
		
		corbaRep.m_nGridSize = value.m_nGridSize;
		
		corbaRep.m_nPrintScale = value.m_nPrintScale;
		
		corbaRep.m_nScale = value.m_nScale;
		
		corbaRep.m_lBackColor = value.m_lBackColor;
		
		corbaRep.m_nAttrHandling = value.m_nAttrHandling;
		
		return corbaRep;	
	}

// *****************************
// Array Methods
// *****************************	

	/**
	 * convert(VModelDefaults[])
	 *
	 * @param value CORBA VModelDefaults[]
	 * @return Corba VModelDefaults[] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[] value){

		// A null input gives a zero-length array, while a null element inside the array stays null
		// after the single-value overload.
		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[0];
		
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[value.length];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VModelDefaults[][])
	 *
	 * @param value CORBA VModelDefaults[][]
	 * @return Corba VModelDefaults[][] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[][] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[0][];
		
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[][] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[value.length][];
		
		for(int i=0;i < value.length; i++){
			// Each row is converted by the one-dimensional overload, so a null row becomes a
			// zero-length row. For example {{a, null}, null} becomes {{a', null}, {}}.
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


	/**
	 * convert(VModelDefaults[])
	 *
	 * @param value Core VModelDefaults[]
	 * @return Corba VModelDefaults[] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[0];
		
		com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[value.length];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VModelDefaults[][])
	 *
	 * @param value Core VModelDefaults[][]
	 * @return Corba VModelDefaults[][] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[][] value){

		// The core-to-CORBA direction follows the same rule: the result is never null, and its
		// outer length equals the input's.
		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[0][];
		
		com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[][] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaults[value.length][];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


}
