/*
 * Converts chart-layer holders between this package's type and the core package's same-named type,
 * for single holders, arrays and two-dimensional arrays. A single holder is rebuilt as a new
 * holder whose value goes through VBOChartLayerConvertor's single-layer overload. As a result, any
 * user-defined layer convertor registered in ARegistry also applies here. The array overloads
 * delegate element by element to the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

public class VBOChartLayerHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder convert(VBOChartLayerHolder h) {
		// A null holder gives null. A non-null holder with a null value gives a new holder whose
		// value is null, because the layer overload returns null for null.
		if (h == null)
			return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder oUbj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder();
		oUbj.value = VBOChartLayerConvertor.convert(h.value);
		return oUbj;
	}
	
	public static VBOChartLayerHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder o) {
		if (o == null)
			return null;
		VBOChartLayerHolder oT = new VBOChartLayerHolder();
		oT.value = VBOChartLayerConvertor.convert(o.value);
		return oT;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[] convert(VBOChartLayerHolder[] hA) {
		// A null array becomes a zero-length array, while null elements stay null.
		if (hA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[] oA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[hA.length];
		for ( int i=0; i < hA.length; i++ )
			oA[i] = convert( hA[i] );
		return oA;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[][] convert(VBOChartLayerHolder[][] hAA) {
		if (hAA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[][] oAA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[hAA.length][];
		for ( int i=0; i < hAA.length; i++ )
			oAA[i] = convert( hAA[i] );
		return oAA;
	}

	public static VBOChartLayerHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[] oA) {
		if (oA == null)
			return new VBOChartLayerHolder[0];
		VBOChartLayerHolder[] hA = new VBOChartLayerHolder[oA.length];
		for ( int i=0; i < oA.length; i++ )
			hA[i] = convert( oA[i] );
		return hA;
	}

	public static VBOChartLayerHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayerHolder[][] oAA) {
		if (oAA == null)
			return new VBOChartLayerHolder[0][];
		VBOChartLayerHolder[][] hAA = new VBOChartLayerHolder[oAA.length][];
		for ( int i=0; i < oAA.length; i++ )
			hAA[i] = convert( oAA[i] );
		return hAA;
	}

}
