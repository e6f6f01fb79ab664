/*
 * Immutable holder that pairs an attribute method with the locale it applies to, read back through
 * two getters.
 */
package com.quadetro.aris.cscommon.businesspublisher.method;

import com.quadetro.aris.common.method.IAttributeMethod;

import java.util.Locale;

public class ABPMethodInfo {
	private final IAttributeMethod m_attributeMethod;
	private final Locale m_methodLocale;
	
	/**
	 * Both values are stored exactly as passed, with no null check.
	 */
	public ABPMethodInfo(IAttributeMethod attributeMethod, Locale methodLocale) {
		m_attributeMethod = attributeMethod;
		m_methodLocale = methodLocale;
	}
	
	public IAttributeMethod getAttributeMethod() {
		return m_attributeMethod;
	}
	
	public Locale getMethodLocale() {
		return m_methodLocale;
	}
}
