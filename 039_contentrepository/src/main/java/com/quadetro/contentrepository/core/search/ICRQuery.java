package com.quadetro.contentrepository.core.search;

/**
 * A search condition.
 */
public interface ICRQuery {

	/**
	 * @return whether the text meets the condition
	 */
	boolean matches(String sText);
}
