package com.quadetro.framework.config;

/**
 * Reads and writes the values that the framework keeps in the program's configuration, by area
 * and key.
 */
public interface IConfigAccess {

	/**
	 * @return the value, or null if none is set
	 */
	String getValue(AConfigAccessTypeEnum type, String key);

	void setValue(AConfigAccessTypeEnum type, String key, String value);

	boolean isValueSet(AConfigAccessTypeEnum type, String key);
}
