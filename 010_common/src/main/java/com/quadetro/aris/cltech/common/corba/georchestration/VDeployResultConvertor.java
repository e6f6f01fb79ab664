/*
 * Maps deploy results between this package's CORBA struct and the core VDeployResult in either
 * direction. The success flag is copied directly and the error array is passed through
 * VDeployErrorConvertor. Array overloads build a result of the same length and convert each slot
 * with the next-smaller overload, so the nesting depth is preserved. Null single objects map to
 * null, while null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VDeployResultConvertor {
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResult convert(VDeployResult vObject)
	{
		// Returning null here lets the array forms keep null entries in place instead of failing
		// on them.
		if(vObject == null){
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployResult object = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult();
		object.m_success = vObject.m_success;
		// The error array is handed to VDeployErrorConvertor, whose array overload decides how
		// null and each entry are mapped.
		object.m_deployErrorList = VDeployErrorConvertor.convert(vObject.m_deployErrorList);
		return object;
	}
	
	public static VDeployResult convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResult object)
	{
		if(object == null){
			return null;
		}
		VDeployResult vObject = new VDeployResult();
		vObject.m_success = object.m_success;
		vObject.m_deployErrorList = VDeployErrorConvertor.convert(object.m_deployErrorList);
		return vObject;
	}
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[] convert(VDeployResult[] vObjects)
	{
		if(vObjects == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[] objects = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[vObjects.length];
		for(int i=0; i < vObjects.length; i++){
			objects[i] = convert(vObjects[i]);
		}
		return objects;
	}
	
	/**
	 * A null outer array gives a zero-row array, and a null inner row goes through the
	 * one-dimensional overload and so becomes an empty row: {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[][] convert(VDeployResult[][] vObjects)
	{
		if(vObjects == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[][] objects = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[vObjects.length][];
		for(int i=0; i < vObjects.length; i++){
			objects[i] = convert(vObjects[i]);
		}
		return objects;
	}
	
	public static VDeployResult[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[] objects)
	{
		if(objects == null){
			return new VDeployResult[0];
		}
		VDeployResult[] vObjects = new VDeployResult[objects.length];
		for(int i=0; i < objects.length; i++){
			vObjects[i] = convert(objects[i]);
		}
		return vObjects;
	}
	
	public static VDeployResult[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResult[][] objects)
	{
		if(objects == null){
			return new VDeployResult[0][];
		}
		VDeployResult[][] vObjects = new VDeployResult[objects.length][];
		for(int i=0; i < objects.length; i++){
			vObjects[i] = convert(objects[i]);
		}
		return vObjects;
	}
}
