/*
 * Holds one record with a global ID, two ABLOB values, a string link and an integer reorg value,
 * each with a getter and a setter that calls onSetValue after storing. Besides the base
 * initialization, initializeIfNew assigns a fresh GUID from the shared AGUIDGenerator. Generic
 * field access goes through the static reflected-field table, indexed by the field number minus
 * one.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IComObjDefRec;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AComObjDefRec extends AArisRecord implements IComObjDefRec {

	public IGUID m_GlobalID;
	public ABLOB m_Data;
	public String m_Link;
	public ABLOB m_Metafile;
	public int m_Reorg;

	private static Field[] g_arrayField = null;

	static {
		try {
			String arrayName[] = { "ID", "GlobalID", "Data", "Link", "Metafile", "Reorg"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = AComObjDefRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	// fieldID 1 maps to slot 0 (m_ID) and fieldID 6 maps to m_Reorg.
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 27;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
		// This assigns the field directly rather than through setGlobalID, so onSetValue is not
		// called, and it replaces any GlobalID already set.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	public IGUID getGlobalID() {
		return m_GlobalID;
	}
	
	public void setGlobalID(IGUID value) {
		m_GlobalID = value;
		onSetValue();
	}

	public ABLOB getData() {
		return m_Data;
	}
	
	public void setData(ABLOB value) {
		m_Data = value;
		onSetValue();
	}

	public String getLink() {
		return m_Link;
	}
	
	public void setLink(String value) {
		m_Link = value;
		onSetValue();
	}

	public ABLOB getMetafile() {
		return m_Metafile;
	}
	
	public void setMetafile(ABLOB value) {
		m_Metafile = value;
		onSetValue();
	}

	public int getReorg() {
		return m_Reorg;
	}
	
	public void setReorg(int value) {
		m_Reorg = value;
		onSetValue();
	}
}
