/*
 * Holds one record with references to a model, a definition and a union, a z-order, and two
 * APosition values for position and size. The three references are kept as IDLOID and converted to
 * and from IOID by ADLOIDConversion in every getter and setter. Each setter calls onSetValue after
 * storing its value. The static reflected-field table lets the base class reach these fields by
 * number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IComObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AComObjOccRec extends AArisRecord implements IComObjOccRec {

	public IDLOID m_ModelID;
	public int m_ZOrder;
	public IDLOID m_DefinitionID;
	public IDLOID m_UnionID;
	public APosition m_Position;
	// Size reuses the APosition type, so position and size are stored in the same form.
	public APosition m_Size;

	private static Field[] g_arrayField = null;

	static {
		try {
			// These seven names give field numbers 1 to 7, so ModelID is 2 and Size is 7, which
			// getField reaches at index fieldID minus one.
			String arrayName[] = { "ID", "ModelID", "ZOrder", "DefinitionID", "UnionID", "Position", "Size"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = AComObjOccRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 35;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getModelID() {
		return ADLOIDConversion.toARIS(m_ModelID);
	}
	
	public void setModelID(IOID value) {
		m_ModelID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public int getZOrder() {
		return m_ZOrder;
	}
	
	public void setZOrder(int value) {
		m_ZOrder = value;
		onSetValue();
	}

	public IOID getDefinitionID() {
		return ADLOIDConversion.toARIS(m_DefinitionID);
	}
	
	public void setDefinitionID(IOID value) {
		m_DefinitionID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getUnionID() {
		return ADLOIDConversion.toARIS(m_UnionID);
	}
	
	public void setUnionID(IOID value) {
		m_UnionID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public APosition getPosition() {
		return m_Position;
	}
	
	public void setPosition(APosition value) {
		m_Position = value;
		onSetValue();
	}

	public APosition getSize() {
		return m_Size;
	}
	
	public void setSize(APosition value) {
		m_Size = value;
		onSetValue();
	}
}
