package com.quadetro.aris.cscommon.graphicsprovider;

import com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.ALockedModelInfo;
import com.quadetro.aris.common.designerbase.layout.ALayoutParams;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;

/**
 * class for convert between A* and V* data structures
 *
 */
public class AConvertor {

	/**
	 * convert ALayoutParams to VLayoutParams
	 * @param v - ALayoutParams
	 * @return VLayoutParams
	 */
	public static VLayoutParams toVLayoutParams(ALayoutParams v) {
	
		// Field-by-field copy. A field added to both classes must be copied here and in
		// toALayoutParams, or it keeps its default without any error.
		VLayoutParams aResult = new VLayoutParams (); 
		
		aResult.m_nAlgoNum = v.m_nAlgoNum; 
		
		aResult.m_bMakeSpace = v.m_bMakeSpace; 
		
		aResult.m_nArrangeSatellites = v.m_nArrangeSatellites; 
		
		aResult.m_nAlgorithm = v.m_nAlgorithm; 
		
		aResult.m_nQuality = v.m_nQuality; 
		
		aResult.m_nGapNum = v.m_nGapNum; 
		
		aResult.m_nRootPosition = v.m_nRootPosition; 
		
		aResult.m_nLongestPathPosition = v.m_nLongestPathPosition; 
		
		aResult.m_nRootDown = v.m_nRootDown; 
		
		aResult.m_nXSpaces = v.m_nXSpaces; 
		
		aResult.m_nYSpaces = v.m_nYSpaces; 
		
		aResult.m_bHorizontal = v.m_bHorizontal; 
		
		aResult.m_nGoToVertical = v.m_nGoToVertical; 
		
		aResult.m_bOptimzeLanes = v.m_bOptimzeLanes; 
		
		aResult.m_bScale = v.m_bScale; 
		
		aResult.m_bReducePorts = v.m_bReducePorts; 
		
		return aResult; 
	}	
	
	/**
	 * converter from array of {@link VLayoutParams} to array of {@link ALayoutParams}
	 * @param v - array of VLayoutParams
	 * @return - array of ALayoutParams
	 */
	public static ALayoutParams[] toALayoutParams (VLayoutParams[] v)
	{
		// A null array throws NullPointerException; a null element is passed on to the
		// single-element converter, which dereferences it.
		ALayoutParams[] aResult = new ALayoutParams [v.length]; 
		for (int i = 0; i < aResult.length; i++)
			aResult[i] = toALayoutParams(v[i]); 
		return aResult; 
	}
	
	/**
	 * converter from array of {@link ALayoutParams} to array of {@link VLayoutParams}
	 * @param v - array of ALayoutParams
	 * @return - array of VLayoutParams
	 */
	public static VLayoutParams[] toVLayoutParams (ALayoutParams[] v)
	{
		// Same rules as the reverse direction: the result has the same length and order as the
		// input.
		VLayoutParams[] aResult = new VLayoutParams [v.length]; 
		for (int i = 0; i < aResult.length; i++)
			aResult[i] = toVLayoutParams(v[i]); 
		return aResult; 
	}
	
	/**
	 * convert VLayoutParams to ALayoutParams
	 * @param v - VLayoutParams
	 * @return - ALayoutParams
	 */
	public static ALayoutParams toALayoutParams(VLayoutParams v) {
		ALayoutParams aResult = new ALayoutParams(v.m_nAlgoNum); 
		
		aResult.m_nAlgoNum = v.m_nAlgoNum; 
		
		aResult.m_bMakeSpace = v.m_bMakeSpace; 
		
		aResult.m_nArrangeSatellites = v.m_nArrangeSatellites; 
		
		aResult.m_nAlgorithm = v.m_nAlgorithm; 
		
		aResult.m_nQuality = v.m_nQuality; 
		
		aResult.m_nGapNum = v.m_nGapNum; 
		
		aResult.m_nRootPosition = v.m_nRootPosition; 
		
		aResult.m_nLongestPathPosition = v.m_nLongestPathPosition; 
		
		aResult.m_nRootDown = v.m_nRootDown; 
		
		aResult.m_nXSpaces = v.m_nXSpaces; 
		
		aResult.m_nYSpaces = v.m_nYSpaces; 
		
		aResult.m_bHorizontal = v.m_bHorizontal; 
		
		aResult.m_nGoToVertical = v.m_nGoToVertical; 
		
		aResult.m_bOptimzeLanes = v.m_bOptimzeLanes; 
		
		aResult.m_bScale = v.m_bScale; 
		
		aResult.m_bReducePorts = v.m_bReducePorts; 
		
		return aResult;
		
	}
	
	/**
	 * convert VGraphicOptions to AGraphicOptions
	 * @param v - VGraphicOptions
	 * @return AGraphicOptions
	 */
	public static AGraphicOptions toAGraphicOptions (VGraphicOptions v)
	{
		// Arguments are positional, with width before height and overlapX before overlapY.
		// Swapping them still compiles, so keep this order matched to the constructor. The nested
		// layout params are converted too, not shared.
		AGraphicOptions aResult = new AGraphicOptions (
				v.m_Flags, 
				v.m_cutTextBorder, 
				v.m_maxWidth, v.m_maxHeight, 
				v.m_overlapX, v.m_overlapY, 
				v.m_zoomFactorInPercent, 
				toALayoutParams(v.m_LayoutParams)); 
		return aResult; 
	}
	
	/**
	 * convert AGraphicOptions to VGraphicOptions
	 * @param v - AGraphicOptions
	 * @return VGraphicOptions
	 */
	public static VGraphicOptions toVGraphicOptions (AGraphicOptions v)
	{
		VGraphicOptions aResult = new VGraphicOptions (); 
		aResult.m_Flags = v.m_Flags; 
		aResult.m_cutTextBorder = v.m_cutTextBorder; 
		aResult.m_maxHeight = v.m_maxHeight; 
		aResult.m_maxWidth = v.m_maxWidth; 
		aResult.m_overlapX = v.m_overlapX; 
		aResult.m_overlapY = v.m_overlapY; 
		aResult.m_zoomFactorInPercent = v.m_zoomFactorInPercent; 
		// The source field is m_layoutParams and the target is m_LayoutParams, so the two names
		// differ in case.
		aResult.m_LayoutParams = toVLayoutParams (v.m_layoutParams); 
		return aResult; 
	}

	/**
	 * convert VLockedModelInfo to ALockedModelInfo
	 * @param v - VLockedModelInfo
	 * @param aIdFactory - used IOIDFactory
	 * @return converted ALockedModelInfo
	 */
	public ALockedModelInfo toVLockedModelInfo(VLockedModelInfo v,IOIDFactory aIdFactory)
	{
		return new ALockedModelInfo(com.quadetro.aris.cscommon.ariscommon.AConvertor.toAOID(v.m_OID,aIdFactory),v.m_LockOwner);
	}
	
	/**
	 * convert ALockedModelInfo to VLockedModelInfo
	 * @param a - ALockedModelInfo
	 * @return VLockedModelInfo
	 */
	public VLockedModelInfo toALockedModelInfo(ALockedModelInfo a)
	{
		// Builds a VLockedModelInfo from an ALockedModelInfo. This direction converts the OID
		// without a factory.
		return new VLockedModelInfo(com.quadetro.aris.cscommon.ariscommon.AConvertor.toVSOID(a.m_OID),a.m_LockOwner);
	}
	
}
