package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimResponse;

/**
 *
 * Abstract version of an VSimResponse object
 * 
 * A ASimResponse indicates which result (response) of a simulation was
 * requested by the user. It is identified by statId, columnId and type and
 * represented as a String.
 */
public class ASimResponse {
	
	private VSimResponse response;
	
	public ASimResponse(VSimResponse response) {
		this.response = response;
	}
	
	/**
	 * Getter for statId.
	 * @return the statId of the owned response.
	 */
	public int getStatisticID(){
		return response.m_statId;
	}
	
	/**
	 * Getter for columnId.
	 * @return the columndId of the owned response.
	 */
	public int getColumnID(){
		return response.m_columnId;
	}

	/**
	 * Getter for the name of the owned response
	 * @return the name of the owned response
	 */
	public String getResponseName() {
		return response.m_responseName;
	}

	/**
	 * Getter for the type of the owned response
	 * @return the type of the owned response
	 */
	public int getType() {
		return response.m_type;
	}

	/**
	 * Return the String represenation of the owned response
	 * @return the String represenation
	 */
	public String toString() {
		return response.m_responseName;
	}
	
	/**
	 * This does not override equals(), so hash-based collections still compare ASimResponse
	 * objects by identity.
	 */
	public boolean equalsToAnotherResponse(Object obj){
		if(obj == null || !(obj instanceof ASimResponse)){
			return false;
		}
		ASimResponse otherResponse = (ASimResponse) obj;
		// All four fields must agree. A null response name on this object throws
		// NullPointerException; a null one on the other object gives false.
		boolean result = this.getColumnID() == otherResponse.getColumnID()
			&& this.getStatisticID() == otherResponse.getStatisticID()
			&& this.getType() == otherResponse.getType()
			&& this.getResponseName().equals(otherResponse.getResponseName());
		return result;
	}
}
