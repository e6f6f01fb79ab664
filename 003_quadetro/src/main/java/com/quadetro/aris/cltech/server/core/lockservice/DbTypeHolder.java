/*
 * Serializable mutable wrapper around one DbType; value stays null with the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DbTypeHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = 1767970152536787615L;
	public DbType value;


	//Constructors
	public DbTypeHolder() { }
	public DbTypeHolder(DbType v) { value = v; }

}
