/*
 * Holds one record with references to a model, a definition and two endpoint occurrences, plus a
 * pen, integer flag, hint and arrow values, a z-order and an array of APosition points. The
 * references are converted between IOID and IDLOID on each access. The point array is copied both
 * when it is set and when it is read. Every setter calls onSetValue after storing. The static
 * field table maps twelve field numbers to public fields for reflective access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ICxnOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ACxnOccRec extends AArisRecord implements ICxnOccRec {

	public IDLOID m_ModelID;
	public int m_ZOrder;
	public IDLOID m_DefinitionID;
	public APen m_Pen;
	public int m_Flags;
	public IDLOID m_FromObjOccID;
	public IDLOID m_ToObjOccID;
	public APosition[] m_Points;
	public int m_Hints;
	public int m_SrcArrow;
	public int m_TgtArrow;

	private static Field[] g_arrayField = null;

	static {
		try {
			// Points is field 9 and TgtArrow is field 12.
			String arrayName[] = { "ID", "ModelID", "ZOrder", "DefinitionID", "Pen", "Flags", "FromObjOccID", "ToObjOccID", "Points", "Hints", "SrcArrow", "TgtArrow"};
			g_arrayField = new Field[arrayName.length];
			for (int i = 0; i < arrayName.length; i++) {
				g_arrayField[i] = ACxnOccRec.class.getField("m_" + arrayName[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	// fieldID must be from 1 to 12. Other values fall outside the array and throw
	// ArrayIndexOutOfBoundsException.
	protected Field getField(int fieldID) {
		return g_arrayField[fieldID - 1];
	}

	public int getTableID() {
		return 34;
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

	public APen getPen() {
		return m_Pen;
	}
	
	public void setPen(APen value) {
		m_Pen = value;
		onSetValue();
	}

	public int getFlags() {
		return m_Flags;
	}
	
	public void setFlags(int value) {
		m_Flags = value;
		onSetValue();
	}

	public IOID getFromObjOccID() {
		return ADLOIDConversion.toARIS(m_FromObjOccID);
	}
	
	public void setFromObjOccID(IOID value) {
		m_FromObjOccID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getToObjOccID() {
		return ADLOIDConversion.toARIS(m_ToObjOccID);
	}
	
	public void setToObjOccID(IOID value) {
		m_ToObjOccID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public APosition[] getPoints() {
		// This returns a copy, so callers cannot replace the elements of the stored array. The
		// copy is shallow, so the APosition objects themselves are shared, and null stays null.
		return (m_Points == null) ? null : m_Points.clone();
	}
	
	public void setPoints(APosition[] value) {
		// The incoming array is copied, so later changes to the caller's array do not reach the
		// record. Null is stored as null.
		m_Points = (value == null) ? null : value.clone();
		onSetValue();
	}

	public int getHints() {
		return m_Hints;
	}
	
	public void setHints(int value) {
		m_Hints = value;
		onSetValue();
	}

	public int getSrcArrow() {
		return m_SrcArrow;
	}
	
	public void setSrcArrow(int value) {
		m_SrcArrow = value;
		onSetValue();
	}

	public int getTgtArrow() {
		return m_TgtArrow;
	}
	
	public void setTgtArrow(int value) {
		m_TgtArrow = value;
		onSetValue();
	}
}
