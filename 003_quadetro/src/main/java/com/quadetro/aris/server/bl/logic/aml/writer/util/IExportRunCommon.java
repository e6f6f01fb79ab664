/*
 * Exposes state shared across one export run: locale lists, the default font style sheet OID, the
 * only-obj-def flag, ignored FF text OIDs recorded and then queried, and an error marker.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Locale;

/**
 * Interface providing some common infos about the current export run
 */
public interface IExportRunCommon {
	public Locale[] getLanguageFamilyLanguages(IOID pLocaleOID);

	public Locale[] getSelectedLocales();

	public void addIgnoredFFTextOID(IOID pOID);

	public boolean isIgnoredFFText(IOID pOID);

	public IOID getDefaultFontStyleSheetOID();
	
	public boolean isOnlyObjDefExport();
	
	public void setErrorOccurred ();
}
