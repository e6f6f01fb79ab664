package com.quadetro.dl.shared;

/**
 * Diese Exception wird von Lockservice-Funktionen geworfen, wenn bereits aktive 
 * Transaktionen existieren, d.h. Sperren gesetzt und Blockwrites vorgemerkt sind. 
 *
 * Diese Exception enthält ein Array von <code>ALSTransactionOwner</code>, das für 
 * jede der aktiven Transaktion deren Owner 
 * (d.h. Applikationsserver, Session-ID und Transaktions-ID) enthält.
 *
 */
public class ALSActiveTransactionsExistException extends Exception
{
	/**
	 * Holds one owner per active transaction. It is a private copy of the constructor's array.
	 */
	private final ALSTransactionOwner[] m_TransactionOwner;

	private static final long serialVersionUID = -2049440079518622346L;

	/**
	 * Creates a fresh exception
	 * @param ownerArray
	 */
	public ALSActiveTransactionsExistException(ALSTransactionOwner[] ownerArray)
	{
		super();
		// Cloned so later changes to the caller's array cannot alter the exception. A null array
		// throws NullPointerException.
		m_TransactionOwner = ownerArray.clone();
	}
	
	/**
	 * Creates an exception carrying the one that caused me
	 * @param ownerArray
	 * @param e
	 */
	public ALSActiveTransactionsExistException(ALSTransactionOwner[] ownerArray, Exception e)
	{
		// The message is empty; the details are in the owner array and the cause.
		super("", e);
		m_TransactionOwner = ownerArray.clone();

	}
	/** 
	 * get the transaction owner infos
	 * @return
	 */
	public ALSTransactionOwner[] getTransactionOwner()
	{
		// Returns a shallow copy: callers may reorder it, but the owner objects are shared.
		return 	m_TransactionOwner.clone();
	}

}
