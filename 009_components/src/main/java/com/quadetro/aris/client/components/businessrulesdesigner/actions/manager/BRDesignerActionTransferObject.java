package com.quadetro.aris.client.components.businessrulesdesigner.actions.manager;

/**
 * This is an object to transfer an undefined object to a calling client
 * through the action result.
 */
public class BRDesignerActionTransferObject {

	/** Value of the transfer object. */
	private Object mValue;
	
	/**
	 * Initializes a business rules designer action transfer object with an
	 * value object.
	 * @param value
	 * 			  Value of the business rules designer action transfer object.
	 */
	public BRDesignerActionTransferObject(Object value) {
		// The value may be null and carries no type information, so the receiver must cast it to
		// the type the action put in.
		mValue = value;
	}
	
	/**
	 * @return the value of the transfer object.
	 */
	public Object getValue() {
		return mValue;
	}
}
