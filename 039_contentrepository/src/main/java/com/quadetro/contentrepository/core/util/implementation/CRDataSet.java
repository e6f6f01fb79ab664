package com.quadetro.contentrepository.core.util.implementation;

import com.quadetro.contentrepository.core.configuration.ICRConfigurationParameterSet;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Values by key, in the order they were first set.
 */
public class CRDataSet implements ICRConfigurationParameterSet {

	private final Map<Object, Object> m_values = new LinkedHashMap<>();

	@Override
	public void set(Object key, Object value) {
		m_values.put(key, value);
	}

	@Override
	public Object get(Object key) {
		return m_values.get(key);
	}

	@Override
	public int size() {
		return m_values.size();
	}

	@Override
	public Set<?> keySet() {
		return m_values.keySet();
	}
}
