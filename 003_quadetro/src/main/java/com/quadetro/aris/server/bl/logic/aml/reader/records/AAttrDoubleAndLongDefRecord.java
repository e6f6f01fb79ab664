/*
 * Holds one attribute whose value pairs a double with an int, read from AML input as a single text
 * of the form double;int. The constructor splits that text at its first semicolon and parses both
 * halves, so the numbers are ready when getDoubleValue and getLongValue are called. The
 * identifiers and the type number are fixed at construction, and only the type GUID can change
 * later.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;

public final class AAttrDoubleAndLongDefRecord extends ARecordBase implements IAttrDoubleAndLongDefRec {

	private final IOID m_IOID;
	
	private final IOID m_LocaleIOID;
	
	private final IOID m_ParentIOID;
	
	private final double m_DoubleValue;

	/**
	 * Stored as an int, so the part after the semicolon must lie within the int range.
	 */
	private final int m_LongValue;
    
	private final int m_nAttrTypeNum;
	
	private IGUID m_TypeGUID;

	public AAttrDoubleAndLongDefRecord(IOID parent, IOID id, int attrTypeNum, IOID locale, String doubleAndLongValue) {		
		m_ParentIOID = parent;
		m_IOID = id;
		m_LocaleIOID = locale;
		m_nAttrTypeNum = attrTypeNum;
		
		// Splits at the first semicolon only: for 2.5;7 the index is 3, giving the parts 2.5 and
		// 7. With no semicolon, indexOf returns -1 and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int delimiterIndex = doubleAndLongValue.indexOf(';');
		String strDoubleValue = doubleAndLongValue.substring(0, delimiterIndex);
		String strLongValue = doubleAndLongValue.substring(delimiterIndex + 1);
		m_DoubleValue = Double.parseDouble(strDoubleValue);
		// For 1;2;3 the second part is 2;3, which Integer.parseInt rejects with
		// NumberFormatException; a value above 2147483647 fails in the same way.
		m_LongValue = Integer.parseInt(strLongValue);
	}
		
	public double getDoubleValue() {
		return m_DoubleValue;
	}

	public void setDoubleValue(double doubleValue) {
        throw new UnsupportedOperationException("Method setDoubleValue() not yet implemented.");
	}

	public int getLongValue() {
		return m_LongValue;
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
		return 108;
	}

    public IOID getID() {
		return m_IOID;
	}

}
