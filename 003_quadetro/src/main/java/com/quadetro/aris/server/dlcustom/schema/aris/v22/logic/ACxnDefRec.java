/*
 * Holds one connection-definition row in public fields: a GUID, a type number, source and target
 * object-definition IDs, and a reorg counter. The base record accesses these by reflection through
 * 1-based field numbers. A new record gets a fresh GUID in initializeIfNew. The source and target
 * IDs are stored in DL form and converted to IOID in the getters. Each setter calls onSetValue
 * after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ICxnDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACxnDefRec extends AArisRecord implements ICxnDefRec {

	public IGUID				m_GlobalID;
	public int					m_TypeNum;
	public IDLOID				m_FromObjDefID;
	public IDLOID				m_ToObjDefID;
	public int					m_Reorg;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// Field numbers follow this order: FromObjDefID is 4 and ToObjDefID is 5.
			String[] arrayFieldName = { "ID", "GlobalID", "TypeNum", "FromObjDefID", "ToObjDefID", "Reorg" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= ACxnDefRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		// For example, number 4 gives index 3, which is m_FromObjDefID. Number 0, or any number
		// above 6, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 26;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
		// The GUID is generated after the base initialisation. It is assigned straight to the
		// field, so onSetValue is not called for it.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	/* ### GlobalID ### */

	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}

	public void setGlobalID(IGUID globalID)
	{
		m_GlobalID = globalID;
		onSetValue();
	}

	/* ### TypeNum ### */

	public int getTypeNum()
	{
		return m_TypeNum;
	}

	public void setTypeNum(int typeNum)
	{
		m_TypeNum = typeNum;
		onSetValue();
	}

	/* ### FromObjDefID ### */

	public IOID getFromObjDefID()
	{
		return ADLOIDConversion.toARIS(m_FromObjDefID);
	}

	public void setFromObjDefID(IOID fromObjDefID)
	{
		// The source and target ends are set independently; neither setter reads or changes the
		// other end.
		m_FromObjDefID	= ADLOIDConversion.toDL(fromObjDefID);
		onSetValue();
	}

	/* ### ToObjDefID ### */

	public IOID getToObjDefID()
	{
		return ADLOIDConversion.toARIS(m_ToObjDefID);
	}

	public void setToObjDefID(IOID toObjDefID)
	{
		m_ToObjDefID	= ADLOIDConversion.toDL(toObjDefID);
		onSetValue();
	}

	/* ### Reorg ### */

	public int getReorg()
	{
		return m_Reorg;
	}

	public void setReorg(int reorg)
	{
		m_Reorg = reorg;
		onSetValue();
	}

}
