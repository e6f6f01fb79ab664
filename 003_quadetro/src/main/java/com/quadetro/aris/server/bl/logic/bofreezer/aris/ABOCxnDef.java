/*
 * A real, explicit connection loaded from a stored definition, with its extended GUID string and
 * its type and endpoints set through init.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;

import java.util.HashSet;

final class ABOCxnDef extends ABOCxnBase {
	public ABOCxnDef(ICxnDef cxnDef, HashSet<Integer> atn) throws AULException {
		super(cxnDef, atn);
		m_GUID = cxnDef.getGUID().toExtendedString();
		init(cxnDef);
	}

	@Override
	public boolean isVirtual() {
		return false;
	}

	@Override
	public boolean isImplicit() {
		return false;
	}

}
