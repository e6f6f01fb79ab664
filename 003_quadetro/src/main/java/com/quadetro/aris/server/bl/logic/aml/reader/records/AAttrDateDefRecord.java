/*
 * Holds one date attribute value read from AML input, with its identifier, its owning item, its
 * language and its attribute type number. The date arrives as text and is converted once in the
 * constructor through AAMLHelper.string2Date, so getDateValue returns the stored ADate without
 * parsing again. Every field except the type GUID is fixed at construction; the type GUID is set
 * through setTypeGUID.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;

import java.text.ParseException;

public final class AAttrDateDefRecord extends ARecordBase implements IAttrDateDefRec {

	private final IOID m_IOID;
	
	private final IOID m_LocaleIOID;
	
	private final IOID m_ParentIOID;
	
	private final ADate m_oDate;
    
	private final int m_nAttrTypeNum;
	
	/**
	 * Null until setTypeGUID is called, because the constructor does not fill it.
	 */
	private IGUID m_TypeGUID;

	/**
	 * Callers must handle the checked ParseException that this constructor declares for the date
	 * text.
	 */
	public AAttrDateDefRecord(IOID parent, IOID id, int attrTypeNum, IOID locale, String date) throws ParseException {		
		m_ParentIOID = parent;
		m_IOID = id;
		m_LocaleIOID = locale;
		m_nAttrTypeNum = attrTypeNum;	
		// Parsing comes after the plain assignments. If it throws, the constructor fails and no
		// partly built record reaches the caller.
		m_oDate = AAMLHelper.string2Date(date);
	}
		
	public ADate getDateValue() {
		return m_oDate;
	}

	public void setDateValue(ADate dateValue) {
        throw new UnsupportedOperationException("Method setDateValue() not yet implemented.");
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
		return 102;
	}

    public IOID getID() {
		return m_IOID;
	}

}
