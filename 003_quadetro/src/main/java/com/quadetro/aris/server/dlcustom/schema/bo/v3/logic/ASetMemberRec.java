/*
 * Holds a record with a string and one reference besides its ID. The string passes through
 * unchanged. The reference is stored as IDLOID, converted to IOID by toARIS on each get and back
 * by toDL on each set. Each setter calls onSetValue after storing. getField returns fields from
 * the table the static block builds once.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISetMemberRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASetMemberRec extends AArisRecord implements ISetMemberRec {



	/* fields */
	public String 	m_FID;
	public IDLOID 	m_SetDefID;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"FID",
		  	"SetDefID",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = ASetMemberRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Number 1 is ID, 2 is FID and 3 is SetDefID; 0 or 4 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 42; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public String getFID() {
		return m_FID;
	}
	
	public void setFID(String value) {
		m_FID = value;
		onSetValue();
	}

	public IOID getSetDefID() {
		return ADLOIDConversion.toARIS(m_SetDefID);
	}
	
	public void setSetDefID(IOID value) {
		m_SetDefID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
