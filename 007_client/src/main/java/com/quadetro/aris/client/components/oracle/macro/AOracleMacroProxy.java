/*
 * Wraps the resource bundle received from AOracleMacroHandler and adds no public methods, only a
 * private accessor for it.
 */
package com.quadetro.aris.client.components.oracle.macro;

import com.quadetro.utils.resource.IResourceBundle;

public class AOracleMacroProxy implements IOracleMacroInterface {

	private final IResourceBundle m_bundle;

	public AOracleMacroProxy(IResourceBundle bundle) {
		m_bundle = bundle;
	}

	private IResourceBundle getBundle() {
		return m_bundle;
	}
}
