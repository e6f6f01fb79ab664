/*
 * Extends SOABaseElementType with an int symbol number for object types.
 */
package com.quadetro.aris.common.soa.soaom;

public interface ISOAObjectTypes extends SOABaseElementType {
	int getSymbolNum();

}
