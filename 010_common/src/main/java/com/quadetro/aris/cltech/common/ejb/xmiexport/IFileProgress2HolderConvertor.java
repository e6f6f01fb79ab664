/*
 * Converts IFileProgress2Holder objects between this ejb package and the core xmiexport package,
 * both ways, for single holders and for one- and two-dimensional arrays. A single holder becomes a
 * new holder of the other side whose value is run through IFileProgress2Convertor, so the wrapped
 * StubHolder turns into an adapter or back again. Array forms call the single-holder form for each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public class IFileProgress2HolderConvertor {

	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder convert(IFileProgress2Holder value) {
		if(value == null) return null;
		com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder ret = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder();
		// IFileProgress2Convertor decides whether a registered convertor or the default adapter
		// produces the value; a null StubHolder inside the holder gives a null value.
		ret.value = IFileProgress2Convertor.convert(value.value);
		return ret;
	}
	public static IFileProgress2Holder convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder value) {
		if(value == null) return null;
		IFileProgress2Holder ret = new IFileProgress2Holder();
		ret.value = IFileProgress2Convertor.convert(value.value);
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[] convert(IFileProgress2Holder[] values) {
		// A null array maps to an empty array instead of null; for a two-element input such as {h,
		// null}, the result is {converted h, null}.
		if(values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[0];
		com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[] ret = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[values.length];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
	public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[][] convert(IFileProgress2Holder[][] values) {
		if(values == null) return new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[0][];
		com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[][] ret = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[values.length][];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
	public static IFileProgress2Holder[] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[] values) {
		if(values == null) return new IFileProgress2Holder[0];
		IFileProgress2Holder[] ret = new IFileProgress2Holder[values.length];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
	public static IFileProgress2Holder[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Holder[][] values) {
		if(values == null) return new IFileProgress2Holder[0][];
		IFileProgress2Holder[][] ret = new IFileProgress2Holder[values.length][];
		for(int i=0; i<values.length; i++) {
			ret[i] = convert(values[i]);
		}
		return ret;
	}
}
