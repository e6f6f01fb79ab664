/*
 * Serializable wrapper around an array of DatabaseInfo for passing by reference; the no-argument
 * constructor sets it to null, not to an empty array.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseInfoSeqHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -8759690726435980253L;
	public DatabaseInfo value[];


	//Constructors
	public DatabaseInfoSeqHolder() { value = null; }
	public DatabaseInfoSeqHolder(DatabaseInfo v[]) { value = v; }

}
