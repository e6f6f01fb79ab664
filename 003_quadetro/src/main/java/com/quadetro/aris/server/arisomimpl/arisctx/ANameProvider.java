/*
 * Resolves an object's display name for a language, in this order: a cached transient value, the
 * name attribute in that language, the name attribute in the context's default language with a
 * language tag appended, and finally the caller's default. Whatever is chosen is stored as
 * transient data, so later calls for the same locale return it.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.INameProvider;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.utils.locale.ALocaleConverter;

/**
 * implementation of ARIS OM INameProvider interface.
 */
class ANameProvider implements INameProvider {
	private IHasAttr m_Object;
	
	public ANameProvider(IHasAttr object) {
		m_Object = object;
	}

	public String getName(ILanguage p_Language, String p_DefaultName) {
		// The cache key includes the locale ID, so each language is cached separately.
		String transientNamekey = "name" + p_Language.getLocaleID(); //$NON-NLS-1$
		Object transientValue = m_Object.getTransientData(transientNamekey);
		if (transientValue != null) return (String)transientValue;
		
		// name attribute type, users use a separate one
		int nameAttrType = 1;
		if (m_Object instanceof IUserBase) nameAttrType = 1000;
		IAttrTextDef attr = ((IAttrTextDef)m_Object.getAttr(nameAttrType, p_Language));
		String resLangSpec = null;
		if (attr == null) {
			// we did not find the attribute in the specified language
			// check for the default language
			IArisContext ctx = ((IArisContext)m_Object.getMyContext());
			ILanguage l = ctx.getDefaultLanguage();
			// A suffix such as " (EN)" marks text taken from the default language; it is appended
			// only if that attribute exists.
			resLangSpec = " (" + ALocaleConverter.getLocale(l.getLocaleID()).getLanguage().toUpperCase() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			attr = ((IAttrTextDef)m_Object.getAttr(nameAttrType, l));
		}
		String result = p_DefaultName;
		if (attr != null) {
			result = attr.getText();
			if (resLangSpec != null) {
				result += resLangSpec;
			}
		}
		// The fallback default is cached too, so a later call for this language returns it
		// whatever default that call passes.
		m_Object.addTransientData(transientNamekey, result);
		return result;
	}
}
