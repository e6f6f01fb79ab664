package com.quadetro.contentrepository.core.util.implementation;

import com.quadetro.contentrepository.core.configuration.ICRConfigurationName;

/**
 * The name of a property or of a configuration.
 */
public class CRPropertyName implements ICRConfigurationName {

	private final String m_sName;

	public CRPropertyName(String sName) {
		m_sName = sName;
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof CRPropertyName) && m_sName.equals(((CRPropertyName) obj).m_sName);
	}

	@Override
	public int hashCode() {
		return m_sName.hashCode();
	}

	@Override
	public String toString() {
		return m_sName;
	}
}
