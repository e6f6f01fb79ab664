/*
 * Supplies language data: a map from short keys to locales, read from method-extension data, and
 * an original-language OID obtained from a user object manager passed as Object.
 */
package com.quadetro.aris.server.common.language;

import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.Locale;
import java.util.Map;

public interface ILanguagesDeliverer {
	public Map<Short, Locale> getWorkspaceLanguagesFromMethodExtension( IMethodExtensionData aMethodExtension );
	
	public IOID getOriginalLanguageFromUserObjectManagerAsObject(
		IOID aObjectTypeOID, Object aUserObjectManager);

}
