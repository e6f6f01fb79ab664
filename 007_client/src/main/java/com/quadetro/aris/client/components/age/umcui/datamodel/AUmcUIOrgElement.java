/*
 * Base for UI wrappers of UMC org elements, shown as shuffle-box entries: getters and setters
 * forward name, GUID and LDAP DN to the wrapped AOrgElement, and date strings are parsed into Date
 * values in GMT+0.
 */
package com.quadetro.aris.client.components.age.umcui.datamodel;

import com.quadetro.aris.client.components.age.umcui.gui.IShuffleBoxEntry;
import com.quadetro.aris.umc.ws.api.types.AOrgElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class AUmcUIOrgElement implements IShuffleBoxEntry {

	/**
	 * One formatter shared by all instances; every constructor call sets its time zone to GMT+0
	 * again, and its pattern has no zone field.
	 */
	private static SimpleDateFormat m_isoFormat = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss"); //$NON-NLS-1$

	private final AOrgElement m_orgDelegate;

	public AUmcUIOrgElement(final AOrgElement delegate) {
		this.m_orgDelegate = delegate;
		m_isoFormat.setTimeZone(TimeZone.getTimeZone("GMT+0")); //$NON-NLS-1$
	}

	public String getCreateDate() {
		return m_orgDelegate.getCreated();
	}

	/**
	 * Returns null on any parse failure, including a null created string.
	 */
	public Date getCreateDateAsDate() {
		final String date = getCreateDate();
		try {
			return m_isoFormat.parse(date);
		} catch (final Exception e) {
			return null;
		}
	}

	public String getLastUpdate() {
		final String date = m_orgDelegate.getUpdated();
		// A missing update date becomes an empty string, which getLastUpdateAsDate fails to parse
		// and so returns null.
		if (date == null) {
			return ""; //$NON-NLS-1$
		}
		return date;
	}

	public Date getLastUpdateAsDate() {
		final String date = getLastUpdate();
		try {
			return m_isoFormat.parse(date);
		} catch (final Exception e) {
			return null;
		}
	}

	public String getArisGUID() {
		return m_orgDelegate.getArisGUID();
	}

	public String getLdapDN() {
		return m_orgDelegate.getLdapDN();
	}

	public String getName() {
		return m_orgDelegate.getName();
	}

	public void setArisGUID(final String arisGUID) {
		m_orgDelegate.setArisGUID(arisGUID);

	}

	public void setLdapDN(final String ldapDN) {
		m_orgDelegate.setLdapDN(ldapDN);
	}

	public void setName(final String name) {
		m_orgDelegate.setName(name);
	}

	@Override
	public String toString() {
		return m_orgDelegate.getName();
	}

	public boolean isLDAP() {
		try {
			// The catch also covers a null delegate, which likewise counts as not LDAP.
			return !m_orgDelegate.isEditable();
		} catch (final NullPointerException e) {
			return false; // if editable flag itself is null
		}
	}

	public boolean isAssignable() {
		// LDAP elements are not assignable
		return !isLDAP();
	}

	/**
	 * @return the superelement to give access to methods of derive classes
	 */
	protected AOrgElement getSuperDelegate() {
		return m_orgDelegate;
	}
}
