/*
 * Wraps a database's font style sheet records and finds the OID of the default style sheet once,
 * while constructing.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

class AFontInformation implements IFontInformation {

	private Collection<IRecord> m_fontRecords;
	private IOID m_defaultFontOID;

	public AFontInformation(Collection<IRecord> fontRecords) {
		m_fontRecords = fontRecords;
		// The collection must be non-null and every record an IFontStyleSheetRec; if several are
		// marked default the last one iterated wins, and if none is, the default OID stays null.
		for (IRecord record : m_fontRecords) {
			IFontStyleSheetRec arisRecord= ((IFontStyleSheetRec) record);
			if (arisRecord.isDefaultStyleSheet()) {
				m_defaultFontOID = AArisDatatypeExtension.getArisRecord(arisRecord).getID();
			}
		}
	}

	@Override
	public IOID getDefaultFontOID() {
		return m_defaultFontOID;
	}

	@Override
	public Collection<IRecord> getFontRecords() {
		return m_fontRecords;
	}

}
