package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimFactor;

/**
 * Abstract version of a VSimFactor
 * 
 */
public class ASimFactor {

	private VSimFactor factor;

	/**
	 * Basic Constructor
	 * <code>ASimFactor</code>
	 * @param objectID
	 * 		The id of the main object, the factor belongs to
	 * @param attrTypeNum
	 * 		The attributetypenumber of the containing objects attribute
	 *	 	to be overwritten by factor 
	 * @param value
	 *		The new value the attribute's type determined value of the object
	 * 		gets set to for the simulation
	 */
	public ASimFactor(String objectID, int attrTypeNum, String value) {
		this.factor = new VSimFactor(objectID, attrTypeNum, value);
	}

	/**
	 * Getter for the id of the factorisized object
	 * <code>getObjectID</code>
	 * @return
	 *		type String
	 *			The objects's id
	 */
	public String getObjectId() {
		return this.factor.m_objectId;
	}
	
	/**
 	 * Setter for the id of the factorisized object
 	 * <code>setObjectID</code>
 	 * @param ObjectID the factorisized obect's id
 	 */
	public void setObjectId(String ObjectID) {
		// Changing the object id changes equals() and hashCode(), so a factor must not be changed
		// while it is a key in a hash set or map. The change also reaches any configuration built
		// from this factor's VSimFactor.
		this.factor.m_objectId = ObjectID;
	}
	
	/**
	 * Getter for the attrTypeNum of the factorisized object
	 * <code>getAttributeID</code>
	 * @return
	 *		type int
	 *			The factor's attribute type number
	 */
	public int getAttributeId() {
		return this.factor.m_attrTypeNum;
	}

	/**
	 * Getter for the stringvalue that gets assigned to the factorisized object
	 * <code>getValue</code>
	 * @return
	 *		type String
	 *			The factor object's string representation value
	 */
	public String getValue() {
		return this.factor.m_StringValue;
	}

	/**
	 * Returns the VSimFactor object representation
	 * <code>getFactor<code>
	 * @return  
	 *		the VSimFactor
	 */
	public VSimFactor getFactor() {
		return this.factor;
	}
	
	/**
	 * Returns a string representation of a ASimFactor
	 * @return
	 *		getObjectId()+"a"+getAttributeId()+getValue()
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// No separator follows the attribute number: object id "O1", attribute 12 and value "5"
		// give "O1a125".
		builder.append(getObjectId()).append('a').append(getAttributeId()).append(getValue());
		return builder.toString();
	}

	/**
	 * for comparing of two ASimFactor objects.
	 */
	public boolean equals(Object obj) {
		boolean result = this == obj;
		if (!result) {
			if (obj instanceof ASimFactor) {
				ASimFactor factor = (ASimFactor) obj;
				// A null object id or value in the other factor throws NullPointerException.
				result = factor.getObjectId().equals(this.getObjectId())
								&& factor.getValue().equals(this.getValue())
								&& (factor.getAttributeId() == this.getAttributeId());
			}
			else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Returns a consistent integer value in all VM's.
	 */
	public int hashCode() {
		StringBuilder hashString = new StringBuilder();
		// The '-' separators keep attribute 1 with value "23" apart from attribute 12 with value
		// "3". Equal factors build equal strings, so this agrees with equals().
		hashString.append(getObjectId()).append('-');
		hashString.append(getAttributeId()).append('-');
		hashString.append(getValue());
		return hashString.toString().hashCode();
	}

}
