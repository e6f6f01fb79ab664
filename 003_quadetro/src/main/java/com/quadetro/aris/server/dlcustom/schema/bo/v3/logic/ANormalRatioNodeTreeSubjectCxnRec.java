/*
 * Holds a record that connects two references, each stored as IDLOID in a public field. Getters
 * convert to IOID with toARIS on every call. Setters convert with toDL, store the result, and then
 * call onSetValue. getField reads the number-to-field table built once in the static block.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ANormalRatioNodeTreeSubjectCxnRec extends AArisRecord implements INormalRatioNodeTreeSubjectCxnRec {



	/* fields */
	public IDLOID 	m_RatioNodeID;
	public IDLOID 	m_TreeSubjectID;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"RatioNodeID",
		  	"TreeSubjectID",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = ANormalRatioNodeTreeSubjectCxnRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Number 1 is ID, 2 is RatioNodeID and 3 is TreeSubjectID; 0 or 4 throws
		// ArrayIndexOutOfBoundsException, since the array has three slots.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 83; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public IOID getRatioNodeID() {
		return ADLOIDConversion.toARIS(m_RatioNodeID);
	}
	
	public void setRatioNodeID(IOID value) {
		m_RatioNodeID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}
	
	/**
	 * The converted value is stored before onSetValue runs, so the hook sees the new reference.
	 */
	public void setTreeSubjectID(IOID value) {
		m_TreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
