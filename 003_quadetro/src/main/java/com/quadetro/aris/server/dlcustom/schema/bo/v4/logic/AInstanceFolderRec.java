/*
 * Holds one record with a name and a parent reference, and lets the AArisRecord base reach its
 * columns by 1-based position through reflection. Setters store the value, then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IInstanceFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AInstanceFolderRec extends AArisRecord implements IInstanceFolderRec
{
	// fields
	public String m_Name;
	public IDLOID m_ParentID;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			// Column order. "ID" resolves to a public m_ID from a supertype, because
			// Class.getField also searches superclasses.
			String[] fields = new String[]{ "ID", "Name", "ParentID" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = AInstanceFolderRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		// Index 1 is ID, so getField(3) returns m_ParentID. An index of 0, or any index above 3,
		// throws ArrayIndexOutOfBoundsException.
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 82;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public String getName() { return this.m_Name; }
	public void setName(String name) { this.m_Name = name; onSetValue(); }
	
	public IOID getParentID() { return ADLOIDConversion.toARIS(this.m_ParentID); }
	public void setParentID(IOID parentID) { this.m_ParentID = ADLOIDConversion.toDL(parentID); onSetValue(); }
}
