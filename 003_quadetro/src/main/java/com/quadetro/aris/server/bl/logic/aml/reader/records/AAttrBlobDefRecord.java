/*
 * Holds one binary attribute value read from AML input, together with its identifier, the item it
 * belongs to and its language. The content arrives as Base64 text and is decoded once in the
 * constructor into an ABLOB, which getBlobValue then returns on each call. The identifiers and the
 * type number are fixed at construction, and only the type GUID can change later, through
 * setTypeGUID.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.utils.encoding.ABase64;

public final class AAttrBlobDefRecord extends ARecordBase implements IAttrBlobDefRec {

	private final IOID m_IOID;
	
	private final IOID m_LocaleIOID;
	
	private final IOID m_ParentIOID;
	
	private final ABLOB m_oABLOB;
    
	private final int m_nAttrTypeNum;
	
	/**
	 * The only mutable field; the constructor does not set it, so it stays null until setTypeGUID
	 * is called.
	 */
	private IGUID m_TypeGUID;
		
	public AAttrBlobDefRecord(IOID parent, IOID id, int attrTypeNum, IOID locale, String encodedContent) {
		m_ParentIOID = parent;
		m_IOID = id;
		m_LocaleIOID = locale;
		// String.getBytes uses the platform default charset, which is enough for Base64 text
		// because its alphabet is ASCII. A null encodedContent throws NullPointerException here,
		// before any blob is built.
		byte[] decodedContent = ABase64.decode(encodedContent.getBytes());
		m_oABLOB = new ABLOB(decodedContent);
		m_nAttrTypeNum = attrTypeNum;	
	}
		
	/**
	 * Returns the same ABLOB object on every call; nothing is decoded again.
	 */
	public ABLOB getBlobValue() {
		return m_oABLOB;
	}

	public void setBlobValue(ABLOB blobValue) {
        throw new UnsupportedOperationException("Method setBlobValue() not yet implemented.");
	}

	public IGUID getTypeGUID() {
		return m_TypeGUID;
	}
	
	public void setTypeGUID(IGUID guid) {
		m_TypeGUID = guid;
	}

	public int getAttrTypeNum() {
		return m_nAttrTypeNum;
	}

	public void setAttrTypeNum(int attrTypeNum) {
        throw new UnsupportedOperationException("Method setAttrTypeNum() not yet implemented.");
	}

	public IOID getParentItemID() {
		return m_ParentIOID;
	}

	public void setParentItemID(IOID parentItemID) {
        throw new UnsupportedOperationException("Method setParentItemID() not yet implemented.");
	}

	public IOID getLanguageID() {
		return m_LocaleIOID;
	}

	public void setLanguageID(IOID languageID) {
        throw new UnsupportedOperationException("Method setLanguageID() not yet implemented.");
	}

    public int getTableID() {
		return 111;
	}

    public IOID getID() {
		return m_IOID;
	}

}
