/*
 * Translates chart-definition holders between the CORBA-side VConfChartDefHolder in this package
 * and the core-side class of the same name. It works in both directions, for single holders and
 * for one- and two-dimensional arrays. The array overloads call the single-holder overload for
 * each element, and the two-dimensional overloads call the one-dimensional ones for each row, so
 * every wrapped value ends up going through VConfChartDefConvertor.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfChartDefHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder convert(VConfChartDefHolder input) {
		if (input == null)
			return null;

		com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder holder = 
			new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder();
		
		// Only the wrapped value is carried across, converted by VConfChartDefConvertor; the
		// returned holder is a new object, never the input holder itself.
		holder.value = VConfChartDefConvertor.convert(input.value);
		
		return holder;
	}
	
	public static VConfChartDefHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder input){
		if (input == null)
			return null;

		VConfChartDefHolder holder = new VConfChartDefHolder();
		holder.value = VConfChartDefConvertor.convert(input.value);
		
		return holder;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[] convert(VConfChartDefHolder[] input) {
		// A null array gives a zero-length array rather than null, unlike the single-holder
		// overload, so a null array does not come back as null after a round trip.
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[0];

		com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[] vv = 
			new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[input.length];
		for (int i = 0; i < input.length; ++i)
			vv[i] = convert (input[i]);
		return vv;
	}

	public static com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[][] convert(VConfChartDefHolder[][] input) {
		if (input == null)
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[0][];

		com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[][] vvv = 
			new com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[input.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {h}} turns into {{}, {h'}}.
		for (int i = 0; i < input.length; ++i)
			vvv[i] = convert (input[i]);
		return vvv;
	}
	
	public static VConfChartDefHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[] input) {
		if (input == null)
			return new VConfChartDefHolder[0];
		
		VConfChartDefHolder[] vv = new VConfChartDefHolder[input.length];
		for (int i = 0; i < input.length; ++i)
			vv[i] = convert (input[i]);
		return vv;
	}

	public static VConfChartDefHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder[][] input) {
		if (input == null)
			return new VConfChartDefHolder[0][];
		
		VConfChartDefHolder[][] vvv = new VConfChartDefHolder[input.length][];
		for (int i = 0; i < input.length; ++i)
			vvv[i] = convert (input[i]);
		return vvv;
	}
}
