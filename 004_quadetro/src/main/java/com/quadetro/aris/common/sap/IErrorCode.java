package com.quadetro.aris.common.sap;

/**
 * Pairs an error code with a short message for display.
 */
public interface IErrorCode {

	/**
	 * 
	 * @return Code
	 */
	String getCode();

	/**
	 * 
	 * @return short Message
	 */
	String getShortMsg();

}
