/*
 * Represents one row of table 19 with a symbol ID, a type number and two type name strings. Field
 * IDs 1 to 5 map by reflection, in order, to m_ID, m_SymbolID, m_TypeNum, m_TypeName and
 * m_LTypeName. The symbol ID is stored as IDLOID and converted with ADLOIDConversion on each set
 * and get, while the other fields are stored as given. Every setter calls onSetValue after
 * assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Data record implementation.
 */
public class AUserTypeRec extends AArisRecord implements IUserTypeRec {

	// *** static members ***

	private static Field[] g_arrayField = null;
	static {
		try {
			String[] asFieldName = { "ID", "SymbolID", "TypeNum", "TypeName",
					"LTypeName" };
			g_arrayField = new Field[asFieldName.length];
			for (int i = 0; i < asFieldName.length; i++)
				g_arrayField[i] = AUserTypeRec.class.getField("m_"
						+ asFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// *** members ***

	public IDLOID m_SymbolID = null;
	public int m_TypeNum = 0;
	public String m_TypeName = null;
	public String m_LTypeName = null;

	@Override
	protected Field getField(int fieldID) {
		// Field ID 4 reads index 3, which is m_TypeName; IDs outside 1 to 5 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[fieldID - 1];
	}

	@Override
	public int getTableID() {
		return 19;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	@Override
	public IOID getSymbolID() {
		return ADLOIDConversion.toARIS(m_SymbolID);
	}

	@Override
	public void setSymbolID(IOID symbolID) {
		// Conversion happens before assignment, so m_SymbolID only ever holds the converted IDLOID
		// form.
		m_SymbolID = ADLOIDConversion.toDL(symbolID);

		onSetValue();
	}

	@Override
	public int getTypeNum() {
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(int typeNum) {
		m_TypeNum = typeNum;

		onSetValue();
	}

	@Override
	public String getTypeName() {
		return m_TypeName;
	}

	@Override
	public void setTypeName(String typeName) {
		m_TypeName = typeName;

		onSetValue();
	}

	@Override
	public String getLTypeName() {
		return m_LTypeName;
	}

	@Override
	public void setLTypeName(String lTypeName) {
		m_LTypeName = lTypeName;

		onSetValue();
	}
}
