/*
 * Holds string constants for the XPath symbols and function names, which can be joined to build
 * expressions; interface fields are implicitly public, static and final.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser;

/**
 * 
 * Konstanten/Strings für bekannte XML spezifische Features.
 * 
 * 
 */
public interface IXPathConstants
{
	/******************************* Attributes *******************************/

	// Konstanten für die unterschiedlichen XPath Ausdrücke

	final String	DOUBLE_FORWARD_SLASH		= "//";
	/**
	 * In XPath, "/" steps to a direct child, while "//" matches descendants at any depth.
	 */
	final String	SINGLE_FORWARD_SLASH		= "/";
	final String	STAR						= "*";
	final String	DOT							= ".";
	final String	COMMA						= ",";
	final String	COLON						= ":";
	final String	AT							= "@";
	final String	APOSTROPHE					= "'";
	final String	EQUALS						= "=";
	final String	OPEN_SQUARE_BRACKETS		= "[";
	final String	CLOSE_SQUARE_BRACKETS		= "]";
	final String	OPEN_ROUND_BRACKETS			= "(";
	final String	CLOSE_ROUND_BRACKETS		= ")";
	
	// Function Identifier
	final String	FUNCTION_CONTAINS			= "contains";
	final String	FUNCTION_NAME				= "name";

}
