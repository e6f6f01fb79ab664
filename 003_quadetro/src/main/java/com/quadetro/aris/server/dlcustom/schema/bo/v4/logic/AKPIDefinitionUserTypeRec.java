/*
 * Holds a record tying a KPI definition reference to a user type reference, with a short order
 * number. It exposes its four columns to the AArisRecord base by 1-based position, through a
 * reflection array filled once per class load. Reference setters convert IOID to IDLOID before
 * calling onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IKPIDefinitionUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionUserTypeRec extends AArisRecord implements IKPIDefinitionUserTypeRec
{
	// fields
	public IDLOID m_KPIDefinitionID;
	public IDLOID m_UserTypeID;
	public short m_OrderNum;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			String[] fields = new String[]{ "ID", "KPIDefinitionID", "UserTypeID", "OrderNum" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = AKPIDefinitionUserTypeRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			// A missing field only prints a trace, and the static block still completes.
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		// Valid indexes run from 1 to 4: index 1 gives the ID field and index 4 gives m_OrderNum.
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 56;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public IOID getKPIDefinitionID() { return ADLOIDConversion.toARIS(this.m_KPIDefinitionID); }
	public void setKPIDefinitionID(IOID kPIDefinitionID) { this.m_KPIDefinitionID = ADLOIDConversion.toDL(kPIDefinitionID); onSetValue(); }
	
	public IOID getUserTypeID() { return ADLOIDConversion.toARIS(this.m_UserTypeID); }
	public void setUserTypeID(IOID userTypeID) { this.m_UserTypeID = ADLOIDConversion.toDL(userTypeID); onSetValue(); }
	
	public short getOrderNum() { return this.m_OrderNum; }
	/**
	 * The field is a short, so order numbers range from -32768 to 32767.
	 */
	public void setOrderNum(short orderNum) { this.m_OrderNum = orderNum; onSetValue(); }
}
