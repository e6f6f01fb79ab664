/*
 * Holds one row record that carries only a type number and a GlobalID besides the inherited ID.
 * The static block maps three columns to those public fields for the reflective access done
 * through getField. Setters store the value and call onSetValue. initializeIfNew adds a new
 * GlobalID after the superclass setup.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IRowRec;

import java.lang.reflect.Field;

public class ARowRec extends AArisRecord implements IRowRec {
	// Other properties
	public IGUID m_GlobalID; // universal DB ID
	private static Field[] g_arrayField = null;
	public int m_TypeNum; // type


	public ARowRec()
	{
	}


	static 
	{
		try 
		{ // prepare reflection
			// The columns are ID 1, TypeNum 2 and GlobalID 3. getField(2) returns m_TypeNum.
			String[] arrayFieldName = new String[]{"ID", 
				"TypeNum", 
				"GlobalID"}; 

			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; ++i) 
			{
				g_arrayField[i] = ARowRec.class.getField("m_" + arrayFieldName[i]);
			}
		} 
		catch (NoSuchFieldException e) 
		{
			e.printStackTrace();
		}
	}


	protected Field getField(int pIndex) 
	{
		return g_arrayField[pIndex - 1];
	}


	public int getTableID() 
	{
		return 51;
	}


	public void initializeIfNew() 
	{
		super.initializeIfNew();
		// Runs after the superclass step and replaces any GlobalID already set.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}


	public int getTypeNum() 
	{
		return m_TypeNum;
	}


	public void setTypeNum(int pValue) 
	{
		m_TypeNum = pValue;
		onSetValue();
	}


	public IGUID getGlobalID() 
	{
		return m_GlobalID;
	}


	public void setGlobalID(IGUID pValue) 
	{
		m_GlobalID = pValue;
		onSetValue();
	}
}
