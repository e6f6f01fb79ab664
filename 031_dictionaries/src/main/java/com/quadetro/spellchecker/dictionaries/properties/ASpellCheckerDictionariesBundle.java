/*
 * Supplies the localized resource bundle named "spellchecker_dictionaries", from which
 * ADictionaryType reads dictionary display names.
 */
package com.quadetro.spellchecker.dictionaries.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class ASpellCheckerDictionariesBundle
{

	static public IResourceBundle getBundle(Locale locale)
	{
		// Each call passes a new provider, which only names the bundle file.
		return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {
			
			@Override
			public String getFileName() {
				return "spellchecker_dictionaries";
			}
		});
	}
}
