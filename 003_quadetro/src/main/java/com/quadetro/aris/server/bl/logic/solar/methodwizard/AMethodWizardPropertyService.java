/*
 * Wraps an APropertyService and prefixes keys, so method configurations and per-node settings live
 * under two separate prefixes. A single lazily created instance is shared.
 */
package com.quadetro.aris.server.bl.logic.solar.methodwizard;

import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.aris.server.services.propertyservice.logic.APropertyService;

import java.util.Collection;

public class AMethodWizardPropertyService  implements IPropertyService {
	
	private APropertyService m_service;
	/**
	 * Prefix for every configuration entry written, read or removed by the configuration methods.
	 */
	private final String PERSISTENCY_PREFIX = "solar.methodwizard.configuration.";
	/**
	 * Prefix used only by setNodeProperty and getNodeProperty.
	 */
	private final String CONFIGURATION_PREFIX = "solar.methodwizard.node.";
	
	private static AMethodWizardPropertyService m_Instance;
	
	static public synchronized AMethodWizardPropertyService getInstance() {
		if (m_Instance == null) {
			m_Instance = new AMethodWizardPropertyService();
		}
		return m_Instance;
	}
	
	public Collection queryProperties(String namePattern) {
		// The given pattern is ignored, so every entry under the configuration prefix is returned,
		// whatever is passed.
		return m_service.queryProperties(PERSISTENCY_PREFIX);
	}
	public Collection removeProperties(String namePattern) {
		return m_service.removeProperties(PERSISTENCY_PREFIX);
	}
	
	public Object removeProperty(String key) {
		return m_service.removeProperty(PERSISTENCY_PREFIX + key);
	}
	public void setProperty(String key, Object value) {
		m_service.setProperty(PERSISTENCY_PREFIX + key, value);
	}
	public void setNodeProperty(String key, Object value) {
		m_service.setProperty(CONFIGURATION_PREFIX + key, value);
	}
	public Object getNodeProperty(String key) {
		return m_service.getProperty(CONFIGURATION_PREFIX + key);
	}
	
	private AMethodWizardPropertyService() {
		m_service = new APropertyService ();
	}

	public Object getProperty(String key) {
		return null;
	}
}
