package com.quadetro.dl.shared;

/**
 * Diese Exception wird vom Lockservice geworfen, 
 * wenn createTransaction gerufen wird, während 
 * in der Konfiguration der neue Sperrmechanismus abgeschaltet ist.
 * 
 *
 */

public class ALSCreateTransactionDisabledException extends Exception {

	/**
	 * Carries no message and no cause.
	 */
	public ALSCreateTransactionDisabledException() {
	}

	/**
	 * @param detail
	 */
	public ALSCreateTransactionDisabledException(Exception detail) {
		// The message becomes detail.toString() when detail is not null.
		super(detail);
	}	
	

	private static final long serialVersionUID = -7656784978276794360L;

}
