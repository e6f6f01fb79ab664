/*
 * Extends the login info with database language settings, language and filter choices, system
 * filter ids and a loader of components by main type name; it declares methods only and keeps no
 * state.
 */
package com.quadetro.aris.client.framework.serveraccess;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IArisLoginInfo extends ILoginInfo {
	
	VLangInfo getDbLanguage();
	VLangInfo getFallbackLanguage();
	VLangInfo[] getAvailableLanguages();
	VFilterInfo getFilter();
	VFilterInfo[] getAvailableFilters();
	IGUID[] getSystemFilters();
	IArisComponentBI loadBLComponent(String mainTypeName);
	
}
