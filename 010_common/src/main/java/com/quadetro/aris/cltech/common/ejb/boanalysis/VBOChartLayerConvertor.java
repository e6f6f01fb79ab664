/*
 * Converts chart layers between this package's type and the core package's same-named type, field
 * by field, for single objects, arrays and two-dimensional arrays. Before copying, each
 * single-object conversion asks ARegistry for a user-defined convertor keyed by this package's
 * class name. If one is registered, it performs the whole conversion and the field copy is
 * skipped. The array overloads call the single-object overloads for each element, so the lookup
 * runs once for every non-null layer.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOChartLayerConvertor {

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer convert(VBOChartLayer h) {
		if (h == null)
			return null;

		// The key is this package's class name in both directions, so one registered convertor
		// must accept inputs of either type. Its result is cast, and a result of the wrong type
		// throws ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(VBOChartLayer.class.getName());
		if(convertor != null)
			return (com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer)convertor.convert(h);
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer oUbj = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer();
		// The int and the two booleans are copied by value, and the items go through
		// VBOChartItemConvertor's array overload.
		oUbj.m_iType = h.m_iType;
		oUbj.m_bTransparent = h.m_bTransparent;
		oUbj.m_bShow3D = h.m_bShow3D;
		oUbj.m_ChartItems = VBOChartItemConvertor.convert(h.m_ChartItems);
		return oUbj;
	}
	
	public static VBOChartLayer convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer o) {
		if (o == null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(VBOChartLayer.class.getName());
		if(convertor != null)
			return (VBOChartLayer)convertor.convert(o);
		VBOChartLayer oT = new VBOChartLayer();
		oT.m_iType = o.m_iType;
		oT.m_bTransparent = o.m_bTransparent;
		oT.m_bShow3D = o.m_bShow3D;
		oT.m_ChartItems = VBOChartItemConvertor.convert(o.m_ChartItems);
		return oT;
	}
	
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[] convert(VBOChartLayer[] hA) {
		if (hA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[] oA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[hA.length];
		for ( int i=0; i < hA.length; i++ )
			oA[i] = convert( hA[i] );
		return oA;
	}

	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[][] convert(VBOChartLayer[][] hAA) {
		if (hAA == null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[][] oAA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[hAA.length][];
		// Null rows become empty rows, because the one-dimensional overload turns a null array
		// into a zero-length one.
		for ( int i=0; i < hAA.length; i++ )
			oAA[i] = convert( hAA[i] );
		return oAA;
	}

	public static VBOChartLayer[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[] oA) {
		if (oA == null)
			return new VBOChartLayer[0];
		VBOChartLayer[] hA = new VBOChartLayer[oA.length];
		for ( int i=0; i < oA.length; i++ )
			hA[i] = convert( oA[i] );
		return hA;
	}

	public static VBOChartLayer[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer[][] oAA) {
		if (oAA == null)
			return new VBOChartLayer[0][];
		VBOChartLayer[][] hAA = new VBOChartLayer[oAA.length][];
		for ( int i=0; i < oAA.length; i++ )
			hAA[i] = convert( oAA[i] );
		return hAA;
	}

}
