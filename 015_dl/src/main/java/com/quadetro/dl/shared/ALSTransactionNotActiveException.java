/*
 * Checked exception marking a transaction that is not active; it can be created empty or wrapping
 * a causing exception.
 */
package com.quadetro.dl.shared;

public class ALSTransactionNotActiveException extends Exception {
	private static final long serialVersionUID = -8368585791181083611L;
	/**
	 * @see java.lang.Exception#Exception()
	 */
	public ALSTransactionNotActiveException() {
		super();
	}
	/**
	 * @see java.lang.Exception#Exception(Exception)
	 */
	public ALSTransactionNotActiveException( Exception e) {
		super(e);
	}
}
