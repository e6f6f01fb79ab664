package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IObjDefShortcutRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link IObjDefShortcutRec} interface
 */
public class AObjDefShortcutRec extends AArisRecord implements IObjDefShortcutRec
{
	//##### persistent attributes
	
	/**
	 * ID of the group
	 * @see IObjDefShortcutRec#getGroupID()
	 */
	public IDLOID m_GroupID;
	
	/**
	 * Global identifier
	 * @see IObjDefShortcutRec#getGlobalID() 
	 */
	public IGUID	m_GlobalID;
	
	/**
	 * ID of the object definition for which current shortcut is created
	 * @see IObjDefShortcutRec#getShortcutForID() 
	 */
	public IDLOID m_ShortcutForID;
	
	
	//##### reflection for persistent attributes
	
	/** array of field descriptions */
	private static Field[] g_arrayField = null;
	static {
		// prepare description array
		try {
			// The order of this list sets the 1-based field numbers that getField expects: "ID" is
			// 1, "GroupID" 2, "GlobalID" 3 and "ShortcutForID" 4. Reordering the list changes
			// which field a number selects.
			String[]names = new String[] {
					"ID",
					"GroupID",
					"GlobalID",
					"ShortcutForID",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				// Class.getField finds only public fields, inherited ones included, so each name
				// needs a public "m_" field. On the first miss the loop stops, and that slot and
				// all later slots stay null.
				g_arrayField[nField] = AObjDefShortcutRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// Field numbers start at 1, so 3 reads g_arrayField[2], which is m_GlobalID. Both 0 and 5
		// throw ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	
	//##### IARISElement implementation
	
	@Override
	public int getTableID()
	{
		// No two record classes in this package return the same constant.
		return 44;
	}

	
	//##### AArisRecord specific implementation
	
	@Override
	public void initializeIfNew()
	{
		// The base initialization runs first. The fresh GUID is then written straight to the
		// field, so onSetValue() is not called.
		super.initializeIfNew();
		// register new fresh global ID
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}
	
	
	//##### IObjDefShortcutRec implementation

	@Override
	public IOID getGroupID()
	{
		return ADLOIDConversion.toARIS(m_GroupID); // convert to ARIS OID class

	}

	@Override
	public void setGroupID(IOID id)
	{
		m_GroupID = ADLOIDConversion.toDL(id); // convert from ARIS OID class

		onSetValue();
	}

	@Override
	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(IGUID guid)
	{
		m_GlobalID = guid;
		onSetValue();
	}
	
	@Override
	public IOID getShortcutForID()
	{
		return ADLOIDConversion.toARIS(m_ShortcutForID); // convert to ARIS OID class
	}

	@Override
	public void setShortcutForID(IOID id)
	{
		m_ShortcutForID = ADLOIDConversion.toDL(id); // convert from ARIS OID class

		onSetValue();
	}
}
