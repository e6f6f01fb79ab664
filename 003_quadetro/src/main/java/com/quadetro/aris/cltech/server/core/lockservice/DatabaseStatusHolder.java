/*
 * Serializable mutable wrapper around one DatabaseStatus; value stays null with the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseStatusHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -7701190846952897144L;
	public DatabaseStatus value;


	//Constructors
	public DatabaseStatusHolder() { }
	public DatabaseStatusHolder(DatabaseStatus v) { value = v; }

}
