/*
 * Builds an object definition data model for one fixed object type, running a fresh search through
 * the inherited lookup each time the model is requested.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.data;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * uses the objectType to find all the ObjDefs
 *
 */
public class AGERVObjDefDataController extends AGERVBaseDataController 
{
	private final int m_objType;
	
	public AGERVObjDefDataController(int objType) 
	{
		m_objType =objType;
	}


	public AGERVObjDefDataModel getDataModel() 
	{
		IObjDef objdefs[] = findAllObjectsOfType(m_objType);
		return new AGERVObjDefDataModel(objdefs);
	}
}
