/*
 * Holds the placement of one attribute inside a model occurrence. The record identifier, the
 * model, the occurrence and the attribute type number are fixed at construction, while layout
 * values such as port, order, alignment, flags, offsets, rotation, size and font style sheet are
 * filled in afterwards through setters. Until they are set, the numeric layout fields are zero,
 * the font style sheet and type GUID are null, and the size falls back to an undefined default
 * that is built on first request.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;

public final class AAttrOccRecord extends ARecordBase implements IAttrOccRec {

	private final IOID m_IOID;
	
	private final IOID m_oidModel;
	
	private final IOID m_oidOcc;

	/**
	 * Stays null until setFontStyleSheetID supplies a value.
	 */
	private IOID m_oidFontStyleSheet = null;
    
	private final int m_nAttrTypeNum;
	
	private short m_shOrderNum;

	private short m_shPort;

	private short m_shAlignment;

	/**
	 * Stored and returned exactly as given; no bits are checked or combined here.
	 */
	private int m_nFlags;

	private int m_nXOffset;

	private int m_nYOffset;
	
	private short m_shRotation = 0;

	private IGUID m_TypeGUID;

	/**
	 * Null until setSize is called or until getSize builds the default on its first call.
	 */
	private APosition m_Size;
	
	public AAttrOccRecord(IOID poid, IOID model, IOID occ, int attrTypeNum) {
		m_IOID = poid;
		m_oidModel = model;
		m_oidOcc = occ;
		m_nAttrTypeNum = attrTypeNum;	
	}
		
	public IOID getModelID() {
		return m_oidModel;
	}

	public void setModelID(IOID modelID) {
        throw new UnsupportedOperationException("Method setModelID() not yet implemented.");
	}

	public IOID getOccID() {
		return m_oidOcc;
	}

	public void setOccID(IOID occID) {
        throw new UnsupportedOperationException("Method setOccID() not yet implemented.");
	}

	public IOID getFontStyleSheetID() {
        return m_oidFontStyleSheet;
	}

	public void setFontStyleSheetID(IOID oidFontStyleSheet) {
	    m_oidFontStyleSheet = oidFontStyleSheet;
	}

	public int getAttrTypeNum() {
		return m_nAttrTypeNum;
	}

	public void setAttrTypeNum(int attrTypeNum) {
        throw new UnsupportedOperationException("Method setAttrTypeNum() not yet implemented.");
	}

	public short getPort() {
		return m_shPort;
	}

	public void setPort(short shPort) {
		m_shPort = shPort;
	}

	public short getOrderNum() {
		return m_shOrderNum;
	}

	public void setOrderNum(short shOrderNum) {
		m_shOrderNum = shOrderNum;
	}

	public short getAlignment() {
		return m_shAlignment;
	}

	public void setAlignment(short shAlignment) {
		m_shAlignment = shAlignment;
	}

	public int getFlags() {
		return m_nFlags;
	}

	public void setFlags(int nFlags) {
		m_nFlags = nFlags;
	}

	public int getXOffset() {
		return m_nXOffset;
	}

	public void setXOffset(int nOffset) {
		m_nXOffset = nOffset;
	}

	public int getYOffset() {
		return m_nYOffset;
	}

	public void setYOffset(int nOffset) {
		m_nYOffset = nOffset;
	}

	public IGUID getTypeGUID() {
		return m_TypeGUID;
	}

    public void setTypeGUID(IGUID guid) {
		m_TypeGUID = guid;
	}

	public APosition getSize() {
		// The default is built lazily and cached, so later calls return the same object. The width
		// and height of UNDEF_SIZE are cast to int, which drops any fractional part. Passing null
		// to setSize makes the next call build a fresh default.
		if (m_Size == null) {
			m_Size = new APosition((int)IAttrOccConstants.UNDEF_SIZE.getWidth(), (int)IAttrOccConstants.UNDEF_SIZE.getHeight());
		}
		return m_Size;
	}

	public void setSize(APosition size) {
		m_Size = size;
	}

	public int getTableID() {
		return 38;
	}

    public IOID getID() {
		return m_IOID;
	}

    // returns the attribute rotation; zero is the default.
    public short getRotation() {
        return m_shRotation;
    }
    
    // sets the attribute rotation.
    public void setRotation(short shRotation) {
        m_shRotation = shRotation;
    }
}
