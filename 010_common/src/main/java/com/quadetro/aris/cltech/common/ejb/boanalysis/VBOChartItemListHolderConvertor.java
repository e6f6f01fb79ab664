/*
 * Converts chart-item list holders between this package's type and the same-named type in the core
 * package, in both directions, for single objects, arrays and two-dimensional arrays. Each array
 * overload allocates a new array of the same length and fills it by calling the single-object
 * overload for each element. The single-object overload builds a new holder whose value is passed
 * through VBOChartItemConvertor. Overloads are chosen by the static parameter type, so a bare null
 * argument needs a cast to compile.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOChartItemListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder convert(VBOChartItemListHolder h) {
		// A null holder maps to null rather than to an empty holder, so null elements inside an
		// input array stay null in the output.
		if (h == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder oUbj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder();
		oUbj.value = VBOChartItemConvertor.convert(h.value);
		return oUbj;
	}
	
	public static VBOChartItemListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder o) {
		if (o == null)
			return null;
		VBOChartItemListHolder oT = new VBOChartItemListHolder();
		oT.value = VBOChartItemConvertor.convert(o.value);
		return oT;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[] convert(VBOChartItemListHolder[] hA) {
		// A null array yields a zero-length array rather than null, so callers can loop over the
		// result without a null check.
		if (hA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[] oA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[hA.length];
		for ( int i=0; i < hA.length; i++ )
			oA[i] = convert( hA[i] );
		return oA;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[][] convert(VBOChartItemListHolder[][] hAA) {
		if (hAA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[][] oAA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[hAA.length][];
		// Each inner row goes through the one-dimensional overload, so a null row becomes an empty
		// row: {null, {a}} turns into {{}, {a'}}.
		for ( int i=0; i < hAA.length; i++ )
			oAA[i] = convert( hAA[i] );
		return oAA;
	}

	public static VBOChartItemListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[] oA) {
		if (oA == null)
			return new VBOChartItemListHolder[0];
		VBOChartItemListHolder[] hA = new VBOChartItemListHolder[oA.length];
		for ( int i=0; i < oA.length; i++ )
			hA[i] = convert( oA[i] );
		return hA;
	}

	public static VBOChartItemListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItemListHolder[][] oAA) {
		if (oAA == null)
			return new VBOChartItemListHolder[0][];
		VBOChartItemListHolder[][] hAA = new VBOChartItemListHolder[oAA.length][];
		for ( int i=0; i < oAA.length; i++ )
			hAA[i] = convert( oAA[i] );
		return hAA;
	}

}
