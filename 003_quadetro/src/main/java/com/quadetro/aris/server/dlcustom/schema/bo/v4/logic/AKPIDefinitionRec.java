/*
 * Holds one KPI definition record: two name strings, an FID, two flags, a group type and an int
 * kind. It exposes these and ID to the AArisRecord base by 1-based column position. The static
 * block fills a shared Field array once per class load, in the order of its name list, and
 * getField reads from it. Every setter writes its field and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IKPIDefinitionRec;

import java.lang.reflect.Field;

public class AKPIDefinitionRec extends AArisRecord implements IKPIDefinitionRec
{
	// fields
	public String m_Name;
	public String m_TypeName;
	public String m_FID;
	public boolean m_DefaultVisibleFlag;
	public boolean m_Immutable;
	public String m_GroupType;
	public int m_KPIKind;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			// The list order fixes the column numbers: index 1 is ID, 5 is DefaultVisibleFlag and
			// 8 is KPIKind.
			String[] fields = new String[]{ "ID", "Name", "TypeName", "FID", "DefaultVisibleFlag", "Immutable", "GroupType", "KPIKind" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = AKPIDefinitionRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			// If a name has no public field, the loop stops there and the trace is printed. The
			// remaining slots stay null, so later getField calls for those columns return null.
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 55;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public String getName() { return this.m_Name; }
	public void setName(String name) { this.m_Name = name; onSetValue(); }
	
	public String getTypeName() { return this.m_TypeName; }
	public void setTypeName(String typeName) { this.m_TypeName = typeName; onSetValue(); }
	
	public String getFID() { return this.m_FID; }
	public void setFID(String fID) { this.m_FID = fID; onSetValue(); }
	
	public boolean isDefaultVisibleFlag() { return this.m_DefaultVisibleFlag; }
	public void setDefaultVisibleFlag(boolean defaultVisibleFlag) { this.m_DefaultVisibleFlag = defaultVisibleFlag; onSetValue(); }
	
	public boolean isImmutable() { return this.m_Immutable; }
	public void setImmutable(boolean immutable) { this.m_Immutable = immutable; onSetValue(); }
	
	public String getGroupType() { return this.m_GroupType; }
	public void setGroupType(String groupType) { this.m_GroupType = groupType; onSetValue(); }
	
	public int getKPIKind() { return this.m_KPIKind; }
	public void setKPIKind(int kPIKind) { this.m_KPIKind = kPIKind; onSetValue(); }
}
