/*
 * Links two records by storing their two IDs as IDLOID fields, next to the inherited ID. A static
 * reflection table maps columns 1 to 3 onto fields for the column-based access that the base
 * record uses. The setters convert with ADLOIDConversion and then call onSetValue().
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISheetSetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASheetSetInstanceRec extends AArisRecord implements ISheetSetInstanceRec {
	
	public IDLOID	m_SheetID;
	public IDLOID	m_SetInstanceID;
	
	/**
	 * Built once at class load in the order ID, SheetID, SetInstanceID. If a lookup fails, the
	 * later entries are left null.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"SheetID",
				"SetInstanceID",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ASheetSetInstanceRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 2 maps to index 1, which is m_SheetID. Only columns 1 to 3 are valid.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 64;
	}
	public void initializeIfNew() {
		super.initializeIfNew();
	}
	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	public void setSheetID(IOID value) {
		// The field is assigned before onSetValue(), so that notification runs after the change is
		// in place.
		m_SheetID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
	public IOID getSetInstanceID() {
		return ADLOIDConversion.toARIS(m_SetInstanceID);
	}
	public void setSetInstanceID(IOID value) {
		m_SetInstanceID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
}
