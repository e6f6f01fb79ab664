/*
 * Implements the table-86 record for an analysis instance: a name, a description, folder and
 * template references, and two APosition sizes. The folder and template IDs are kept as IDLOID and
 * converted through ADLOIDConversion on every get and set, while the strings and positions are
 * stored as given. Each setter stores the value first and then calls onSetValue. The static block
 * builds the reflection array that the 1-based getField lookup reads.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IAnalysisInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisInstanceRec extends AArisRecord implements IAnalysisInstanceRec {


	public String m_Name;
	public String m_Description;
	public IDLOID m_FolderID;
	public IDLOID m_TemplateID;
	public APosition m_CornerSize;
	public APosition m_FrameSize;

	private static Field[] g_arrayField = null;

	static {
		try {

			// The array position is the column index minus one, so getField(4) yields m_FolderID
			// and getField(7) yields m_FrameSize.
			final String[] arrayFieldName = new String[] { "ID", "Name", "Description", "FolderID", "TemplateID",
					"CornerSize", "FrameSize" };

			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; n++) {
				g_arrayField[n] = AAnalysisInstanceRec.class.getField("m_" + arrayFieldName[n]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nIndex) {
		return g_arrayField[nIndex - 1];
	}

	@Override
	public int getTableID() {

		return 86;
	}

	@Override
	public void initializeIfNew() {
		// No defaults are set here beyond what the base class does, so a new record keeps Java
		// defaults such as null names and positions unless the base assigns them.
		super.initializeIfNew();
	}

	public String getName() {
		return m_Name;
	}

	public void setName(String val) {
		m_Name = val;
		onSetValue();
	}

	public String getDescription() {
		return m_Description;
	}

	public void setDescription(String val) {
		m_Description = val;
		onSetValue();
	}

	public IOID getFolderID() {
		return ADLOIDConversion.toARIS(m_FolderID);
	}

	public void setFolderID(IOID val) {
		m_FolderID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public IOID getTemplateID() {
		return ADLOIDConversion.toARIS(m_TemplateID);
	}

	public void setTemplateID(IOID val) {
		m_TemplateID = ADLOIDConversion.toDL(val);
		onSetValue();
	}

	public APosition getCornerSize() {
		return m_CornerSize;
	}

	public void setCornerSize(APosition val) {
		m_CornerSize = val;
		onSetValue();
	}

	public APosition getFrameSize() {
		return m_FrameSize;
	}

	public void setFrameSize(APosition val) {
		m_FrameSize = val;
		onSetValue();
	}

}
