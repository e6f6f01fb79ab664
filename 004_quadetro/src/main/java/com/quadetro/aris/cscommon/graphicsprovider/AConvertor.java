/*
 * Copies graphics-provider settings between the V-prefixed and A-prefixed types. Layout parameters
 * are copied field by field, and arrays of them element by element, using the single-item
 * conversions. Graphic options are converted together with their nested layout parameter arrays.
 * Locked-model info is converted with the helpers in
 * com.quadetro.aris.cscommon.ariscommon.AConvertor, which handle the OID. The two locked-model
 * methods are instance methods; all other methods are static.
 */
package com.quadetro.aris.cscommon.graphicsprovider;

import com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.ALockedModelInfo;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.graphlayout.ALayoutParams;

public class AConvertor
{
	/**
	 * Copies sixteen fields; the source's m_algoClassID is stored in m_nAlgoNum, and every other
	 * field keeps its name.
	 */
	public static VLayoutParams toVLayoutParams(ALayoutParams p_vLayoutParams)
	{
		VLayoutParams vLayoutParams = new VLayoutParams();
		
		vLayoutParams.m_nAlgoNum = p_vLayoutParams.m_algoClassID;
		vLayoutParams.m_bMakeSpace = p_vLayoutParams.m_bMakeSpace;
		vLayoutParams.m_nArrangeSatellites = p_vLayoutParams.m_nArrangeSatellites;
		vLayoutParams.m_nAlgorithm = p_vLayoutParams.m_nAlgorithm;
		vLayoutParams.m_nQuality = p_vLayoutParams.m_nQuality;
		vLayoutParams.m_nGapNum = p_vLayoutParams.m_nGapNum;
		vLayoutParams.m_nRootPosition = p_vLayoutParams.m_nRootPosition;
		vLayoutParams.m_nLongestPathPosition = p_vLayoutParams.m_nLongestPathPosition;
		vLayoutParams.m_nRootDown = p_vLayoutParams.m_nRootDown;
		vLayoutParams.m_nXSpaces = p_vLayoutParams.m_nXSpaces;
		vLayoutParams.m_nYSpaces = p_vLayoutParams.m_nYSpaces;
		vLayoutParams.m_bHorizontal = p_vLayoutParams.m_bHorizontal;
		vLayoutParams.m_nGoToVertical = p_vLayoutParams.m_nGoToVertical;
		vLayoutParams.m_bOptimzeLanes = p_vLayoutParams.m_bOptimzeLanes;
		vLayoutParams.m_bScale = p_vLayoutParams.m_bScale;
		vLayoutParams.m_bReducePorts = p_vLayoutParams.m_bReducePorts;
		
		return vLayoutParams;
	}
	
	/**
	 * The result has the same length as the input; a null element would throw NullPointerException
	 * when the single-item conversion reads its fields.
	 */
	public static ALayoutParams[] toALayoutParams(VLayoutParams[] p_vLayoutParams)
	{
		ALayoutParams[] layoutParamsArray = new ALayoutParams[p_vLayoutParams.length];
		
		for (int i = 0; i < layoutParamsArray.length; i++)
			layoutParamsArray[i] = AConvertor.toALayoutParams(p_vLayoutParams[i]);
		
		return layoutParamsArray;
	}
	
	public static VLayoutParams[] toVLayoutParams(ALayoutParams[] p_aLayoutParams)
	{
		VLayoutParams[] layoutParamsArray = new VLayoutParams[p_aLayoutParams.length];
		
		for (int i = 0; i < layoutParamsArray.length; i++)
			layoutParamsArray[i] = AConvertor.toVLayoutParams(p_aLayoutParams[i]);
		
		return layoutParamsArray;
	}
	
	public static ALayoutParams toALayoutParams(VLayoutParams p_vLayoutParams)
	{
		// The constructor already receives the algorithm number, and m_algoClassID is then set to
		// the same value; the remaining assignments overwrite whatever the constructor
		// initialised.
		ALayoutParams aLayoutParams = new ALayoutParams(p_vLayoutParams.m_nAlgoNum);
		
		aLayoutParams.m_algoClassID = p_vLayoutParams.m_nAlgoNum;
		aLayoutParams.m_bMakeSpace = p_vLayoutParams.m_bMakeSpace;
		aLayoutParams.m_nArrangeSatellites = p_vLayoutParams.m_nArrangeSatellites;
		aLayoutParams.m_nAlgorithm = p_vLayoutParams.m_nAlgorithm;
		aLayoutParams.m_nQuality = p_vLayoutParams.m_nQuality;
		aLayoutParams.m_nGapNum = p_vLayoutParams.m_nGapNum;
		aLayoutParams.m_nRootPosition = p_vLayoutParams.m_nRootPosition;
		aLayoutParams.m_nLongestPathPosition = p_vLayoutParams.m_nLongestPathPosition;
		aLayoutParams.m_nRootDown = p_vLayoutParams.m_nRootDown;
		aLayoutParams.m_nXSpaces = p_vLayoutParams.m_nXSpaces;
		aLayoutParams.m_nYSpaces = p_vLayoutParams.m_nYSpaces;
		aLayoutParams.m_bHorizontal = p_vLayoutParams.m_bHorizontal;
		aLayoutParams.m_nGoToVertical = p_vLayoutParams.m_nGoToVertical;
		aLayoutParams.m_bOptimzeLanes = p_vLayoutParams.m_bOptimzeLanes;
		aLayoutParams.m_bScale = p_vLayoutParams.m_bScale;
		aLayoutParams.m_bReducePorts = p_vLayoutParams.m_bReducePorts;
		
		return aLayoutParams;
	}
	
	public static AGraphicOptions toAGraphicOptions(VGraphicOptions p_vGraphicOptions)
	{
		// The constructor is positional: flags, text border, max width, max height, overlap X,
		// overlap Y, zoom, then the layout parameter array converted with the array overload, so
		// the argument order must match its parameter order.
		return new AGraphicOptions(
				p_vGraphicOptions.m_Flags,
				p_vGraphicOptions.m_cutTextBorder,
				p_vGraphicOptions.m_maxWidth,
				p_vGraphicOptions.m_maxHeight,
				p_vGraphicOptions.m_overlapX,
				p_vGraphicOptions.m_overlapY,
				p_vGraphicOptions.m_zoomFactorInPercent, 
				AConvertor.toALayoutParams(p_vGraphicOptions.m_LayoutParams));
	}
	
	/**
	 * Copies the same seven scalar fields as toAGraphicOptions, then converts the source's
	 * m_layoutParams array into m_LayoutParams.
	 */
	public static VGraphicOptions toVGraphicOptions(AGraphicOptions p_aGraphicOptions) {
		VGraphicOptions graphicOptions = new VGraphicOptions();
		graphicOptions.m_Flags = p_aGraphicOptions.m_Flags;
		graphicOptions.m_cutTextBorder = p_aGraphicOptions.m_cutTextBorder;
		graphicOptions.m_maxHeight = p_aGraphicOptions.m_maxHeight;
		graphicOptions.m_maxWidth = p_aGraphicOptions.m_maxWidth;
		graphicOptions.m_overlapX = p_aGraphicOptions.m_overlapX;
		graphicOptions.m_overlapY = p_aGraphicOptions.m_overlapY;
		graphicOptions.m_zoomFactorInPercent = p_aGraphicOptions.m_zoomFactorInPercent;
		graphicOptions.m_LayoutParams = AConvertor.toVLayoutParams(p_aGraphicOptions.m_layoutParams);
		return graphicOptions;
	}
	
	/**
	 * Builds an ALockedModelInfo from a VLockedModelInfo, converting the OID with the supplied
	 * factory and passing the lock owner unchanged.
	 */
	public ALockedModelInfo toVLockedModelInfo(VLockedModelInfo p_VLockedModelInfo, IOIDFactory p_oidFactory)
	{
		return new ALockedModelInfo(com.quadetro.aris.cscommon.ariscommon.AConvertor.toAOID(p_VLockedModelInfo.m_OID,
				p_oidFactory), p_VLockedModelInfo.m_LockOwner);
	}

	/**
	 * Builds a VLockedModelInfo from an ALockedModelInfo, converting the OID with toVSOID, which
	 * needs no factory, and passing the lock owner unchanged.
	 */
	public VLockedModelInfo toALockedModelInfo(ALockedModelInfo p_lockedModelInfo)
	{
		return new VLockedModelInfo(com.quadetro.aris.cscommon.ariscommon.AConvertor.toVSOID(p_lockedModelInfo.m_OID),
				p_lockedModelInfo.m_LockOwner);
	}
}
