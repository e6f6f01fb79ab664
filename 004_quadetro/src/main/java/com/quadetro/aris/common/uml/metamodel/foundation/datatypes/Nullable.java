package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

/**
 * Identifies primitive values wich can be "null" (have no value).
 * 
 * We can't use NULL because we are not able to distinguish two primitive values then!
 * 
 */
public interface Nullable
{
	/**
	 * Method to check if the object is "not set".
	 * 
	 * @return true if the object is not set.
	 */
	public boolean isNull();
}
