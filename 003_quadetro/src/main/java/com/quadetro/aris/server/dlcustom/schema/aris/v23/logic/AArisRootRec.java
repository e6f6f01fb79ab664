/*
 * Implements the root record with four columns beyond the inherited ID: a default filter IGUID, a
 * boolean IdAuto flag, an int IdNum and a root group link. The public fields map to 1-based field
 * numbers through a reflection table that the static block builds once per class load. Only the
 * root group link is converted between IOID and IDLOID. The other values are stored and returned
 * as given, and each setter reports the change through onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IArisRootRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AArisRootRec extends AArisRecord implements IArisRootRec
{
	public IGUID m_DefaultFilter;
	public boolean m_IdAuto;
	public int m_IdNum;
	public IDLOID m_RootGroupID;

	//--------------------------------------------------------------------------

	private static Field g_arrayField[] = null;

	static
	{
		try
		{
			// A field's number is its array position plus one: 1 is m_ID, 2 is m_DefaultFilter, 3
			// is m_IdAuto, 4 is m_IdNum and 5 is m_RootGroupID.
			String[] arrayFieldNames = { "ID",
                    "DefaultFilter",
                    "IdAuto",
                    "IdNum",
                    "RootGroupID" };

			g_arrayField = new Field[arrayFieldNames.length];
			for(int l_i = 0; l_i < arrayFieldNames.length; ++l_i)
				g_arrayField[l_i] = AArisRootRec.class.getField("m_" + arrayFieldNames[l_i]);
		}
		catch(NoSuchFieldException l_e)
		{
			// Loading goes on after a name is not found, so that slot and every later slot stay
			// null.
			l_e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------

	protected Field getField(int l_iFieldNum)
	{
		// getField(5) returns m_RootGroupID, and any number of 0 or above 5 is out of range.
		return g_arrayField[l_iFieldNum - 1];
	}

	//--------------------------------------------------------------------------

	@Override
	public int getTableID()
	{
		return 22;
	}

	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	public IGUID getDefaultFilter()
	{
		return this.m_DefaultFilter;
	}

	public void setDefaultFilter(IGUID a_DefaultFilter)
	{
		this.m_DefaultFilter = a_DefaultFilter;
		onSetValue();
	}

	public boolean isIdAuto()
	{
		return this.m_IdAuto;
	}

	public void setIdAuto(boolean a_IdAuto)
	{
		this.m_IdAuto = a_IdAuto;
		onSetValue();
	}

	public int getIdNum()
	{
		return this.m_IdNum;
	}

	public void setIdNum(int a_iIdNum)
	{
		this.m_IdNum = a_iIdNum;
		onSetValue();
	}

	public IOID getRootGroupID()
	{
		return ADLOIDConversion.toARIS(m_RootGroupID);
	}

	public void setRootGroupID(IOID a_RootGroupID)
	{
		this.m_RootGroupID = ADLOIDConversion.toDL(a_RootGroupID);
		onSetValue();
	}
}
