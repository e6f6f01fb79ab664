/*
 * Holds one integer attribute value read from AML input, with its identifier, its owning item, its
 * language and its attribute type number. Unlike the text-based numeric attribute records, it
 * receives the number already as an int, so the constructor does no parsing and cannot fail on the
 * value. Every field except the type GUID is fixed at construction, and the getters return the
 * values unchanged.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;

public final class AAttrLongDefRecord extends ARecordBase implements IAttrLongDefRec {

	private final IOID m_IOID;
	
	private final IOID m_LocaleIOID;
	
	private final IOID m_ParentIOID;
	
	private final int m_nLongValue;
    
	private final int m_nAttrTypeNum;
	
	/**
	 * Null until setTypeGUID is called; it is the only field that can change after construction.
	 */
	private IGUID m_TypeGUID;

	public AAttrLongDefRecord(IOID parent, IOID id, int attrTypeNum, IOID locale, int nLongValue) {		
		m_ParentIOID = parent;
		m_IOID = id;
		m_LocaleIOID = locale;
		m_nLongValue = nLongValue;
		m_nAttrTypeNum = attrTypeNum;	
	}
		
	/**
	 * Returns the int exactly as it was passed to the constructor; no range check is applied.
	 */
	public int getLongValue() {
		return m_nLongValue;
	}

	public void setLongValue(int longValue) {
        throw new UnsupportedOperationException("Method setLongValue() not yet implemented.");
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

	public IGUID getTypeGUID() {
		return m_TypeGUID;
	}
	
    public void setTypeGUID(IGUID guid) {
		m_TypeGUID = guid;
	}

	public int getTableID() {
		return 106;
	}

    public IOID getID() {
		return m_IOID;
	}

}
