/*
 * Implements ISystemProperties on top of one Properties object, which starts as the JVM system
 * properties and can be replaced through setProperties.
 */
package com.quadetro.aris.server.xil.systemproperties;

import com.quadetro.aris.server.common.ISystemProperties;

import java.util.Properties;

/**
 * system properties backed by System.getProperties()
 */
public class AXISystemProperties implements ISystemProperties {

	private Properties m_props;

	public AXISystemProperties() {
		m_props = new Properties();
		// The empty Properties created just above is discarded here. System.getProperties returns
		// the live system set, so setProperty writes through to JVM-wide system properties until
		// setProperties installs another object.
		setProperties(System.getProperties());
	}

	public Properties getProperties() {
		return m_props;
	}

	public String getProperty(String key) {
		return m_props.getProperty(key);
	}

	public void setProperties(Properties properties) {
		m_props = properties;
	}

	public String getProperty(String key, String defaultValue) {
		return m_props.getProperty(key, defaultValue);
	}

	public String setProperty(String key, String value) {
		// Returns the key's previous value, or null when it had none.
		return (String) m_props.setProperty(key, value);
	}
}
