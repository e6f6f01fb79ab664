package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.dl.IRecord;

import java.util.Collection;

/**
 * In ALanguageInformation all three methods read one record collection. When that collection is
 * null, each method returns null.
 */
public interface ILanguageInformation {

	/**
	 * @param iID LocaleID
	 * @return ArisID of the Record representing the Language identified by <code>iID</code> 
	 * 		or null if the given Language is not part of the used languages
	 */
	IOID getConflictLanguage(int iID);

	/**
	 * @return All Languages existing in the exported Archive or null if this information could not be retrieved
	 * during the export
	 */
	Collection<IRecord> getLanguages();

	/**
	 * @return IDs of all Languages existing in the exported Archive or null if this information could not be retrieved
	 * during the export
	 */
	IOID[] getLanguageIDs();

}
