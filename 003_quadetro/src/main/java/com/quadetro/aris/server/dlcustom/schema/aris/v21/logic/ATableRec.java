/*
 * Holds a record with a group reference, a type number and a global GUID as public fields, which
 * the base record class reaches by column number through reflection. A static block resolves a
 * column-ordered Field array once per class, and getField turns a 1-based column ID into an entry
 * of that array. Setters store the value, converting object IDs between the IOID and IDLOID forms
 * where needed, and then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ITableRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATableRec extends AArisRecord implements ITableRec

{
		///////////////	Fields

	public IDLOID m_GroupID;
	public int m_TypeNum;
	public IGUID m_GlobalID;
	/**
	 * Shared by all instances in column order: index 0 is ID, then GroupID, TypeNum and GlobalID.
	 */
	private static Field[] g_arrayField = null;


		// static initialisation
	static
	{
		try
		{
			final String[]	arrFieldName = {
				"ID",
				"GroupID",
				"TypeNum",
				"GlobalID" };
			int nCount;

			g_arrayField = new Field[arrFieldName.length];
			for	(nCount = 0; nCount < arrFieldName.length; ++nCount)
			{
				g_arrayField[nCount] = ATableRec.class.getField("m_" + arrFieldName[nCount]);
			}
		}
		catch (NoSuchFieldException ex)
		{
			ex.printStackTrace();
		}
	}


		///////////////	Accessors

	protected Field getField (int nColID)
	{
		// Column IDs are 1-based, so nColID 3 gives index 2, m_TypeNum. A value of 0 or 5 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nColID - 1];
	}


	public int getTableID()
	{
		return 50;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
		// Runs after the superclass step, so every new record ends up with a fresh GUID from the
		// shared generator, replacing any earlier value.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

    
    public IOID getGroupID() { return ADLOIDConversion.toARIS(m_GroupID); }
    
    public void setGroupID( IOID val ) {
        m_GroupID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
    
    public int getTypeNum() { return m_TypeNum; }
    
    public void setTypeNum( int val ) {
        m_TypeNum = val;
        onSetValue();
    }
    
    
    public IGUID getGlobalID() { return m_GlobalID; }
    
    public void setGlobalID( IGUID val ) {
        m_GlobalID = val;
        onSetValue();
    }
    
}
