/*
 * Maps a locale number to a language OID through a map supplied at construction and kept by
 * reference.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ILanguageCnv;
import com.quadetro.utils.Assertions;

import java.util.Map;

final class ALanguageCnv implements ILanguageCnv {

	private Map<Integer, IOID> m_LCID2OID;

	/**
	 * Create a language converter that can translate the given language ids.
	 */
	public ALanguageCnv(Map<Integer, IOID> lcid2oid) {
		super();
		m_LCID2OID = lcid2oid;
	}

	public IOID getLangugaeID(int languageID) {
		// The int is boxed to Integer for the lookup; an unknown number gives null, which the
		// assertion reports.
		IOID oid = m_LCID2OID.get(languageID);
		Assertions.assertNotNull(oid, "invalid localeid");
		return oid;
	}
}
