/*
 * Numeric codes for the attribute base types, numbered 1 to 19 without gaps, in the order of
 * IAttrBaseTypeTblName.
 */
package com.quadetro.arismethod.content.api;

public interface IAttrBaseTypeTblNum {
	int ABT_MULTILINE = 1;
	int ABT_BOOL = 2;
	int ABT_VALUE = 3;
	int ABT_SINGLELINE = 4;
	int ABT_INTEGER = 5;
	int ABT_RANGEINTEGER = 6;
	int ABT_FLOAT = 7;
	int ABT_RANGEFLOAT = 8;
	int ABT_DATE = 9;
	int ABT_TIME = 10;
	int ABT_TIMESTAMP = 11;
	int ABT_TIMESPAN = 12;
	int ABT_FILE = 13;
	int ABT_FOREIGN_ID = 14;
	int ABT_COMBINED = 15;
	int ABT_ITEMTYPE = 16;
	int ABT_LONGTEXT = 17;
	int ABT_BITMAP = 18;
	int ABT_BLOB = 19;
}
