/*
 * Attribute base type names, each string equal to its constant's name. The same 19 names appear in
 * IAttrBaseTypeTblNum, which gives each one a number.
 */
package com.quadetro.arismethod.content.api;

public interface IAttrBaseTypeTblName {
	String ABT_MULTILINE = "ABT_MULTILINE";
	String ABT_BOOL = "ABT_BOOL";
	String ABT_VALUE = "ABT_VALUE";
	String ABT_SINGLELINE = "ABT_SINGLELINE";
	String ABT_INTEGER = "ABT_INTEGER";
	String ABT_RANGEINTEGER = "ABT_RANGEINTEGER";
	String ABT_FLOAT = "ABT_FLOAT";
	String ABT_RANGEFLOAT = "ABT_RANGEFLOAT";
	String ABT_DATE = "ABT_DATE";
	String ABT_TIME = "ABT_TIME";
	String ABT_TIMESTAMP = "ABT_TIMESTAMP";
	String ABT_TIMESPAN = "ABT_TIMESPAN";
	String ABT_FILE = "ABT_FILE";
	String ABT_FOREIGN_ID = "ABT_FOREIGN_ID";
	String ABT_COMBINED = "ABT_COMBINED";
	String ABT_ITEMTYPE = "ABT_ITEMTYPE";
	String ABT_LONGTEXT = "ABT_LONGTEXT";
	String ABT_BITMAP = "ABT_BITMAP";
	String ABT_BLOB = "ABT_BLOB";
}
