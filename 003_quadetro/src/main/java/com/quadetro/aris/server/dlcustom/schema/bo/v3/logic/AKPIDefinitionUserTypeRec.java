/*
 * Holds a record that ties one reference to another with a short order number. Both references are
 * kept as IDLOID and cross the accessors as IOID: toARIS runs on every get, and toDL runs before
 * every store. Every setter then calls onSetValue. getField serves the table that the static block
 * builds once, indexed by field number minus one.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IKPIDefinitionUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionUserTypeRec extends AArisRecord implements IKPIDefinitionUserTypeRec {



	/* fields */
	public IDLOID 	m_KPIDefinitionID;
	public IDLOID 	m_UserTypeID;
	public short 	m_OrderNum;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			// Array order sets the field numbers: UserTypeID, third, is number 3 and lands in slot
			// 2. "ID" is still found, because getField searches public superclass fields too.
			String[] names = new String[] {
		  	"ID",
		  	"KPIDefinitionID",
		  	"UserTypeID",
		  	"OrderNum",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = AKPIDefinitionUserTypeRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 56; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public IOID getKPIDefinitionID() {
		return ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}
	
	public void setKPIDefinitionID(IOID value) {
		m_KPIDefinitionID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getUserTypeID() {
		return ADLOIDConversion.toARIS(m_UserTypeID);
	}
	
	public void setUserTypeID(IOID value) {
		m_UserTypeID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public short getOrderNum() {
		return m_OrderNum;
	}
	
	public void setOrderNum(short value) {
		m_OrderNum = value;
		onSetValue();
	}

}
