/*
 * Converts holders of analysis-item arrays between the CORBA and core holder types, along with
 * one- and two-dimensional arrays of such holders. The held array goes through the array overloads
 * of VBOAnalysisItemConvertor, which convert each item together with its children.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOAnalysisItemListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder convert(VBOAnalysisItemListHolder _objCORBA)
	{
		if (_objCORBA==null)return null;
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder _holderJAVA = new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder();
		// Unlike the single-item holder, a null held array comes back as a zero-length array,
		// because the array overload maps null to empty; a converted holder therefore never holds
		// null.
		_holderJAVA.value = VBOAnalysisItemConvertor.convert(_objCORBA.value);
		return _holderJAVA;
	}

	public static VBOAnalysisItemListHolder convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder _objJAVA)
	{
		if (_objJAVA==null)return null; 
		VBOAnalysisItemListHolder _holderCORBA = new VBOAnalysisItemListHolder();
		// Uses the same mapping in the core-to-CORBA direction, so a held null also becomes an
		// empty array here.
		_holderCORBA.value = VBOAnalysisItemConvertor.convert(_objJAVA.value); 
		return _holderCORBA;
	}
	/**
	 * A null outer array gives an empty array, and null holders inside it stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[] convert(VBOAnalysisItemListHolder[] _arrCORBA)
	{
		if(_arrCORBA==null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[0];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[] _arrJAVA=new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[_arrCORBA.length];
		for(int i=0;i<_arrCORBA.length;i++)
			_arrJAVA[i]=VBOAnalysisItemListHolderConvertor.convert(_arrCORBA[i]);
		return _arrJAVA; 
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[][] convert(VBOAnalysisItemListHolder[][] _arrCORBA)
	{
		if(_arrCORBA==null)
			return new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[0][];
		com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[][] _arrJAVA=new com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[_arrCORBA.length][];
		for(int i=0;i<_arrCORBA.length;i++)
			_arrJAVA[i]=convert(_arrCORBA[i]);
		return _arrJAVA; 
	}

	public static VBOAnalysisItemListHolder[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[] _arrJAVA)
	{
		if(_arrJAVA==null)
			return new VBOAnalysisItemListHolder[0];
		VBOAnalysisItemListHolder[] _arrCORBA=new VBOAnalysisItemListHolder[_arrJAVA.length];
		for(int i=0;i<_arrJAVA.length;i++)
			_arrCORBA[i]=VBOAnalysisItemListHolderConvertor.convert(_arrJAVA[i]);
		return _arrCORBA; 
	}

	public static VBOAnalysisItemListHolder[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItemListHolder[][] _arrJAVA)
	{
		if(_arrJAVA==null)
			return new VBOAnalysisItemListHolder[0][];
		VBOAnalysisItemListHolder[][] _arrCORBA=new VBOAnalysisItemListHolder[_arrJAVA.length][];
		for(int i=0;i<_arrJAVA.length;i++)
			_arrCORBA[i]=convert(_arrJAVA[i]);
		return _arrCORBA; 
	}
}
