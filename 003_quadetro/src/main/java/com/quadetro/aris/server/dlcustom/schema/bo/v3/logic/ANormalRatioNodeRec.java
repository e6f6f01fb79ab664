/*
 * Holds one record of seven values: three references stored as IDLOID, a string, and three numeric
 * codes. Reference getters convert with ADLOIDConversion.toARIS on every call, and reference
 * setters convert with toDL before storing. Every setter then calls onSetValue. The static block
 * resolves the field table once per class load, and getField indexes it by a 1-based number. A new
 * field therefore needs a matching public m_ member and a name at the right position.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.INormalRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ANormalRatioNodeRec extends AArisRecord implements INormalRatioNodeRec {



	/* fields */
	public IDLOID 	m_SheetID;
	public String 	m_StringValue;
	public short 	m_TypeValue;
	public int 	m_OpCode;
	public short 	m_CalcAccuracy;
	public IDLOID 	m_KPIID;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"SheetID",
		  	"StringValue",
		  	"TypeValue",
		  	"OpCode",
		  	"CalcAccuracy",
		  	"KPIID",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = ANormalRatioNodeRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			// On a missing field the stack trace is printed and class loading continues, leaving
			// that slot and all later ones null for getField to return.
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Seven names fill slots 0..6: number 6 is CalcAccuracy at slot 5, and 8 or more throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 78; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	
	public void setSheetID(IOID value) {
		m_SheetID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public String getStringValue() {
		return m_StringValue;
	}
	
	public void setStringValue(String value) {
		m_StringValue = value;
		onSetValue();
	}

	public short getTypeValue() {
		return m_TypeValue;
	}
	
	public void setTypeValue(short value) {
		m_TypeValue = value;
		onSetValue();
	}

	public int getOpCode() {
		return m_OpCode;
	}
	
	public void setOpCode(int value) {
		m_OpCode = value;
		onSetValue();
	}

	public short getCalcAccuracy() {
		return m_CalcAccuracy;
	}
	
	public void setCalcAccuracy(short value) {
		m_CalcAccuracy = value;
		onSetValue();
	}

	public IOID getKPIID() {
		return ADLOIDConversion.toARIS(m_KPIID);
	}
	
	public void setKPIID(IOID value) {
		m_KPIID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
