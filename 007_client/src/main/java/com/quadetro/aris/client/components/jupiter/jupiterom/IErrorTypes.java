package com.quadetro.aris.client.components.jupiter.jupiterom;

import java.util.HashMap;

/**
 * The interface for the class ErrorTypes from the Jupiter database
 */
public interface IErrorTypes extends Iterable<IErrorType> {

	/**
	 * get a ErrorType with the given id
	 * 
	 * @param id
	 * @return ErrorType
	 */
	public IErrorType getErrorTypeByID(int id);

	/**
	 * 
	 * @return the map with all the ErrorTypes
	 */
	public HashMap<Integer, IErrorType> getErrorTypes();
}
