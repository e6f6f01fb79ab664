/*
 * Serializable mutable wrapper around one DatabaseConnectionIssue, so it can be passed by
 * reference; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

public class DatabaseConnectionIssueHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = 8398224368992692783L;
	public DatabaseConnectionIssue value;


	//Constructors
	public DatabaseConnectionIssueHolder() { }
	public DatabaseConnectionIssueHolder(DatabaseConnectionIssue v) { value = v; }

}
