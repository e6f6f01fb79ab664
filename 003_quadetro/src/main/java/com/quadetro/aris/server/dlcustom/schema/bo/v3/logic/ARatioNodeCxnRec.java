/*
 * Holds one record joining a predecessor reference to a successor reference, with a short order
 * number. Both references stay as IDLOID in public fields and are converted to IOID by toARIS on
 * each get and back by toDL on each set. Every setter calls onSetValue after storing. The static
 * block's table lets getField fetch a field by a 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IRatioNodeCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ARatioNodeCxnRec extends AArisRecord implements IRatioNodeCxnRec {



	/* fields */
	public IDLOID 	m_PredID;
	public IDLOID 	m_SuccID;
	public short 	m_OrderNum;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"PredID",
		  	"SuccID",
		  	"OrderNum",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = ARatioNodeCxnRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// With four names, number 2 is PredID at slot 1 and 4 is OrderNum at slot 3; 0 or 5 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 81; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public IOID getPredID() {
		return ADLOIDConversion.toARIS(m_PredID);
	}
	
	public void setPredID(IOID value) {
		m_PredID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getSuccID() {
		return ADLOIDConversion.toARIS(m_SuccID);
	}
	
	public void setSuccID(IOID value) {
		m_SuccID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public short getOrderNum() {
		return m_OrderNum;
	}
	
	/**
	 * Only the 16-bit range fits, so an int outside it must be cast and wraps.
	 */
	public void setOrderNum(short value) {
		m_OrderNum = value;
		onSetValue();
	}

}
