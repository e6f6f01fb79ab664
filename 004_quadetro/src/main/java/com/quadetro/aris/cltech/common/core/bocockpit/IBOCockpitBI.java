/*
 * Component contract for the cockpit. getSheets lists VBOSheetInfo entries for a locale, and
 * getData takes a locale and a VBOCockpitRequest and returns VBOCockpitResultRow values. All three
 * methods, getVersion included, may throw ServerException.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IBOCockpitBI extends IArisComponentBI {

	String getVersion() throws ServerException;

	VBOCockpitResultRow[] getData(long locale, VBOCockpitRequest request) throws ServerException;

	VBOSheetInfo[] getSheets(long locale) throws ServerException;
	
}
