/*
 * Checked exception that carries a user name, an application server machine name, an OID array and
 * an int array of parent table ids in public fields. Both constructors store the arrays by
 * reference, as given.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.AException;

public class LockException extends Exception implements com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	public java.lang.String m_sUser;
	public java.lang.String m_sAppServerMachine;
	public OID m_seqOID[];
	public int m_seqParentTableIds[];


	//Constructors
	public LockException() {
	}


	public LockException(String message, String user, String appServerMachine, OID seqOID[], int seqParentTableIds[]) {
		super(message);
		m_sUser = user;
		m_sAppServerMachine = appServerMachine;
		m_seqOID = seqOID;
		m_seqParentTableIds = seqParentTableIds;
	}


	/**
	 * Leaves the exception message null and sets only the public fields.
	 */
	public LockException(String user, String appServerMachine, OID seqOID[], int seqParentTableIds[]) {
		m_sUser = user;
		m_sAppServerMachine = appServerMachine;
		m_seqOID = seqOID;
		m_seqParentTableIds = seqParentTableIds;
	}


	public synchronized Throwable initCause(Throwable cause)
	{

		// Handles the cause as InternalError does: null is ignored, other causes go through
		// AException.createException, and any throwable from that step or from a repeated
		// initCause is swallowed, returning this.
		if (cause == null)
		{
			return this;
		}
		else
		{
			try
			{
				return super.initCause(AException.createException(cause));
			}
			catch (Throwable e)
			{
				return this;
			}
		}
	}


}
