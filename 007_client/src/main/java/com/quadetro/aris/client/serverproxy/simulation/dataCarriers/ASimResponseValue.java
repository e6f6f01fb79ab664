package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimResponseValue;

/**
 * Abstract version of a VSimResponseValue
 * 
 */
public class ASimResponseValue {
	// Result of a simulation
	private VSimResponseValue	value;

	public ASimResponseValue(VSimResponseValue value) {
		this.value = value;
	}
	
	/**
	 * Getter for the objects id, from
	 * which the response came.
	 * @return
	 *		String the object's id.
	 */
	public String getObjectId() {
		return this.value.m_objectId;
	}
	
	/**
	 * Getter for the statisticsId of the response
	 * @return
	 *		int statisticsId
	 */
	public int getStatId() {
		return this.value.m_statId;
	}

	/**
	 * Getter for the columnId of response
	 * @return
	 *		int columnId
	 */
	public int getColumnId() {
		return this.value.m_columnId;
	}
	
	/**
	 * Getter for the typeid of the response
	 * @return 
	 *		int type
	 */
	public int getType() {
		return this.value.m_type;
	}
	
	/**
	 * Getter for the Responsename of the ResponseValue.
	 * @return
	 *		String response name
	 */
	public String getResponseName() {
		return this.value.m_responseName;
	}
	
	/**
	 * Getter for the ResponseValue's abstracted value.
	 * To get the values itself, use getValue() from the 
	 * ASimStatValue returned from this method.
	 * @return
	 *		ASimStatValue the abstracted Statisticsvalue
	 */
	public ASimStatValue getValue() {
		// A new ASimStatValue is created on every call, so two calls return different wrappers
		// around the same value.
		return new ASimStatValue(this.value.m_value);
	}

	/**
	 * for comparing of two ASimResponseValue objects.
	 */
	public boolean equals ( Object obj ) {
		boolean result = (this == obj);
        if(!result) {
		    if(obj instanceof ASimResponseValue) {
			    ASimResponseValue clientRVal = (ASimResponseValue)obj;
			    // The response name and the statistic value are not compared, so two values from
			    // the same object, statistic, column and type are equal. A null object id on the
			    // other value throws NullPointerException.
			    result = clientRVal.value.m_statId==this.value.m_statId &&
				    clientRVal.value.m_columnId==this.value.m_columnId &&
				    clientRVal.value.m_type==this.value.m_type &&
				    clientRVal.value.m_objectId.equals(this.value.m_objectId);
		    }
		    else {
			    result = false;
		    }
        }
		return result;
	}
	
	 /**
	  * Because of the overwritten <code>equals()</code>, the <code>hashCode()</code> is overwritten.
	  * (In collections like <code>HashSet</code> or <code>HashMap</code> is for a check of equality
	  * first the result <code>hashCode()</code> and for the correct <code>equals()</code> is called.)
	  * 
	  * Format of value: StatId-ColumdId-Type-ObjectId
	  */
	 public int hashCode ( ) {
		// Uses exactly the fields that equals() compares, so equal values give equal hash codes.
		StringBuilder hashString = new StringBuilder();
		hashString.append(this.value.m_statId).append('-');
		hashString.append(this.value.m_columnId).append('-');
		hashString.append(this.value.m_type).append('-');
		hashString.append(this.value.m_objectId);
		return hashString.toString().hashCode();
	}
}
