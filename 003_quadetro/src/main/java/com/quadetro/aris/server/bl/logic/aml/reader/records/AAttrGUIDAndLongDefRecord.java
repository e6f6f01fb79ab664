/*
 * Holds one attribute whose value pairs a GUID with an int, read from AML input as one text split
 * at its first semicolon. The constructor builds the GUID through the server runtime's GUID
 * factory and parses the int, so getGUIDValue and getLongValue return ready values. The
 * identifiers and the type number are fixed at construction, and only the type GUID may be set
 * later.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;

public final class AAttrGUIDAndLongDefRecord extends ARecordBase implements IAttrGUIDAndLongDefRec {

	private final IOID m_IOID;
	
	private final IOID m_LocaleIOID;
	
	private final IOID m_ParentIOID;
	
	private final IGUID m_oGuid;

	private final int m_LongValue;
    
	private final int m_nAttrTypeNum;
	
	private IGUID m_TypeGUID;

	public AAttrGUIDAndLongDefRecord(IOID parent, IOID id, int attrTypeNum, IOID locale, String guidAndLongValue) {		
		m_ParentIOID = parent;
		m_IOID = id;
		m_LocaleIOID = locale;
		m_nAttrTypeNum = attrTypeNum;
												   
        int delimiterIndex = guidAndLongValue.indexOf(';');
        // Both parts stay null when the text has no semicolon and are passed on as null to the
        // calls below; with a semicolon, a value such as g;12 splits at index 1 into g and 12.
        String strGUID = null; 
        String strLongValue = null;
        if (delimiterIndex > -1) {
            strGUID = guidAndLongValue.substring(0, delimiterIndex); 
            strLongValue = guidAndLongValue.substring(delimiterIndex + 1); 
        }
            
        // Any NullPointerException raised in these two calls, including one from
        // AServerRuntime.theInstance() or from its factory, is replaced by a new one with a fixed
        // message about the missing GUID. Integer.parseInt(null) throws NumberFormatException
        // rather than NullPointerException, so that case passes through uncaught.
        try {
            m_oGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(strGUID);
            m_LongValue = Integer.parseInt(strLongValue);
        } catch(NullPointerException e) {
            throw new NullPointerException("GUID of the Attribute is missing.");
        } 
	}
		
	public IGUID getGUIDValue() {
		return m_oGuid;
	}

	public void setGUIDValue(IGUID guidValue) {
        throw new UnsupportedOperationException("Method setGUIDValue() not yet implemented.");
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
		return 110;
	}

    public IOID getID() {
		return m_IOID;
	}

}
