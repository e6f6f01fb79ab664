/*
 * Exposes a graph layout parameter block to report scripts as typed getters and setters that read
 * and write its public fields directly, so every change acts on the ALayoutParams instance passed
 * to the constructor. Several setters enforce ranges and return silently on out-of-range input,
 * leaving the previous value in place. The others store any value unchecked.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILayoutParameters;
import com.quadetro.graphlayout.ALayoutParams;

class ALayoutParameters implements ILayoutParameters{
	
	private ALayoutParams m_layoutParams;
	
	ALayoutParameters(ALayoutParams p_layoutParams){
		m_layoutParams = p_layoutParams;
	}
	
	
	@Override
	public int getArrangeSatellites() {
		return m_layoutParams.m_nArrangeSatellites;
	}

	@Override
	public void setArrangeSatellites(int p_nArrangeSatellites) {
		m_layoutParams.m_nArrangeSatellites = p_nArrangeSatellites;
	}

	@Override
	public boolean isInsertSpace() {
		return m_layoutParams.m_bMakeSpace;
	}

	@Override
	public void setInsertSpace(boolean p_bMakeSpace) {
		m_layoutParams.m_bMakeSpace = p_bMakeSpace;
	}

	/**
	 * Reads the algorithm class ID. getStrategy and setStrategy use the separate field
	 * m_nAlgorithm, so the two must not be confused.
	 */
	@Override
	public int getAlgorithm() {
		return m_layoutParams.m_algoClassID;
	}
	

	@Override
	public int getStrategy() {
		return m_layoutParams.m_nAlgorithm;
	}

	@Override
	public void setStrategy(int p_nAlgorithm) {
		m_layoutParams.m_nAlgorithm = p_nAlgorithm;
	}

	@Override
	public int getQuality() {
		return m_layoutParams.m_nQuality;
	}

	@Override
	public void setQuality(int p_nQuality) {
		// Accepts 1 to 5 inclusive; for example, 0 or 6 returns without any change.
		if(p_nQuality <1 || p_nQuality > 5)
			return;
		m_layoutParams.m_nQuality = p_nQuality;
	}

	@Override
	public int getGapCount() {
		return m_layoutParams.m_nGapNum;
	}

	@Override
	public void setGapCount(int p_nGapNum) {
		m_layoutParams.m_nGapNum = p_nGapNum;
	}

	@Override
	public int getRootPosition() {
		return m_layoutParams.m_nRootPosition;
	}

	@Override
	public void setRootPosition(int p_nRootPosition) {
		// Accepts 0 to 2; a value of 3 is dropped without notice.
		if(p_nRootPosition < 0 || p_nRootPosition > 2)
			return;
		m_layoutParams.m_nRootPosition = p_nRootPosition;
	}

	@Override
	public int getLongestPathPosition() {
		return m_layoutParams.m_nLongestPathPosition;
	}

	@Override
	public void setLongestPathPosition(int p_nLongestPathPosition) {
		// Allows 0 to 3, one value more than the root position setters.
		if(p_nLongestPathPosition < 0 || p_nLongestPathPosition > 3)
			return;
		m_layoutParams.m_nLongestPathPosition = p_nLongestPathPosition;
	}

	@Override
	public int getRootNodePosition() {
		return m_layoutParams.m_nRootDown;
	}

	@Override
	public void setRootNodePosition(int p_nRootDown) {
		// Root node position is stored in m_nRootDown and accepts 0 to 2.
		if(p_nRootDown < 0 || p_nRootDown > 2)
			return;
		m_layoutParams.m_nRootDown = p_nRootDown;
	}

	@Override
	public int getSpacingX() {
		return m_layoutParams.m_nXSpaces;
	}

	@Override
	public void setSpacingX(int p_nXSpaces) {
		// X spacing must lie in 10 to 1000; for example, 5 leaves the earlier spacing untouched.
		if(p_nXSpaces < 10 || p_nXSpaces > 1000)
			return;
		m_layoutParams.m_nXSpaces = p_nXSpaces;
	}

	@Override
	public int getSpacingY() {
		return m_layoutParams.m_nYSpaces;
	}

	@Override
	public void setSpacingY(int p_nYSpaces) {
		// Same 10 to 1000 bound as the X spacing, applied to the vertical gap.
		if(p_nYSpaces < 10 || p_nYSpaces > 1000)
			return;
		m_layoutParams.m_nYSpaces = p_nYSpaces;
	}

	@Override
	public boolean isHorizontalLayout() {
		return m_layoutParams.m_bHorizontal;
	}

	@Override
	public void setHorizontalLayout(boolean p_bHorizontal) {
		m_layoutParams.m_bHorizontal = p_bHorizontal;
	}

	@Override
	public int getChangeToVertical() {
		return m_layoutParams.m_nGoToVertical;
	}

	@Override
	public void setChangeToVertical(int p_nGoToVertical) {
		m_layoutParams.m_nGoToVertical = p_nGoToVertical;
	}

	@Override
	public boolean getAdaptColumnsAndRows() {
		return m_layoutParams.m_bOptimzeLanes;
	}

	@Override
	public void setAdaptColumnsAndRows(boolean p_bOptimzeLanes) {
		m_layoutParams.m_bOptimzeLanes = p_bOptimzeLanes;
	}

	@Override
	public boolean isScaleObjects() {
		return m_layoutParams.m_bScale;
	}

	@Override
	public void setScaleObjects(boolean p_bScale) {
		m_layoutParams.m_bScale = p_bScale;
	}

	@Override
	public boolean isMinimizeCxnAnchors() {
		return m_layoutParams.m_bReducePorts;
	}

	@Override
	public void setMinimizeCxnAnchors(boolean p_bReducePorts) {
		m_layoutParams.m_bReducePorts = p_bReducePorts;
	}
}
