/*
 * Holds the starting settings for a newly created model: flags, scale, print scale, grid size,
 * background value, attribute handling, arc and curve radius, and an optional template GUID. The
 * constructor stores each argument in a private field and the getters return them unchanged, with
 * no setters. AModelCreator reads these values after it creates a model and applies them to it.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.datatypes.IGUID;

public class AInitialModelValues {
	private int m_iFlags;
	private short m_shScale;
	private short m_shPrintScale;
	private short m_shGridSize;
	private int m_iBackGroundColor;
	private short m_iAttrHandling;
	private int m_iArcRadius;
	private int m_iCurveRadius;
	/**
	 * When false, AModelCreator never applies m_templateGUID, so the GUID may be null in that
	 * case.
	 */
	private boolean m_setTemplate;
	private IGUID m_templateGUID;

	/**
	 * Values are stored as given, with no range checks.
	 */
	public AInitialModelValues(int iInitialModelFlags,
			short shInitialModelScale, short shInitialModelPrintScale,
			short shInitialModelGridSize,
			int iInitialModelBackGroundColorAndPicture,
			short iInitialModelAttributeHandling,
			int iInitialModelArcRadius,
			int iInitialModelCurveRadius,
			boolean bSetTemplate,
			IGUID template) {
		this.m_iFlags = iInitialModelFlags;
		this.m_shScale = shInitialModelScale;
		this.m_shPrintScale = shInitialModelPrintScale;
		this.m_shGridSize = shInitialModelGridSize;
		this.m_iBackGroundColor = iInitialModelBackGroundColorAndPicture;
		this.m_iAttrHandling = iInitialModelAttributeHandling;
		this.m_iArcRadius = iInitialModelArcRadius;
		this.m_iCurveRadius = iInitialModelCurveRadius;
		this.m_setTemplate = bSetTemplate;
		this.m_templateGUID = template;
	}

	public int getiFlags() {
		return m_iFlags;
	}


	public short getShScale() {
		return m_shScale;
	}


	public short getShPrintScale() {
		return m_shPrintScale;
	}


	public short getShGridSize() {
		return m_shGridSize;
	}


	public int getiBackGroundColor() {
		return m_iBackGroundColor;
	}


	public short getiAttrHandling() {
		return m_iAttrHandling;
	}


	public int getiArcRadius() {
		return m_iArcRadius;
	}


	public int getiCurveRadius() {
		return m_iCurveRadius;
	}


	public boolean isSetTemplate() {
		return m_setTemplate;
	}


	public IGUID getTemplateGUID() {
		return m_templateGUID;
	}

}
