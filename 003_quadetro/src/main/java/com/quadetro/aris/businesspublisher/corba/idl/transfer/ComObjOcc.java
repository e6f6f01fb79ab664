/*
 * Holds one ComObjOcc as public fields, matching ComObjOccHelper's marshalling order. aPosition
 * and size are marshalled by their own helpers.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ComObjOcc
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:transfer/ComObjOcc:1.0";
	/**
	* Identifier
	*/
	public        long Id;
	/**
	* Model identifier
	*/
	public        long modelId;
	/**
	* Stacking level
	*/
	public        int zOrder;
	/**
	* Identifier of the associated definition
	*/
	public        long definitionId;
	/**
	 * This is sent as a 64-bit long long, between definitionId and aPosition.
	 */
	public        long unionId;
	public        Position aPosition;
	public        Dimension size;

	public ComObjOcc ()
	{
	}

	public ComObjOcc (long id, long modelId, int zOrder, long definitionId, long unionId, Position aPosition, Dimension size)
	{
		this.Id = id;
		this.modelId = modelId;
		this.zOrder = zOrder;
		this.definitionId = definitionId;
		this.unionId = unionId;
		this.aPosition = aPosition;
		this.size = size;
	}
}
