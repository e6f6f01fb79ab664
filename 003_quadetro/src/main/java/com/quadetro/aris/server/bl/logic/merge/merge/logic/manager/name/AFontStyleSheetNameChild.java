/*
 * Represents one language's name of a font style sheet as a name child whose equality signals a
 * naming clash. Two such children are equal only when their names match and the sheets' global IDs
 * differ, so a sheet with a matching global ID is never renamed because of that entry. The
 * inherited name-only hashCode keeps clashing children in the same hash bucket.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;

class AFontStyleSheetNameChild extends ANameChild {

	private IFontStyleSheetRec m_fontStyleRecordSheetRec;

	AFontStyleSheetNameChild(IFontStyleSheetRec fontStyleRecordSheetRec, IAttrTextDefRec nameAndLanguageRecord,
	         IOID dummyFontGroupOID, ILogFile logFile, INameManager nameManager) {
		super(nameAndLanguageRecord, dummyFontGroupOID, logFile, nameManager);
		
		m_fontStyleRecordSheetRec = fontStyleRecordSheetRec;
	}

	@Override
	public boolean equals(Object fontStyleSheetNameChild) {
		if (!(fontStyleSheetNameChild instanceof AFontStyleSheetNameChild)) {
			return false;
		}
		
		if (!super.equals(fontStyleSheetNameChild)) {
			return false;
		}
		
		IFontStyleSheetRec otherFontStyleSheetRec = ((AFontStyleSheetNameChild)fontStyleSheetNameChild).m_fontStyleRecordSheetRec;
		
		// the same font style sheet never clashes with itself
		if (m_fontStyleRecordSheetRec.getGlobalID().equals(otherFontStyleSheetRec.getGlobalID())) {
			return false;
		}
		
		// Names match and the sheets are different, so the caller treats this as a clash and
		// renames the new child.
		return true;
	}

	@Override
	String getKind() {
	    // Shown as the item kind in the rename log entry.
	    return "Font";
	}

}
