/*
 * Maps a locale ID to the object ID of the matching language by asking the report root for that
 * language object and reading its ID directly from the returned object.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.ILanguageCnv;

class ALanguageCnv implements ILanguageCnv{

	private AArisReportRoot m_langOIDProvider = null;

	public ALanguageCnv(AArisReportRoot arisReportRoot){
		m_langOIDProvider = arisReportRoot;
	}
	
	@Override
	public IOID getLangugaeID(int locale) {
		return (m_langOIDProvider.getLanguageObjectByID(locale)).getID();
	}

}
