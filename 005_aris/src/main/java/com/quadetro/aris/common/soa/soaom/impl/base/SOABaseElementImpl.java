/*
 * Base for SOA elements that holds the environment each element needs for locale and resources.
 * Elements compare by name using the environment's interface locale, and a null or empty name is
 * shown through a localized placeholder.
 */
package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/**
 * Abstract common super class for SOA base elements.
 * 
 * 
 */
public abstract class SOABaseElementImpl implements SOABaseElement {

	/**
	 * The constructor rejects null, so compareTo and getDisplayName can dereference it without
	 * checks.
	 */
	protected final SOAEnvironmentImpl environment;

	public SOABaseElementImpl(SOAEnvironmentImpl environment) {
		if (environment == null) {
			throw new IllegalArgumentException("no null env allowed");
		}
		this.environment = environment;
	}

	/**
	 * {@inheritDoc}
	 */
	public final SOAEnvironmentImpl getEnvironment() {
		return environment;
	}

	/**
	 * {@inheritDoc}
	 */
	public final int compareTo(Object o) {
		// The argument is cast without a check, so anything that is not a SOABaseElement throws
		// ClassCastException.
		SOABaseElement element = (SOABaseElement) o;
		return ATextHelper.compareStrings(this.getName(), element.getName(), environment.getInterfaceLocale());
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDisplayName() {
		String displayName = getName();
		// A null or empty name is replaced by the localized untitled text; the stored name is left
		// unchanged.
		if ((displayName == null) || displayName.equals("")) {
			displayName = SOAOMResourceBundle.getBundle(environment.getInterfaceLocale()).getString(
					"SOA_UNTITLED_DISPLAY_NAME.DBI");
		}
		return displayName;
	}
}
