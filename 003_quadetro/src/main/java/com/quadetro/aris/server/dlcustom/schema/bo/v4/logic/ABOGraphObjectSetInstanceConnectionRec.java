/*
 * Holds one row of table 46, pairing a BO graph object OID with a set instance OID. Both
 * references are kept as DL OIDs and converted to the ARIS type on every read and back on every
 * write. Each write calls onSetValue. A statically built, 1-based array of reflected Fields lets
 * the inherited record logic read and write the columns by number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IBOGraphObjectSetInstanceConnectionRec;

import java.lang.reflect.Field;

public class ABOGraphObjectSetInstanceConnectionRec extends AArisRecord implements IBOGraphObjectSetInstanceConnectionRec
{
	public com.quadetro.dl.IDLOID m_BOGraphObjectID;
	public com.quadetro.dl.IDLOID m_SetInstanceID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// Positions give the field numbers: "ID" is 1, "BOGraphObjectID" is 2 and
			// "SetInstanceID" is 3.
			String[] arrayFieldName = { "ID", "BOGraphObjectID", "SetInstanceID" };
			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = ABOGraphObjectSetInstanceConnectionRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Field number n reads slot n-1, so only numbers 1 to 3 are valid here.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 46;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IBOGraphObjectSetInstanceConnectionRec 

	public com.quadetro.aris.common.datatypes.IOID getBOGraphObjectID()
	{
		return ADLOIDConversion.toARIS(m_BOGraphObjectID);
	}

	public void setBOGraphObjectID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_BOGraphObjectID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getSetInstanceID()
	{
		return ADLOIDConversion.toARIS(m_SetInstanceID);
	}

	public void setSetInstanceID(com.quadetro.aris.common.datatypes.IOID value)
	{
		// Setting the field replaces the stored DL OID with the converted value, then calls
		// onSetValue.
		m_SetInstanceID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
