/*
 * Mutable holder for a public OID array, passed to replaceSymbol.
 */
package com.quadetro.aris.server.bl.graphics;

import com.quadetro.aris.common.datatypes.IOID;

public class IOIDArrayHolder {
	public IOIDArrayHolder() {
		super();
	}

	public IOID[] m_oidArray;
}
