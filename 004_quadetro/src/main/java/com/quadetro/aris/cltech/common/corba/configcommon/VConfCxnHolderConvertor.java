/*
 * Translates VConfCxnHolder objects between this package's CORBA holder and the core-side holder,
 * in both directions, for single holders and for one- and two-dimensional arrays. Each holder's
 * value goes through VConfCxnConvertor. The array overloads call the single-holder overload for
 * each element, and the two-dimensional overloads call the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfCxnHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder convert(VConfCxnHolder input) {
		if (input == null)
			return null;

		com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder holder = 
			new com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder();
		
		// A new holder is always returned; a null value inside the input holder reaches
		// VConfCxnConvertor, which returns null for it.
		holder.value = VConfCxnConvertor.convert(input.value);
		
		return holder;
	}
	
	public static VConfCxnHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder input){
		if (input == null)
			return null;

		VConfCxnHolder holder = new VConfCxnHolder();
		holder.value = VConfCxnConvertor.convert(input.value);
		
		return holder;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[] convert(VConfCxnHolder[] input) {
		// A null array maps to a zero-length array rather than null, and null elements map to
		// null.
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[0];

		com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[] vv = 
			new com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[input.length];
		for (int i = 0; i < input.length; ++i)
			vv[i] = convert (input[i]);
		return vv;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[][] convert(VConfCxnHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[0][];

		com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[][] vvv = 
			new com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[input.length][];
		// A null row becomes an empty row through the one-dimensional overload: {null, {h}} gives
		// {{}, {h'}}.
		for (int i = 0; i < input.length; ++i)
			vvv[i] = convert (input[i]);
		return vvv;
	}
	
	public static VConfCxnHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[] input) {
		if (input == null)
			return new VConfCxnHolder[0];
		
		VConfCxnHolder[] vv = new VConfCxnHolder[input.length];
		for (int i = 0; i < input.length; ++i)
			vv[i] = convert (input[i]);
		return vv;
	}

	public static VConfCxnHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfCxnHolder[][] input) {
		if (input == null)
			return new VConfCxnHolder[0][];
		
		VConfCxnHolder[][] vvv = new VConfCxnHolder[input.length][];
		for (int i = 0; i < input.length; ++i)
			vvv[i] = convert (input[i]);
		return vvv;
	}
}
