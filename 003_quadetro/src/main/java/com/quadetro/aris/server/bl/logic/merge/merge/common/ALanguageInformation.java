/*
 * Keeps a database's language records and looks them up by locale ID or lists their OIDs; a null
 * collection is allowed.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;

class ALanguageInformation implements ILanguageInformation{
	
	private Collection<IRecord> m_LanguageRecords;

	public ALanguageInformation(
			Collection<IRecord> languageRecords) {
		m_LanguageRecords = languageRecords;
	}

	/**
	 * Returns the OID of the first record whose locale ID equals iID, or null if none matches;
	 * every record must be an ILanguageRec.
	 */
	public IOID getConflictLanguage(int iID) {
		if (m_LanguageRecords != null) {
			for (IRecord record : m_LanguageRecords) {
				ILanguageRec languageRec = ((ILanguageRec) record);
				if (languageRec.getLocaleId() == iID) {
					return (AArisDatatypeExtension.getArisRecord(languageRec)).getID();
				}
			}
		}
		return null;
	}

	@Override
	public Collection<IRecord> getLanguages() {
		return m_LanguageRecords;
	}

	@Override
	public IOID[] getLanguageIDs() {
		IOID[] languageIDs = null;
		// Stays null when no collection was given.
		if (m_LanguageRecords != null) {
			// The array is sized from the collection and filled in iteration order, so an empty
			// collection gives an empty array rather than null.
			languageIDs = new IOID[m_LanguageRecords.size()];
			int i = 0;
			for (IRecord record : m_LanguageRecords) {
				ILanguageRec languageRec = ((ILanguageRec) record);
				languageIDs[i++] = (AArisDatatypeExtension.getArisRecord(languageRec)).getID();
			}
		}
		return languageIDs;
	}
	

}
