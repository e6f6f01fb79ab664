/*
 * Adapts an attribute type input to the mini-symbol panel's parent-access interface by forwarding
 * each request to that input. Both method getters return the same getMethod() result, frame and
 * resource controller come from the input's client container, and the bundle is the configuration
 * bundle for the input's interface locale.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AMiniSymbolPanel;
import com.quadetro.aris.client.components.configuration.properties.AConfigurationBundle;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

class AMiniSymbolAccess
implements AMiniSymbolPanel.IMiniSymbolParentAccess
{
	private final AAttrTypeInput m_provider;

	public AMiniSymbolAccess(AAttrTypeInput provider)
	{
		m_provider = provider;
	}

	// IMiniSymbolParentAccess implementation
	//

	public ISymbolMethod getSymbolMethod()
	{
		return m_provider.getMethod();
	}

	public IMethod getFullMethod()
	{
		return m_provider.getMethod();
	}

	public IResourceController getResourceController()
	{
		return m_provider.getIClientContainer().getResourceController();
	}

	public Frame getParentFrame()
	{
		return m_provider.getIClientContainer().getParentFrame();
	}

	public IResourceBundle getBundle()
	{
		// A new bundle lookup is made on each call, so a change of interface locale is picked up.
		return AConfigurationBundle.getBundle(m_provider.getInterfaceLocale());
	}

}
