/*
 * Serializable mutable wrapper around one DatabaseNotFound exception; value stays null with the
 * no-argument constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseNotFoundHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -3890241898509926320L;
	public DatabaseNotFound value;


	//Constructors
	public DatabaseNotFoundHolder() { }
	public DatabaseNotFoundHolder(DatabaseNotFound v) { value = v; }

}
