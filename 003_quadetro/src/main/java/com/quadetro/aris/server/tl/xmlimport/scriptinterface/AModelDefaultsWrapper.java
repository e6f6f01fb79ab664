package com.quadetro.aris.server.tl.xmlimport.scriptinterface;

import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;

/**
 * Internal wrapper for an AModelDefaults object
 */
class AModelDefaultsWrapper implements IModelDefaultsWrapper {

	/** Use orthogon connectiosn? */
	short m_nOrthoCxn;
	/** Use grwid? */
	boolean m_bUseGrid;
	/** Grid size */
	short m_nGridSize;
	/** Print scale (in %) */	
	short m_nPrintScale;
	/** Scale (in %) */
	short m_nScale;
	/** Background color */	
	int m_lBackColor;
	/** Attribute representation method */	
	short m_nAttrHandling;
	/** little last addition to specify which kind of attribute handling is wanted*/
	String m_sAttrHandling;


	/**
	 * Default options
	 */
	AModelDefaultsWrapper() {
		// Defaults: grid on with size 40, orthogonal connection mode 2, attribute handling 2,
		// print and display scale 100 %, back color 1. Scripts obtain this object through
		// createDefaultModelOptions.
		super();

		//set defaults
		m_bUseGrid = true;
		m_lBackColor = 1;
		m_nAttrHandling = 2;
		m_nGridSize = 40;
		m_nOrthoCxn = 2;
		m_nPrintScale = 100;
		m_nScale = 100;

		m_sAttrHandling = "";
	}

	public void setOrthogonalCxn(short b) {
		m_nOrthoCxn = b;
	}

	public void setUseGrid(boolean b) {
		m_bUseGrid = b;
	}

	public void setGridSize(short n) {
		m_nGridSize = n;
	}

	public void setPrintScale(short n) {
		m_nPrintScale = n;
	}

	/**
	 * Set scale factor for model maps (in percentage)
	 * @param n
	 */
	public void setScale(short n) {
		m_nScale = n;
	}

	/**
	 * Set background color of model maps
	 * @param n
	 */
	public void setBackColor(int n) {
		m_lBackColor = n;
	}

	/**
	 * Set attribute handling 
	 * @param n
	 * @param s
	 */
	public void setAttrHandling(short n, String s) {
		m_nAttrHandling = n;
		m_sAttrHandling = s;
	}
	
	/** mapping to internal aris server object */
	AModelDefaults getModelDefaults(){
		// The argument order differs from the field order and must match the AModelDefaults
		// constructor. A new object is built on every call.
		return new AModelDefaults(  
				m_bUseGrid
				, m_lBackColor
				, m_nAttrHandling
				, m_nGridSize
				, m_nOrthoCxn
				, m_nPrintScale
				, m_nScale
		);
	}

}
