/*
 * Holds a record with one reference besides its ID, stored as IDLOID and exposed as IOID. The
 * getter converts with toARIS on every call, and the setter converts with toDL before storing and
 * calling onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASetInstanceRec extends AArisRecord implements ISetInstanceRec {



	/* fields */
	public IDLOID 	m_SetDefID;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"SetDefID",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = ASetInstanceRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Only numbers 1 (ID) and 2 (SetDefID) are valid; any other number throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 44; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public IOID getSetDefID() {
		return ADLOIDConversion.toARIS(m_SetDefID);
	}
	
	public void setSetDefID(IOID value) {
		m_SetDefID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
