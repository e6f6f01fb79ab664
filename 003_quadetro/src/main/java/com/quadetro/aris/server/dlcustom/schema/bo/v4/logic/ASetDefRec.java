/*
 * Holds a record with only an ID and a name, exposing both to the AArisRecord base by 1-based
 * column position through a Field array the static block builds once.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISetDefRec;

import java.lang.reflect.Field;

public class ASetDefRec extends AArisRecord implements ISetDefRec
{
	// fields
	public String m_Name;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			String[] fields = new String[]{ "ID", "Name" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = ASetDefRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		// Only 1 and 2 are valid: getField(2) returns m_Name, and any other index throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 40;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public String getName() { return this.m_Name; }
	public void setName(String name) { this.m_Name = name; onSetValue(); }
}
