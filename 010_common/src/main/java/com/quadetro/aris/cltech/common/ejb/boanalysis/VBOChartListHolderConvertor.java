/*
 * Converts holders of chart arrays between this package's type and the core package's same-named
 * type, in both directions, for single holders, arrays and two-dimensional arrays. A single holder
 * is rebuilt as a new holder whose array is passed to VBOChartConvertor. Each array overload
 * allocates a result of the input's length and fills every slot by calling the single-holder
 * overload.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOChartListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder convert(VBOChartListHolder h) {
		// Null input maps to null, so a null slot in an input array stays null in the output
		// array.
		if (h == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder oUbj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder();
		oUbj.value = VBOChartConvertor.convert(h.value);
		return oUbj;
	}
	
	public static VBOChartListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder o) {
		if (o == null)
			return null;
		VBOChartListHolder oT = new VBOChartListHolder();
		oT.value = VBOChartConvertor.convert(o.value);
		return oT;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[] convert(VBOChartListHolder[] hA) {
		if (hA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[] oA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[hA.length];
		for ( int i=0; i < hA.length; i++ )
			oA[i] = convert( hA[i] );
		return oA;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[][] convert(VBOChartListHolder[][] hAA) {
		if (hAA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[][] oAA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[hAA.length][];
		for ( int i=0; i < hAA.length; i++ )
			oAA[i] = convert( hAA[i] );
		return oAA;
	}

	public static VBOChartListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[] oA) {
		if (oA == null)
			return new VBOChartListHolder[0];
		VBOChartListHolder[] hA = new VBOChartListHolder[oA.length];
		for ( int i=0; i < oA.length; i++ )
			hA[i] = convert( oA[i] );
		return hA;
	}

	public static VBOChartListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartListHolder[][] oAA) {
		// A null two-dimensional array yields a zero-length one, and each null row becomes a
		// zero-length row through the one-dimensional overload.
		if (oAA == null)
			return new VBOChartListHolder[0][];
		VBOChartListHolder[][] hAA = new VBOChartListHolder[oAA.length][];
		for ( int i=0; i < oAA.length; i++ )
			hAA[i] = convert( oAA[i] );
		return hAA;
	}

}
