package com.quadetro.aris.server.services.propertyservice.common;

import com.quadetro.aris.common.datatypes.APair;

import java.io.Serializable;
import java.util.Collection;

/**
 * Service for maintaining configuration properties.
 */
public interface IPropertyService extends Serializable {
	
	/**
	 * Retrieves the contents of a property. If the property does not exist, {@code null} is returned.
	 * 
	 * @param aName
	 *            the name of the property
	 * @return the contents of the property
	 */
	Object getProperty(String aName);

	/**
	 * Stores a property. Supported value types are {@link Long}, {@link String}, {@link Boolean}, {@code ABLOB} and {@link Collection}.
	 * 
	 * @param aKey
	 *            the name of the property
	 * @param aValue
	 *            the value of the property
	 */
	void setProperty(String aKey, Object aValue);

	/**
	 * Removes a changeable property, saves the remaining ones, and returns the previous value or
	 * null. Read-only properties stay in place.
	 */
	Object removeProperty(String aKey);

	/**
	 * Querying a list of properties that start with the same Key-String.
	 * 
	 * @param aKey
	 *            The properties starting with this String returned in the resulting list.
	 * @return the resulting list of APairs (properties)
	 */
	Collection<APair> queryProperties(final String aKey);

	/**
	 * Removing a list of properties that start with the same Key-String.
	 * 
	 * @param aKey
	 *            The properties starting with this String will be removed.
	 * @return the removed list of APairs (properties)
	 */
	Collection<APair> removeProperties(String aKey);
}
