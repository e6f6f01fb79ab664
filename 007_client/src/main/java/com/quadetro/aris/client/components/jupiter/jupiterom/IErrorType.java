package com.quadetro.aris.client.components.jupiter.jupiterom;

/**
 * The interface for the object ErrorType from the Jupiter database
 */
public interface IErrorType extends IJupiterObject {

	/**
	 * @return the shortName
	 */
	public String getShortName();

}
