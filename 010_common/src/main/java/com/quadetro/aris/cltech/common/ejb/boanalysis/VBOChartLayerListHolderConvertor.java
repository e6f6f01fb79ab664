/*
 * Converts holders of chart-layer arrays between this package's type and the core package's
 * same-named type, for single holders, arrays and two-dimensional arrays. The held array goes
 * through VBOChartLayerConvertor's array overload, which builds a new array and converts each
 * layer, including any user-defined convertor lookup. The outer array overloads call the
 * single-holder overloads element by element.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOChartLayerListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder convert(VBOChartLayerListHolder h) {
		if (h == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder oUbj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder();
		// The array overload returns a zero-length array for null, so a holder whose value is null
		// comes back holding an empty array, not null. A round trip therefore does not keep the
		// difference between the two.
		oUbj.value = VBOChartLayerConvertor.convert(h.value);
		return oUbj;
	}
	
	public static VBOChartLayerListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder o) {
		if (o == null)
			return null;
		VBOChartLayerListHolder oT = new VBOChartLayerListHolder();
		oT.value = VBOChartLayerConvertor.convert(o.value);
		return oT;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[] convert(VBOChartLayerListHolder[] hA) {
		if (hA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[] oA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[hA.length];
		for ( int i=0; i < hA.length; i++ )
			oA[i] = convert( hA[i] );
		return oA;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[][] convert(VBOChartLayerListHolder[][] hAA) {
		// Null rows in the outer array turn into empty rows: {null, {h}} becomes {{}, {h'}}.
		if (hAA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[][] oAA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[hAA.length][];
		for ( int i=0; i < hAA.length; i++ )
			oAA[i] = convert( hAA[i] );
		return oAA;
	}

	public static VBOChartLayerListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[] oA) {
		if (oA == null)
			return new VBOChartLayerListHolder[0];
		VBOChartLayerListHolder[] hA = new VBOChartLayerListHolder[oA.length];
		for ( int i=0; i < oA.length; i++ )
			hA[i] = convert( oA[i] );
		return hA;
	}

	public static VBOChartLayerListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerListHolder[][] oAA) {
		if (oAA == null)
			return new VBOChartLayerListHolder[0][];
		VBOChartLayerListHolder[][] hAA = new VBOChartLayerListHolder[oAA.length][];
		for ( int i=0; i < oAA.length; i++ )
			hAA[i] = convert( oAA[i] );
		return hAA;
	}

}
