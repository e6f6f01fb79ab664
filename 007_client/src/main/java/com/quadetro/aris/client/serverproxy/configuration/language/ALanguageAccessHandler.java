/*
 * Sends language add and delete requests to the configuration service, turning each Locale into an
 * id with ALocaleConverter first. It also builds an ILanguageData listing the available locales
 * that are not yet configured, sorted by display name. Both service calls pass any exception to
 * handleException and report it as false rather than rethrowing.
 */
package com.quadetro.aris.client.serverproxy.configuration.language;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.language.ILanguageData;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ALanguageAccessHandler extends
AConfigurationProxyImpl implements ILanguageAccessHandler {

	public ALanguageAccessHandler(final IServerAccessHandler serverHandler) {
		super(serverHandler);
	}

	/**
	 * Returns true only if the id conversion and the AddLanguage call both finish without
	 * throwing.
	 */
	public boolean addLanguage(final ILanguageData languageData) {
		try {
			getConfigService()
					.AddLanguage(
							ALocaleConverter.getLocaleId(languageData
									.getSelectedLocale()));
		} catch (final Exception e) {
			handleException(e);
			return false;
		}
		return true;
	}

	public ILanguageData getEmptyLanguageData() {
		final Locale configLocales[] = getConfigurationLocales();
		final Locale availLocales[] = ALocaleConverter.getAvailableLocales();
		// Only locales with a non-empty country part are kept, so a language-only locale such as
		// new Locale("en") is never offered.
		final Set localeSet = new HashSet(availLocales.length);
		for (int i = 0; i < availLocales.length; i++)
			if (availLocales[i].getCountry().length() > 0)
				localeSet.add(availLocales[i]);

		final Locale configLocaleArray[] = configLocales;
		final int configLocaleCount = configLocaleArray.length;
		// Removal relies on Locale.equals, so a configured locale drops a candidate only when
		// language, country and variant all match.
		for (int i = 0; i < configLocaleCount; i++) {
			final Locale curLocale = configLocaleArray[i];
			localeSet.remove(curLocale);
		}

		int localeIndex = 0;
		final Locale nonConfigLocales[] = new Locale[localeSet.size()];
		// HashSet iteration order is arbitrary, which is why the array is sorted afterwards.
		for (final Iterator localeIt = localeSet.iterator(); localeIt.hasNext();)
			nonConfigLocales[localeIndex++] = (Locale) localeIt.next();

		Arrays.sort(nonConfigLocales, new LocalesComparator(ALocale
				.getInterfaceLocale(null)));
		// The interface locale is fetched again here, and the result pairs it with the sorted
		// unconfigured locales.
		return new ALanguageData(ALocale.getInterfaceLocale(null),
				nonConfigLocales);
	}

	public boolean delete(final Locale locale) {
		try {
			getConfigService().DeleteLanguage(
					ALocaleConverter.getLocaleId(locale));
		} catch (final Exception e) {
			handleException(e);
			return false;
		}
		return true;
	}

	private static class LocalesComparator implements Comparator {

		/**
		 * String.compareTo orders by UTF-16 code units rather than by locale-aware collation, and
		 * both arguments must be Locales or the cast throws.
		 */
		public int compare(final Object locale1, final Object locale2) {
			return ((Locale) locale1).getDisplayName(m_interfaceLocale)
					.compareTo(
							((Locale) locale2).getDisplayName(m_interfaceLocale));
		}

		private final Locale m_interfaceLocale;

		public LocalesComparator(final Locale interfaceLocale) {
			m_interfaceLocale = interfaceLocale;
		}
	}
}
