/*
 * Represents an object definition shortcut row: the group holding the shortcut, its GlobalID, and
 * the ID of the object it stands for. Reflection maps four columns to public fields, which the
 * inherited record code accesses through getField. The IDs cross between IOID and IDLOID through
 * ADLOIDConversion. Setters report each change through onSetValue. initializeIfNew adds a fresh
 * GlobalID once the superclass has done its setup.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IObjDefShortcutRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjDefShortcutRec extends AArisRecord implements IObjDefShortcutRec {
	// IDs
	public IDLOID m_ShortcutForID; // ID of real object
	public IGUID m_GlobalID; // universal database ID
	public IDLOID m_GroupID; // ID of the model group this shortcut is in
	private static Field[] g_arrayField = null;


	public AObjDefShortcutRec()
	{
	}


	static
	{
		try
		{ // prepare reflection
			// GroupID is column 2, GlobalID column 3 and ShortcutForID column 4. Column 1 binds to
			// the m_ID inherited from the superclass.
			String[] arrayFieldName = new String[]{"ID",
				"GroupID",
				"GlobalID",
				"ShortcutForID"};

			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; ++i)
			{
				g_arrayField[i] = AObjDefShortcutRec.class.getField("m_" + arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}


	protected Field getField(int pIndex)
	{
		return g_arrayField[pIndex - 1];
	}


	public int getTableID()
	{
		return 44;
	}


	public void initializeIfNew()
	{
		super.initializeIfNew();
		// Replaces any existing GlobalID, because it runs unconditionally after the superclass
		// setup.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}


	public IOID getGroupID()
	{
	    return ADLOIDConversion.toARIS (m_GroupID);
	}


	public void setGroupID(IOID pValue)
	{
		m_GroupID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}


	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}


	public void setGlobalID(IGUID pValue)
	{
		m_GlobalID = pValue;
		onSetValue();
	}


	public IOID getShortcutForID()
	{
	    return ADLOIDConversion.toARIS (m_ShortcutForID);
	}


	public void setShortcutForID(IOID pValue)
	{
		// Writing m_ShortcutForID directly, instead of through this setter, skips both the
		// conversion and the onSetValue call.
		m_ShortcutForID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}
}
