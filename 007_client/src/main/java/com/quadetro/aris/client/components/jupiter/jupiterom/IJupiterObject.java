package com.quadetro.aris.client.components.jupiter.jupiterom;

/**
 * The base interface for all objects and classes from the Jupiter database, all
 * extends this class
 */
public interface IJupiterObject extends Comparable<IJupiterObject> {

	/**
	 * @return the name of one object
	 */
	public String getName();

	/**
	 * @param name
	 *            to set
	 */
	public void setName(String name);

	/**
	 * @return the id of one object
	 */
	public int getID();
}
