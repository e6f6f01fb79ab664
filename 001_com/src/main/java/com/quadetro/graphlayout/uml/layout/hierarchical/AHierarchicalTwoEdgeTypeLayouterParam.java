/*
 * Holds the settings for a hierarchical layout of graphs with two edge types: outer and inner
 * margins, minimum horizontal and vertical node separation, minimum port distance, grid size and
 * two drawing flags. The generic spacing accessors required by IUMLParams route to the
 * package-private separation accessors, so the X and Y spacing values and the minimal separations
 * are the same fields read under two names.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

/**
 * Parameters for the hierarchical layouter for layouting graphs which
 * contain two types of edges.
 */
public class AHierarchicalTwoEdgeTypeLayouterParam implements IUMLParams {

	private int m_nMarginTop;
	private int m_nMarginLeft;
	
	private int m_nInnerMarginTop;
	private int m_nInnerMarginLeft;
	
	private int m_nMinYSeparation;
	private int m_nMinXSeparation;
	
	private int m_nMinPortDistance;
	
	private int m_nGridSize;
	
	private boolean m_bDrawDirectedEdgesOrthogonal;
	
	private boolean m_bAdaptNodeSize;
	
	/**
	 * Stays -1 until setLayoutAlgoNr is called, because the constructor does not assign it.
	 */
	private int m_algoNr = -1;

	/**
	 * Defaults are 100 for every margin and separation, 40 for the port distance, a grid size of
	 * 1, and both flags off.
	 */
	public AHierarchicalTwoEdgeTypeLayouterParam() {
		m_nMarginTop = 100;
		m_nMarginLeft = 100;
		
		m_nInnerMarginTop = 100;
		m_nInnerMarginLeft = 100;
		
		m_nMinYSeparation = 100;
		m_nMinXSeparation = 100;
		
		m_nMinPortDistance = 40;
		
		m_nGridSize = 1;
		m_bDrawDirectedEdgesOrthogonal = false;
		
		m_bAdaptNodeSize = false;
	}

	public int getMarginTop() {
		return m_nMarginTop;
	}

	public void setMarginTop(int marginTop) {
		m_nMarginTop = marginTop;
	}

	public int getMarginLeft() {
		return m_nMarginLeft;
	}

	public void setMarginLeft(int marginLeft) {
		m_nMarginLeft = marginLeft;
	}

	/**
	 * Package-private, so code outside this package reaches this value only through
	 * getLayYSpacing.
	 */
	int getMinYSeparation() {
		return m_nMinYSeparation;
	}

	/**
	 * Package-private counterpart of setLayYSpacing; both write the same field.
	 */
	void setMinYSeparation(int minYSeparation) {
		m_nMinYSeparation = minYSeparation;
	}

	int getMinXSeparation() {
		return m_nMinXSeparation;
	}

	void setMinXSeparation(int minXSeparation) {
		m_nMinXSeparation = minXSeparation;
	}

	public int getGridSize() {
		return m_nGridSize;
	}
	
	public void setGridSize(int gridSize) {
		m_nGridSize = gridSize;
	}

	public boolean isDrawDirectedEdgesOrthogonal() {
		return m_bDrawDirectedEdgesOrthogonal;
	}
	
	public void setDrawDirectedEdgesOrthogonal(boolean drawDirectedEdgesOrthogonal) {
		m_bDrawDirectedEdgesOrthogonal = drawDirectedEdgesOrthogonal;
	}

	public boolean isAdaptNodeSize() {
		return m_bAdaptNodeSize;
	}

	public void setAdaptNodeSize(boolean adaptNodeSize) {
		m_bAdaptNodeSize = adaptNodeSize;
	}

	public int getMinPortDistance() {
		return m_nMinPortDistance;
	}

	public void setMinPortDistance(int minPortDistance) {
		m_nMinPortDistance = minPortDistance;
	}

	/**
	 * @see IUMLParams#setLayXSpacing(int)
	 */
	public void setLayXSpacing(int nLayXSpacing) {
		// Delegates so that X spacing and minimal X separation stay one value, and setting either
		// changes what both getters return.
		setMinXSeparation(nLayXSpacing);
	}

	/**
	 * @see IUMLParams#getLayXSpacing()
	 */
	public int getLayXSpacing() {
		return getMinXSeparation();
	}

	/**
	 * @see IUMLParams#setLayYSpacing(int)
	 */
	public void setLayYSpacing(int nLayYSpacing) {
		// Same aliasing for the vertical axis: layer Y spacing and minimal Y separation share one
		// field.
		setMinYSeparation(nLayYSpacing);		
	}

	/**
	 * @see IUMLParams#getLayYSpacing()
	 */
	public int getLayYSpacing() {
		return getMinYSeparation();
	}

	/**
	 * @see IUMLParams#setLayoutAlgoNr(int)
	 */
	public void setLayoutAlgoNr(int algoNr) {
		// Stored as given, with no range check.
		m_algoNr = algoNr;
	}

	/**
	 * @see IUMLParams#getLayoutAlgoNr()
	 */
	public int getLayoutAlgoNr() {
		return m_algoNr;
	}

	public int getInnerMarginLeft() {
		return m_nInnerMarginLeft;
	}

	public void setInnerMarginLeft(int innerMarginLeft) {
		this.m_nInnerMarginLeft = innerMarginLeft;
	}

	public int getInnerMarginTop() {
		return m_nInnerMarginTop;
	}

	public void setInnerMarginTop(int innerMarginTop) {
		this.m_nInnerMarginTop = innerMarginTop;
	}

}
