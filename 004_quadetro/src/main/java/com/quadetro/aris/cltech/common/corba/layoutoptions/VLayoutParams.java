/*
 * Holds one set of layout settings as twenty public fields, fourteen int and six boolean, that are
 * carried across a CORBA boundary. The helper serializes the fields in the order they are declared
 * here. The convertor copies them, field by field, to and from the core-package class of the same
 * name.
 */
package com.quadetro.aris.cltech.common.corba.layoutoptions;

public final class VLayoutParams
	implements org.omg.CORBA.portable.IDLEntity
{
	public int m_nAlgoNum;
	public boolean m_bMakeSpace;
	public int m_nArrangeSatellites;
	public int m_nAlgorithm;
	public int m_nQuality;
	public int m_nGapNum;
	public int m_nRootPosition;
	public int m_nLongestPathPosition;
	public int m_nRootDown;
	public int m_nXSpaces;
	public int m_nYSpaces;
	public boolean m_bHorizontal;
	public int m_nGoToVertical;
	public boolean m_bOptimzeLanes;
	public boolean m_bScale;
	public boolean m_bReducePorts;
	public int m_nTopMargin;
	public int m_nLeftMargin;
	public int m_nMinPortDistance;
	public int m_nGridSize;

	/**
	 * Leaves every int at 0 and every boolean false; the helper's read fills the fields in
	 * afterwards.
	 */
	public VLayoutParams()
	{
	}
	
	/**
	 * The parameters follow the declaration and wire order, so adding a field means updating this
	 * signature, the helper's type, read and write, and both convertor directions.
	 */
	public VLayoutParams(int m_nAlgoNum, boolean m_bMakeSpace,
			int m_nArrangeSatellites, int m_nAlgorithm, int m_nQuality, 
			int m_nGapNum, int m_nRootPosition, int m_nLongestPathPosition, 
			int m_nRootDown, int m_nXSpaces, int m_nYSpaces, 
			boolean m_bHorizontal, int m_nGoToVertical, 
			boolean m_bOptimzeLanes, boolean m_bScale, 
			boolean m_bReducePorts, int m_nTopMargin, int m_nLeftMargin, 
			int m_nMinPortDistance, int m_nGridSize)
	{
		this.m_nAlgoNum = m_nAlgoNum;
		this.m_bMakeSpace = m_bMakeSpace;
		this.m_nArrangeSatellites = m_nArrangeSatellites;
		this.m_nAlgorithm = m_nAlgorithm;
		this.m_nQuality = m_nQuality;
		this.m_nGapNum = m_nGapNum;
		this.m_nRootPosition = m_nRootPosition;
		this.m_nLongestPathPosition = m_nLongestPathPosition;
		this.m_nRootDown = m_nRootDown;
		this.m_nXSpaces = m_nXSpaces;
		this.m_nYSpaces = m_nYSpaces;
		this.m_bHorizontal = m_bHorizontal;
		this.m_nGoToVertical = m_nGoToVertical;
		this.m_bOptimzeLanes = m_bOptimzeLanes;
		this.m_bScale = m_bScale;
		this.m_bReducePorts = m_bReducePorts;
		this.m_nTopMargin = m_nTopMargin;
		this.m_nLeftMargin = m_nLeftMargin;
		this.m_nMinPortDistance = m_nMinPortDistance;
		this.m_nGridSize = m_nGridSize;
	}
	
	 /**
	  * This is the same repository id string that the helper's id() returns and registers in its
	  * type code.
	  */
	 private static final String _ob_id = "IDL:layoutoptions/VLayoutParams:1.0";
}
