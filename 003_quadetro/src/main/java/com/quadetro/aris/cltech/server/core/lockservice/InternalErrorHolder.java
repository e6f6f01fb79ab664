/*
 * Serializable mutable wrapper around one InternalError; value stays null with the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class InternalErrorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = 7612586063769135715L;
	public InternalError value;


	//Constructors
	public InternalErrorHolder() { }
	public InternalErrorHolder(InternalError v) { value = v; }

}
