/*
 * Holds a record joining a ratio node reference to a tree subject reference, both stored as
 * IDLOID. It exposes ID and both references to the AArisRecord base by 1-based column position. A
 * static block resolves the public fields once into a shared array, and the getters and setters
 * convert the references with ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ANormalRatioNodeTreeSubjectCxnRec extends AArisRecord implements INormalRatioNodeTreeSubjectCxnRec
{
	// fields
	public IDLOID m_RatioNodeID;
	public IDLOID m_TreeSubjectID;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			String[] fields = new String[]{ "ID", "RatioNodeID", "TreeSubjectID" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = ANormalRatioNodeTreeSubjectCxnRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			// A failed lookup leaves its slot and every later slot null, and the class still
			// loads.
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		// Column 1 is ID, so getField(2) returns m_RatioNodeID and getField(3) returns
		// m_TreeSubjectID.
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 83;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public IOID getRatioNodeID() { return ADLOIDConversion.toARIS(this.m_RatioNodeID); }
	public void setRatioNodeID(IOID ratioNodeID) { this.m_RatioNodeID = ADLOIDConversion.toDL(ratioNodeID); onSetValue(); }
	
	public IOID getTreeSubjectID() { return ADLOIDConversion.toARIS(this.m_TreeSubjectID); }
	public void setTreeSubjectID(IOID treeSubjectID) { this.m_TreeSubjectID = ADLOIDConversion.toDL(treeSubjectID); onSetValue(); }
}
