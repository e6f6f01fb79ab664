/*
 * Holds a record joining a KPI definition reference and a tree subject reference, both kept as
 * IDLOID. It exposes ID and these two columns to the AArisRecord base by 1-based position. A
 * static block resolves the public fields by name once per class load into a shared array.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IKPIDefinitionTreeSubjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionTreeSubjectConnectionRec extends AArisRecord implements IKPIDefinitionTreeSubjectConnectionRec
{
	// fields
	public IDLOID m_KPIDefinitionID;
	public IDLOID m_TreeSubjectID;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			// Prefixing each name with m_ gives the field to look up. ID has no declaration here,
			// so getField finds it as a public field of a supertype.
			String[] fields = new String[]{ "ID", "KPIDefinitionID", "TreeSubjectID" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = AKPIDefinitionTreeSubjectConnectionRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 58;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public IOID getKPIDefinitionID() { return ADLOIDConversion.toARIS(this.m_KPIDefinitionID); }
	public void setKPIDefinitionID(IOID kPIDefinitionID) { this.m_KPIDefinitionID = ADLOIDConversion.toDL(kPIDefinitionID); onSetValue(); }
	
	/**
	 * Returns an IOID converted by toARIS from the stored IDLOID.
	 */
	public IOID getTreeSubjectID() { return ADLOIDConversion.toARIS(this.m_TreeSubjectID); }
	public void setTreeSubjectID(IOID treeSubjectID) { this.m_TreeSubjectID = ADLOIDConversion.toDL(treeSubjectID); onSetValue(); }
}
