/*
 * Maps method results between this package's CORBA struct and the core VMethodResult in both
 * directions. The message array is converted through AGEMessageConvertor and the success flag is
 * copied as it is. Plural overloads allocate an output of the same length and delegate each entry
 * to the next-smaller overload. A null result maps to null, while a null array maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VMethodResultConvertor {
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResult convert(VMethodResult vObject)
	{
		if(vObject == null){
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VMethodResult object = new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult();
		// Messages go through AGEMessageConvertor's array overload, and how it handles a null list
		// decides what m_messageList becomes here.
		object.m_messageList = AGEMessageConvertor.convert(vObject.m_messageList);
		object.m_success = vObject.m_success;
		return object;
	}
	
	public static VMethodResult convert(com.quadetro.aris.cltech.common.core.georchestration.VMethodResult object)
	{
		if(object == null){
			return null;
		}
		VMethodResult vObject = new VMethodResult();
		vObject.m_messageList = AGEMessageConvertor.convert(object.m_messageList);
		vObject.m_success = object.m_success;
		return vObject;
	}
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[] convert(VMethodResult[] vObjects)
	{
		if(vObjects == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[] objects = new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[vObjects.length];
		for(int i=0; i < vObjects.length; i++){
			objects[i] = convert(vObjects[i]);
		}
		return objects;
	}
	
	/**
	 * A null outer array returns a zero-row array, and a null row becomes an empty row through the
	 * one-dimensional overload, so {null} maps to {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[][] convert(VMethodResult[][] vObjects)
	{
		if(vObjects == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[][] objects = new com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[vObjects.length][];
		for(int i=0; i < vObjects.length; i++){
			objects[i] = convert(vObjects[i]);
		}
		return objects;
	}
	
	public static VMethodResult[] convert(com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[] objects)
	{
		// Null input gives an empty array, so callers can iterate the result without a null check.
		if(objects == null){
			return new VMethodResult[0];
		}
		VMethodResult[] vObjects = new VMethodResult[objects.length];
		for(int i=0; i < objects.length; i++){
			vObjects[i] = convert(objects[i]);
		}
		return vObjects;
	}
	
	public static VMethodResult[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VMethodResult[][] objects)
	{
		if(objects == null){
			return new VMethodResult[0][];
		}
		VMethodResult[][] vObjects = new VMethodResult[objects.length][];
		for(int i=0; i < objects.length; i++){
			vObjects[i] = convert(objects[i]);
		}
		return vObjects;
	}
}
