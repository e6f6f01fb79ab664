package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimClientResponse;

/**
 * Abstract version of a VSimClientResponse
 * 
 */
public class ASimClientResponse {
	private String objectName;
	private VSimClientResponse	clientResponse;

	/**
	 * Only the object name is kept outside the wrapped VSimClientResponse; the four ids are read
	 * back from it by the getters below.
	 */
	public ASimClientResponse(String objectId, int statisticId, int columnId, int type, String objectName) {
		clientResponse = new VSimClientResponse(objectId, statisticId, columnId, type);
		this.objectName = objectName;
	}
	
	/**
	 * Getter for the client response
	 * @return
	 *	type VSimClientResponse
	 *		The client response
	 */
	public VSimClientResponse getClientResponse() {
		return this.clientResponse;
	}

	/**
	 * Name of the object
	 * <code>getObjectName<code>
	 * @return
	 *		name name of the object
	 */
	public String getObjectName() {
		return objectName;
	}
	
	/**
	 * Getter for statId
	 * <code>getStatId</code>
	 * @return
	 *		int statId
	 */
	public int getStatID() {
		return clientResponse.m_statId;
	}
	
	/**
	 * Getter for columnId
	 * <code>getColumnId</code>
	 * @return
	 *		int columndId
	 */
	public int getColumnID() {
		return clientResponse.m_columnId;
	}
	
	/**
	 * Getter for type
	 * <code>getType</code>
	 * @return
	 *		int type
	 */
	public int getType() {
		return clientResponse.m_type;
	}
	
	/**
	 * Getter for objectId
	 * <code>getObjectID</code>
	 * @return
	 *		String objectId
	 */
	public String getObjectID() {
		return clientResponse.m_objectId;
	}
	
	/**
	 * Returns if the given value is a value requested by the client.
	 * 
	 * @param value
	 *		The value checked equal to the stored one
	 * @return
	 *		boolean indicating if the given value is for the client 
	 */
	public boolean isValueForClientResponse(ASimResponseValue value){
		// A value matches when statistic, column, type and object id all agree; the object name is
		// not compared. A null value, or a value with a null object id, throws
		// NullPointerException.
		return value.getStatId()==this.getStatID() && 
			value.getColumnId()==this.getColumnID() &&
			value.getType()==this.getType() &&
			value.getObjectId().equals(this.getObjectID());
	}
}
