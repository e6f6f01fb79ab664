/*
 * Adapts the report-base resource provider of the same simple name to the script editor. The
 * container, component, interface locale and parent frame all come from one script action handler.
 * It also keeps that handler's resource bundle so getBundle can return it. The superclass is
 * written with its full name because it shares this class's simple name.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.utils.resource.IResourceBundle;

public class ABaseResourceProviderImpl extends com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl
{
	private IResourceBundle m_bundle;

	public ABaseResourceProviderImpl( AScriptActionHandler handler)
	{
		super( handler.getIContainer(), handler.getIComponent(), handler.getInterfaceLocale(), handler.getParentFrame());
		// The bundle is read once here, so getBundle keeps returning this same reference even if
		// the handler's bundle changes later.
		m_bundle = handler.getBundle();
	}

	/**
	 * Returns the resource bundle taken from the script action handler
	 */
	public IResourceBundle getBundle()
	{
		return m_bundle;
	}
}
