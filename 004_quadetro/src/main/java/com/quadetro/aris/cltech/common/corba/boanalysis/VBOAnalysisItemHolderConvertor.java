/*
 * Converts holders of a single analysis item between the CORBA and core holder types, and arrays
 * and two-dimensional arrays of them. Each result is a new holder whose value is translated
 * through VBOAnalysisItemConvertor.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisItemHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder convert(VBOAnalysisItemHolder _objCORBA)
	{
		// A null holder returns null, while a holder with a null value yields a new holder whose
		// value is null.
		if (_objCORBA==null)return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder _holderJAVA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder();
		_holderJAVA.value = VBOAnalysisItemConvertor.convert(_objCORBA.value);
		return _holderJAVA;
	}

	/**
	 * Mirrors the method above, going from the core holder to the CORBA holder.
	 */
	public static VBOAnalysisItemHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder _objJAVA)
	{
		if (_objJAVA==null)return null; 
		VBOAnalysisItemHolder _holderCORBA = new VBOAnalysisItemHolder();
		_holderCORBA.value = VBOAnalysisItemConvertor.convert(_objJAVA.value); 
		return _holderCORBA;
	}
	/**
	 * A null array gives an empty array and null entries stay null, so {h, null} maps to a
	 * two-element array ending in null.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[] convert(VBOAnalysisItemHolder[] _arrCORBA)
	{
		if(_arrCORBA==null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[] _arrJAVA=new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[_arrCORBA.length];
		for(int i=0;i<_arrCORBA.length;i++)
			_arrJAVA[i]=VBOAnalysisItemHolderConvertor.convert(_arrCORBA[i]);
		return _arrJAVA; 
	}

	/**
	 * Rows convert through the one-dimensional overload, so a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[][] convert(VBOAnalysisItemHolder[][] _arrCORBA)
	{
		if(_arrCORBA==null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[][] _arrJAVA=new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[_arrCORBA.length][];
		for(int i=0;i<_arrCORBA.length;i++)
			_arrJAVA[i]=convert(_arrCORBA[i]);
		return _arrJAVA; 
	}

	/**
	 * Applies the same null and empty rules in the core-to-CORBA direction.
	 */
	public static VBOAnalysisItemHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[] _arrJAVA)
	{
		if(_arrJAVA==null)
			return new VBOAnalysisItemHolder[0];
		VBOAnalysisItemHolder[] _arrCORBA=new VBOAnalysisItemHolder[_arrJAVA.length];
		for(int i=0;i<_arrJAVA.length;i++)
			_arrCORBA[i]=VBOAnalysisItemHolderConvertor.convert(_arrJAVA[i]);
		return _arrCORBA; 
	}

	public static VBOAnalysisItemHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemHolder[][] _arrJAVA)
	{
		if(_arrJAVA==null)
			return new VBOAnalysisItemHolder[0][];
		VBOAnalysisItemHolder[][] _arrCORBA=new VBOAnalysisItemHolder[_arrJAVA.length][];
		for(int i=0;i<_arrJAVA.length;i++)
			_arrCORBA[i]=convert(_arrJAVA[i]);
		return _arrCORBA; 
	}
}
