/*
 * Copies every entry of the locale's "basic" resource bundle into Swing's UIManager defaults,
 * storing mnemonic entries as integer key codes and everything else as strings; failures are
 * printed, not thrown.
 */
package com.quadetro.framework.gui.plaf.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;
import java.util.Set;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class ASwingResourcesBundle {

	public static void initSwingResources(final Locale locale) {
		try {

			final IResourceBundle props = AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {
				public String getFileName() {
					return "basic";
				}
			});

			final UIDefaults defaults = UIManager.getDefaults();

			for (final String key : (Set<String>) (Set) props.keySet()) {
				String value = props.getString(key);

				final Object put = defaults.get(key);
				// Mnemonic keys become ints only if the current default is absent or already an
				// Integer; otherwise they replace it as plain strings like any other key.
				if (key.endsWith("Mnemonic") && (put == null || put instanceof Integer)) {
					// mnemonics are stored as upper case key codes
					final int mnem = value.charAt(0);
					// Lower-case ASCII letters shift down by 32, e.g. "o" is 111 and becomes 79,
					// the code of O. An empty value throws here, and the outer catch then skips
					// all remaining keys.
					final int tolow = mnem >= 'a' && mnem <= 'z' ? mnem - 32 : mnem;

					try {
						defaults.put(key, tolow);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
				else {
					defaults.put(key, value);
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

	}

}
