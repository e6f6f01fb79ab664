package com.quadetro.contentrepository.core.util;

/**
 * Values by key.
 */
public interface ICRDataSet {

	void set(Object key, Object value);

	Object get(Object key);
}
