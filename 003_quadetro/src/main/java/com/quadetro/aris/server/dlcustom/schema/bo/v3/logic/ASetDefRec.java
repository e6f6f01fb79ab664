package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ISetDefRec;

import java.lang.reflect.Field;

/**
 * Record for table 40 with one data column, Name.
 */
public class ASetDefRec extends AArisRecord implements ISetDefRec {



	/* fields */
	public String 	m_Name;

	/* meta data */
	private static Field[] g_arrayField;
	static {
		g_arrayField = null;
		try {
			String[] names = new String[] {
		  	"ID",
		  	"Name",
 
			};
			// Two slots: field ID 1 is for "ID", 2 is m_Name.
			g_arrayField = new Field[names.length];
			for (int i = 0; i < names.length; i++) {
				g_arrayField[i] = ASetDefRec.class.getField("m_" + names[i]);
			}
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	/* field access */
	protected Field getField(int nFieldID) {
		// Only 1 and 2 are valid; other values throw.
		return g_arrayField[nFieldID - 1];
	}

	/**
	 * Returns the unique table ID for instance of this class.
	 */
	public int getTableID() { return 40; }


	/** Initialize mandatory values if object has not been initialized before. */
	@Override
	public void initializeIfNew() {
		super.initializeIfNew();

	}


	public String getName() {
		return m_Name;
	}
	
	public void setName(String value) {
		// onSetValue runs after the assignment.
		m_Name = value;
		onSetValue();
	}

}
