/*
 * Checked exception that carries an array of TransactionOwner with its message; any cause passes
 * through AException.createException before it is recorded.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ActiveTransactionsExist extends java.lang.Exception implements ICLObject
{
	/**
	 * Holds the caller's array reference, not a copy, so later changes to that array show here; it
	 * stays null with the no-arg constructor.
	 */
	public TransactionOwner[] m_seqTransactionOwneOwner;
	
	public ActiveTransactionsExist()
	{
		super();
		
	} // ActiveTransactionsExist

	public ActiveTransactionsExist(java.lang.String str, TransactionOwner[] seqTransactionOwneOwner)
	{
		super(str);
		m_seqTransactionOwneOwner = seqTransactionOwneOwner;
		
	} // ActiveTransactionsExist

	public ActiveTransactionsExist(TransactionOwner[] seqTransactionOwneOwner)
	{
		super();
		m_seqTransactionOwneOwner = seqTransactionOwneOwner;
		
	} // ActiveTransactionsExist

	/**
	 * Ignores a null cause and swallows any Throwable from converting or setting it, so a repeated
	 * call simply returns this.
	 */
	public synchronized Throwable initCause(Throwable cause) 
	{
		if (cause == null)
		{
			return this;
		}

		try
		{
			return super.initCause(AException.createException(cause));
		}
		catch(Throwable th)
		{}
		return this;
	} 
}
