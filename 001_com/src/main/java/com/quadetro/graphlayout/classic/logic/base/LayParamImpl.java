/*
 * Stores layout parameters with default values behind getters and setters. The only logic is in
 * the spacing getters, which swap the X and Y values while the horizontal flag is set, so in that
 * mode a caller reading X spacing gets the value stored for Y.
 */
package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.classic.ILayParams;

public class LayParamImpl implements ILayParams {
	private int m_changeSonArrangement = 3;
	private int m_layXSpacing = 100;
	private int m_layYSpacing = 100;
	private boolean m_bEPKhorizontal = false;
	private int m_epkAlgo = 1;

	private int m_layoutAlgoNr = -1;

	private boolean m_optimizeLanes = false;
	private boolean m_bObjScaling = false;
	private int m_QPGAlgorithm = 2;
	private int m_QPGQuality = 2;
	private int m_QPGGapNum = 0;

	private boolean m_bMakeSpace = true;
	private int m_bArrangeSatellites = 1;

	private int m_longestPathPosition = 0;

	private int m_rootDown = 2;
	private int m_rootPosition = 0;

	/**
	 * Defaults to true, while the per-node flag in LayNodeInf starts false.
	 */
	private boolean m_ReducePorts = true;

	private int m_minPortDistance = 10;
	/**
	* This flag controls the setting of crossing edges.
	* @see <code>isAllowCrossingEdges</code>.
	*/
	private boolean m_isAllowCrossingEdges;

	public void setChangeSonArrangement(int changeSonArrangement) {
		m_changeSonArrangement = changeSonArrangement;
	}

	public int getChangeSonArrangement() {
		return m_changeSonArrangement;
	}

	public void setLayXSpacing(int layXSpacing) {
		m_layXSpacing = layXSpacing;
	}

	public int getLayXSpacing() {
		// With horizontal on, the values swap: e.g. stored X 100 and Y 50 give getLayXSpacing 50
		// and getLayYSpacing 100. The setters store raw values, so a set followed by a get on the
		// same axis differs in that mode.
		return (!isEPKhorizontal()) ? m_layXSpacing : m_layYSpacing;
	}

	public void setLayYSpacing(int layYSpacing) {
		m_layYSpacing = layYSpacing;
	}

	public int getLayYSpacing() {
		// Mirror of getLayXSpacing; together the two getters return both stored values, each once.
		return (!isEPKhorizontal()) ? m_layYSpacing : m_layXSpacing;
	}

	/**
	 * Takes effect on the next spacing read, since nothing is swapped when the flag is set.
	 */
	public void setEPKhorizontal(boolean bEPKhorizontal) {
		m_bEPKhorizontal = bEPKhorizontal;
	}

	public boolean isEPKhorizontal() {
		return m_bEPKhorizontal;
	}

	public void setEPKAlgo(int algo) {
		m_epkAlgo = algo;
	}
	public int getEPKAlgo() {
		return m_epkAlgo;
	}

	public void setLayoutAlgoNr(int layoutAlgoNr) {
		m_layoutAlgoNr = layoutAlgoNr;
	}

	public int getLayoutAlgoNr() {
		return m_layoutAlgoNr;
	}

	public void setOptimizeLanes(boolean optimizeLanes) {
		m_optimizeLanes = optimizeLanes;
	}

	public boolean isOptimizeLanes() {
		return m_optimizeLanes;
	}

	/**
	 * Writes m_bObjScaling, read back by isAdaptNodeSize.
	 */
	public void setAdaptNodeSize(boolean bObjScaling) {
		m_bObjScaling = bObjScaling;
	}

	public boolean isAdaptNodeSize() {
		return m_bObjScaling;
	}

	public int getMinPortDistance() {
		return m_minPortDistance;
	}

	public void setMinPortDistance(int minPortDistance) {
		m_minPortDistance = minPortDistance;
	}

	public void setQPGAlgorithm(int QPGAlgorithm) {
		m_QPGAlgorithm = QPGAlgorithm;
	}

	public int getQPGAlgorithm() {
		return m_QPGAlgorithm;
	}

	public void setQPGQuality(int QPGQuality) {
		m_QPGQuality = QPGQuality;
	}

	public int getQPGQuality() {
		return m_QPGQuality;
	}

	public void setQPGGapNum(int QPGGapNum) {
		m_QPGGapNum = QPGGapNum;
	}

	public int getQPGGapNum() {
		return m_QPGGapNum;
	}

	public void setMakeSpace(boolean makeSpace) {
		m_bMakeSpace = makeSpace;
	}
	public boolean isMakeSpace() {
		return m_bMakeSpace;
	}

	/**
	 * Stored as an int with default 1.
	 */
	public void setArrangeSatellitesType(int bArrangeSatellite) {
		m_bArrangeSatellites = bArrangeSatellite;
	}

	public int getArrangeSatellitesType() {
		return m_bArrangeSatellites;
	}

	public void setLongestPathPosition(int longestPathPosition) {
		m_longestPathPosition = longestPathPosition;
	}

	public int getLongestPathPosition() {
		return m_longestPathPosition;
	}

	public void setRootDown(int rootDown) {
		m_rootDown = rootDown;
	}

	public int getRootDown() {
		return m_rootDown;
	}

	public void setRootPosition(int rootPosition) {
		m_rootPosition = rootPosition;
	}

	public int getRootPosition() {
		return m_rootPosition;
	}

	public void setReducePorts(boolean reducePorts) {
		m_ReducePorts = reducePorts;
	}

	public boolean isReducePorts() {
		return m_ReducePorts;
	}

	/**
	 * The field has no initializer, so it starts false until set here.
	 */
	public void setIsAllowCrossingEdges(boolean isAllowCrossingEdges) {
		m_isAllowCrossingEdges = isAllowCrossingEdges;
	}

	public boolean isAllowCrossingEdges() {
		return m_isAllowCrossingEdges;
	}
}
