/*
 * Converts VServerExceptionAsValuetype holders between the CORBA type in this package and the core
 * webdesigner holder type, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each holder gets a fresh result holder whose value is converted by the overloaded
 * VServerExceptionAsValuetypeConvertor.convert. The array overloads build their results element by
 * element through the single-holder or one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VServerExceptionAsValuetypeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder convert(VServerExceptionAsValuetypeHolder holder){
		// A null holder maps to null, unlike the array overloads, which map a null array to an
		// empty array.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder();
		// A new holder is produced rather than the input reused, so assigning value in either
		// holder later does not affect the other.
		result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetypeConvertor.convert(holder.value);
		return result;
	}
	
	public static VServerExceptionAsValuetypeHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder holder){
		if (holder == null)
			return null;
		VServerExceptionAsValuetypeHolder result = new VServerExceptionAsValuetypeHolder();
		result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VServerExceptionAsValuetypeConvertor.convert(holder.value);
		return result;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[] convert(VServerExceptionAsValuetypeHolder[] holder){
		// A null array yields an empty array, while a null element inside a non-null array stays
		// null through the single-holder overload; for example {null, h} gives {null, converted
		// h}.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder result[] = new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[holder.length];
		for (int i=0; i<holder.length; i++){
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[][] convert(VServerExceptionAsValuetypeHolder[][] holder){
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder result[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[holder.length][];
		for (int i=0; i<holder.length; i++){
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row: {null, {h}} becomes {{}, {converted h}}.
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
	public static VServerExceptionAsValuetypeHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[] holder){
		if (holder == null)
			return new VServerExceptionAsValuetypeHolder[0];
		VServerExceptionAsValuetypeHolder result[] = new VServerExceptionAsValuetypeHolder[holder.length];
		for (int i=0; i<holder.length; i++){
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
	public static VServerExceptionAsValuetypeHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetypeHolder[][] holder){
		if (holder == null)
			return new VServerExceptionAsValuetypeHolder[0][];
		VServerExceptionAsValuetypeHolder result[][] = new VServerExceptionAsValuetypeHolder[holder.length][];
		for (int i=0; i<holder.length; i++){
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
}
