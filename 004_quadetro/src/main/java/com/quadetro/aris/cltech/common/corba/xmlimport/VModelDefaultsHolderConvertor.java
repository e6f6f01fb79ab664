/*
 * Converts model-defaults holders between the CORBA package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays of them. A single holder
 * is rebuilt around a value converted by VModelDefaultsConvertor. The array overloads call the
 * next lower overload for each element or row. Overloads are chosen by the argument's declared
 * type, and no state is kept.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VModelDefaultsHolderConvertor {
// *****************************
// One Instance Methods
// *****************************	
	/**
	 * convert(VModelDefaultsHolder)
	 *
	 * @param value CORBA VModelDefaultsHolder
	 * @return Corba VModelDefaultsHolder in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder convert(com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder value){
		// A null holder gives null, not an empty holder.
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder();
		
		
		// The wrapped struct is converted by VModelDefaultsConvertor, which returns null for a
		// null struct. A holder with no value therefore becomes a new holder whose value is also
		// null.
		coreRep.value = com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsConvertor.convert(value.value);
		
		return coreRep;	
	}

	/**
	 * convert(VModelDefaultsHolder)
	 *
	 * @param value Corba VModelDefaultsHolder in Core Repreentation
	 * @return CORBA VModelDefaultsHolder 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder value){
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder corbaRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder();
		
		
		// The reverse direction uses the same conversion, so the seven fields are copied into a
		// new CORBA struct inside a new holder.
		corbaRep.value = com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsConvertor.convert(value.value);
		
		return corbaRep;	
	}

// *****************************
// Array Methods
// *****************************	

	/**
	 * convert(VModelDefaultsHolder[])
	 *
	 * @param value CORBA VModelDefaultsHolder[]
	 * @return Corba VModelDefaultsHolder[] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[] value){

		// A null array gives a zero-length array. A null holder inside the array stays null.
		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[0];
		
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[value.length];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VModelDefaultsHolder[][])
	 *
	 * @param value CORBA VModelDefaultsHolder[][]
	 * @return Corba VModelDefaultsHolder[][] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[][] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[0][];
		
		// Only the outer dimension is allocated; each row is filled by the one-dimensional
		// overload, so a null row becomes a zero-length row. For example {null, {h}} becomes {{},
		// {h'}}.
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[][] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[value.length][];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


	/**
	 * convert(VModelDefaultsHolder[])
	 *
	 * @param value Core VModelDefaultsHolder[]
	 * @return Corba VModelDefaultsHolder[] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[0];
		
		com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[value.length];
		
		for(int i=0;i < value.length; i++){
			// Each element's core type selects the core-to-CORBA single-holder overload.
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VModelDefaultsHolder[][])
	 *
	 * @param value Core VModelDefaultsHolder[][]
	 * @return Corba VModelDefaultsHolder[][] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaultsHolder[][] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[0][];
		
		// The result is never null, and it has the same outer length as the input, with null rows
		// turned into zero-length rows.
		com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[][] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VModelDefaultsHolder[value.length][];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


}
