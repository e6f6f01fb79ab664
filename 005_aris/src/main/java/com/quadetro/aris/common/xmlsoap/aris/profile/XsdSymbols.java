/*
 * Integer symbol numbers per XSD construct; -1 is USE_ARIS_DEFAULTSYMBOL, which attribute uses,
 * and complexType and simpleType share 1057.
 */
package com.quadetro.aris.common.xmlsoap.aris.profile;

public final class XsdSymbols {

	public static final int USE_ARIS_DEFAULTSYMBOL = -1;

	public static final int complexType = 1057;

	public static final int simpleType = 1057;

	public static final int element = 1056;

	public static final int attribute = -1;

	public static final int namespace = 1048;

	private XsdSymbols() {
	}

}
