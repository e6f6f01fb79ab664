package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.server.ul.AULException;

/**
 * Interface to a named object.
 * A named object is a bo object possessing a name as attribute.
 * 
 */
public interface INamedObj extends IBOObject {
	
	/**
	 * @return the name of the object.
	 */
	String getName() throws AULException;
	
	/**
	 * sets the name of this object.
	 */
	void setName(String value) throws AULException;
}
