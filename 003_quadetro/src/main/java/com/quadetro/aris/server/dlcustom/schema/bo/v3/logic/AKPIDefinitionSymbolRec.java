/*
 * Holds one record that links two object references with an order number. The references are kept
 * as IDLOID in public fields. Getters turn each stored reference into an IOID through
 * ADLOIDConversion.toARIS on every call. Setters convert back with toDL before storing and then
 * call onSetValue. The static block builds the number-to-field table that getField reads.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IKPIDefinitionSymbolRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionSymbolRec extends AArisRecord implements IKPIDefinitionSymbolRec {



	/* fields */
	public IDLOID 	m_KPIDefinitionID;
	public IDLOID 	m_SymbolID;
	public short 	m_OrderNum;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"KPIDefinitionID",
		  	"SymbolID",
		  	"OrderNum",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = AKPIDefinitionSymbolRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Numbers are 1-based: 1 is ID and 4 is OrderNum at slot 3; anything outside 1..4 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 57; }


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

	public IOID getSymbolID() {
		return ADLOIDConversion.toARIS(m_SymbolID);
	}
	
	public void setSymbolID(IOID value) {
		m_SymbolID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public short getOrderNum() {
		return m_OrderNum;
	}
	
	/**
	 * A short holds -32768..32767, so a caller passing an int must cast, and larger values wrap.
	 */
	public void setOrderNum(short value) {
		m_OrderNum = value;
		onSetValue();
	}

}
