/*
 * Holds one double attribute value read from AML input, with its identifier, its owning item, its
 * language and its attribute type number. The value arrives as text and is parsed once in the
 * constructor with Double.parseDouble, so getDoubleValue returns the stored number. Every field
 * except the type GUID is fixed at construction.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;

public final class AAttrDoubleDefRecord extends ARecordBase implements IAttrDoubleDefRec {

	private final IOID m_IOID;
	
	private final IOID m_LocaleIOID;
	
	private final IOID m_ParentIOID;
	
	private final double m_DoubleValue;
    
	private final int m_nAttrTypeNum;
	
	/**
	 * Null until setTypeGUID is called, because the constructor does not fill it.
	 */
	private IGUID m_TypeGUID;

	public AAttrDoubleDefRecord(IOID parent, IOID id, int attrTypeNum, IOID locale, String doubleValue) {		
		m_ParentIOID = parent;
		m_IOID = id;
		m_LocaleIOID = locale;
		// Double.parseDouble trims surrounding whitespace and accepts forms such as 1e3 or NaN. A
		// null value throws NullPointerException and any other unparsable text throws
		// NumberFormatException, and either one aborts construction.
		m_DoubleValue = Double.parseDouble(doubleValue);
		m_nAttrTypeNum = attrTypeNum;	
	}
		
	public double getDoubleValue() {
		return m_DoubleValue;
	}

	public void setDoubleValue(double doubleValue) {
        throw new UnsupportedOperationException("Method setDoubleValue() not yet implemented.");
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
		return 107;
	}

    public IOID getID() {
		return m_IOID;
	}

}
