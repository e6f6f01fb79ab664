/*
 * Holds a record that joins two references, stored as IDLOID and exposed as IOID. Each getter
 * converts with toARIS on every call. Each setter converts with toDL, stores the result, then
 * calls onSetValue. The reflection table built once in the static block lets getField return the
 * field for a 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IKPIDefinitionTreeSubjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionTreeSubjectConnectionRec extends AArisRecord implements IKPIDefinitionTreeSubjectConnectionRec {



	/* fields */
	public IDLOID 	m_KPIDefinitionID;
	public IDLOID 	m_TreeSubjectID;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"KPIDefinitionID",
		  	"TreeSubjectID",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = AKPIDefinitionTreeSubjectConnectionRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Number 1 is ID, 2 is KPIDefinitionID and 3 is TreeSubjectID; 0 or 4 throws
		// ArrayIndexOutOfBoundsException, since the array has three slots.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 58; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		// Only delegates; this class adds no default values of its own.
		super.initializeIfNew();

	}


	public IOID getKPIDefinitionID() {
		return ADLOIDConversion.toARIS(m_KPIDefinitionID);
	}
	
	public void setKPIDefinitionID(IOID value) {
		m_KPIDefinitionID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getTreeSubjectID() {
		return ADLOIDConversion.toARIS(m_TreeSubjectID);
	}
	
	public void setTreeSubjectID(IOID value) {
		m_TreeSubjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
