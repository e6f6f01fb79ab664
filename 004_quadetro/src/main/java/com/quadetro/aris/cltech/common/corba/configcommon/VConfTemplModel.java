package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA structure describing a modelling object
 */
public final class VConfTemplModel implements IDLEntity {

	/**
	 * Must stay equal to the repository id returned by VConfTemplModelHelper.id(), since both name
	 * the same IDL type.
	 */
	private static final String _ob_id = "IDL:configcommon/VConfTemplModel:1.0";

	/**
	 * ObjectId of modelling <em>object</em> graphic parser
	 */
	public int m_lModelTypeNum;
	
	/**
	 * color of background
	 */
	public int m_lBackgroundColor;

	/**
	 * rendering in black and white
	 */
	public boolean m_bBlackWhite;

	/**
	 * The name is also the struct member name in the helper's type code, so renaming it means
	 * changing the helper as well.
	 */
	public boolean m_bHiearchySymbolOff;
	
	/**
	 * Is text edited with a opaque background
	 */
	public boolean m_bTextOpaque;
	
	/**
	 * should background be filled with company logo
	 */
	public boolean m_bFillByLogo;
	
	/**
	 * use grid
	 */
	public boolean m_bUseGrid;
	
	/**
	 * are connections right-angled
	 */
	public boolean m_bRightAngledCxns;
	
	/**
	 * no special operation allowed on grid
	 */
	public boolean m_bSpecialGridMode;

	/**
	 * should model be printed in landscape
	 */
	public boolean m_bPrintLandScape;
	
	/**
	 * zoom factor
	 */
	public short m_shScale;
	
	public short m_shPrintScale;

	/**
	 * size of grid fields
	 */
	public short m_shGridSize;
	
	/**
	 * attribute handling
	 */
	public short m_shAttrHandling;

	/**
	 * radius of circle that is represent an arc
	 */
	public int m_shArcRadius;
	
	/**
	 * radius of small circle that is represent a curve
	 */
	public int m_shCurveRadius;

	/**
	 * which attribute is set?
	 */
	public int m_lModelTemplateFlagValidityVector;

	/**
	 * Every field starts at zero or false; the helper's read fills each one in from the stream.
	 */
	public VConfTemplModel() {
	}
	
    /**
     * Parameters follow field declaration order, which is also the order the helper marshals them
     * in.
     */
    public VConfTemplModel(int m_lModelTypeNum, int m_lBackgroundColor, boolean m_bBlackWhite, 
    					   boolean m_bHiearchySymbolOff, boolean m_bTextOpaque, boolean m_bFillByLogo, 
    					   boolean m_bUseGrid, boolean m_bRightAngledCxns, boolean m_bSpecialGridMode, 
    					   boolean m_bPrintLandScape, short m_shScale, short m_shPrintScale, short m_shGridSize, 
    					   short m_shAttrHandling, int m_shArcRadius, int m_shCurveRadius,
    					   int m_lModelTemplateFlagValidityVector) {
    	
    	this.m_lModelTypeNum = m_lModelTypeNum;
    	this.m_lBackgroundColor = m_lBackgroundColor;
    	this.m_bBlackWhite = m_bBlackWhite;
    	this.m_bHiearchySymbolOff = m_bHiearchySymbolOff;
    	this.m_bTextOpaque = m_bTextOpaque;
    	this.m_bFillByLogo = m_bFillByLogo;
    	this.m_bUseGrid = m_bUseGrid;
    	this.m_bRightAngledCxns = m_bRightAngledCxns;
    	this.m_bSpecialGridMode = m_bSpecialGridMode;
    	this.m_bPrintLandScape = m_bPrintLandScape;
    	this.m_shScale = m_shScale;
    	this.m_shPrintScale = m_shPrintScale;
    	this.m_shGridSize = m_shGridSize;
    	this.m_shAttrHandling = m_shAttrHandling;
    	// Both radii are int, not short, and go over the wire as IDL long, so a type change here
    	// must also change read, write and type().
    	this.m_shArcRadius = m_shArcRadius;
    	this.m_shCurveRadius = m_shCurveRadius;
    	this.m_lModelTemplateFlagValidityVector = m_lModelTemplateFlagValidityVector;
	}
}
