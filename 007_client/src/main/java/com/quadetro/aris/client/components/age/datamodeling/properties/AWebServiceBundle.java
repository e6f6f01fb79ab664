/*
 * Wraps another bundle and resolves dotted keys leniently: leading segments are dropped until the
 * wrapped bundle knows the rest, and a miss comes back as null instead of an exception. Locale and
 * key set come straight from the wrapped bundle, while mnemonic and formatted lookups are not
 * supported.
 */
package com.quadetro.aris.client.components.age.datamodeling.properties;

import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

public class AWebServiceBundle implements IResourceBundle {
	private IResourceBundle m_baseBundle;

	public AWebServiceBundle (IResourceBundle p_bundleToWrap) {
		m_baseBundle = p_bundleToWrap;
	}

	public String getString (String p_key) throws MissingResourceException {

		String key = p_key;

		// strip leading key segments until the wrapped bundle knows the key
		boolean found = false;
		// For "svc.op.label" the loop tries "svc.op.label" and then "op.label". It stops once no
		// dot is left, so "label" alone is never tried and a key without any dot returns null.
		while (!found && key.contains (".")) { //$NON-NLS-1$
			found = m_baseBundle.containsKey (key);

			if (!found) {
				key = key.substring (key.indexOf (".") + 1, key.length ()); //$NON-NLS-1$
			}
		}

		if (found) {
			return m_baseBundle.getString (key);
		}

		return null;
	}

	public char getMnemonic (String key) throws MissingResourceException {
		throw new UnsupportedOperationException ();
	}

	public Locale getLocale () {
		return m_baseBundle.getLocale ();
	}

	public Set<String> keySet () {
		return m_baseBundle.keySet ();
	}

	@Override
	public boolean containsKey (String p_key) {
		return getString (p_key) != null;
	}

	@Override
	public String formatString (String p_key, String... args) {
		throw new UnsupportedOperationException ();
	}

}
