/*
 * Holds one record's values in public fields, reached either by getter and setter or through
 * getField by a 1-based field number. The static block builds the number-to-field table once, in
 * the order of its name list. The parent reference is stored as IDLOID and converted to IOID on
 * every get. Each setter stores first and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IInstanceFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AInstanceFolderRec extends AArisRecord implements IInstanceFolderRec {



	/* fields */
	public String 	m_Name;
	public IDLOID 	m_ParentID;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"Name",
		  	"ParentID",
 
			};
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = AInstanceFolderRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Field numbers start at 1: ID is 1, Name 2 and ParentID 3, so 3 reads slot 2; 0 or 4
		// throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 82; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public String getName() {
		return m_Name;
	}
	
	public void setName(String value) {
		m_Name = value;
		onSetValue();
	}

	public IOID getParentID() {
		return ADLOIDConversion.toARIS(m_ParentID);
	}
	
	public void setParentID(IOID value) {
		m_ParentID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
