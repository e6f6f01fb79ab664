/*
 * Declares lookups of languages: a map from short ids to locales built from method extension data,
 * node ids resolved against a database context, and a session fallback language.
 */
package com.quadetro.aris.client.common.language;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;

import java.util.Locale;
import java.util.Map;

public interface ILanguagesDeliverer {

	Map<Short, Locale> getWorkspaceLanguagesFromMethodExtension(IMethodExtensionData mex);

	INodeId getRenameLanguage(INodeId mtid, IDatabaseContext dbc);
	
	/**
	 * This method retrieves the default language for creating objects.
	 * 
	 * @return default language id
	 */
	INodeId getCreateLanguage(INodeId oid, IDatabaseContext dbc);

	/**
	 * Callers must handle AServerAccessException, the only checked exception declared in this
	 * interface; the result is a VLangInfo chosen with the login context and the given array.
	 */
	VLangInfo getSessionFallbackLanguage(ALoginContext context, VLangInfo[] langs)
			throws AServerAccessException ;

}
