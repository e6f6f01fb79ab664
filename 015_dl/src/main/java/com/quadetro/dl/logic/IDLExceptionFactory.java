package com.quadetro.dl.logic;

import com.quadetro.dl.DLException;

import java.sql.SQLException;

/**
 * Defines an interface for a factory for creating DLException objects.
 *
 */
public interface IDLExceptionFactory {

	/**
	 * Factory method for DLException objects.
	 * @param currentEx SQLException object needed to create correct DLException object
	 * @param messageType the message type
	 * @return new DLException object
	 */
	public DLException  createDLException(SQLException currentEx, int messageType);


}
