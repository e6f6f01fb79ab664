package com.quadetro.aris.common.mt.common;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * This class represents the unique ID of a mt target
 * transformation type; this ID consists of:
 * - the name of the corresponding database
 * - the ID of the corresponding object
 * 
 *
 */
public class AMTTransformationID
{
	private String m_sDatabaseName;		// an unique name of the database
	private IGUID  m_TransformationGUID;	// the ID of the object
	
	/**
	 * Both values are fixed here, since the class has no setters. Equality is inherited from
	 * Object, so it is by reference.
	 */
	public AMTTransformationID(String sDatabaseName, IGUID transformationGUID)
	{
		m_sDatabaseName = sDatabaseName;
		m_TransformationGUID = transformationGUID;
	}
	
	public String getDatabaseName()
	{
		return m_sDatabaseName;
	}
	
	public IGUID getTransformationGUID()
	{
		return m_TransformationGUID;
	}		
	
}
