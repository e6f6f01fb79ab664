/*
 * Gives the report handlers access to their owning component: its container, parent frame,
 * interface locale and the report-specific bundle. The bundle is loaded once in the constructor,
 * while getInterfaceLocale asks the container again on each call.
 */
package com.quadetro.aris.client.components.boreport.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.boreport.properties.ABOReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AResourceProvider implements IBaseResourceProvider {
	
	private AClientComponent m_component;
	
	private IResourceBundle m_bundle;

	public AResourceProvider(AClientComponent component) {
		m_component = component;
		// The bundle stays tied to the locale in effect at construction. If the interface locale
		// changes later, getBundle still returns this bundle while getInterfaceLocale reports the
		// new locale.
		m_bundle = ABOReportBundle.getBundle(m_component.getContainer()
						.getLocaleController().getInterfaceLocale());
	}
	
	public Locale getInterfaceLocale() {
		return getIContainer().getLocaleController().getInterfaceLocale();
	}

	public IResourceBundle getBundle() {
		return m_bundle;
	}

	public IClientComponent getIClientComponent() {
		return m_component;
	}

	public IClientContainer getIContainer() {
		return m_component.getContainer();
	}

	public Frame getParentFrame() {
		return m_component.getParentFrame();
	}
}
