package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.utils.locale.ALocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Verwaltet das Interface-Locale, das System-Locale sowie das Methoden-Locale, das die Sprache des
 * Methodendokuments beschreibt.
 */
public class ALocaleController implements ILocaleController
{
	/**
	 * Each locale is computed on first request and then cached. Only the interface locale can be
	 * reset; the system and method locales keep their first value for the lifetime of this
	 * controller.
	 */
	private IClientContainer m_container;
	private Locale m_interfaceLocale = null;
	private Locale m_systemLocale = null;
	private Locale m_methodLocale = null;

	/**
	 * Constructor.
	 * @param container Referenz auf den Container.
	 */
	public ALocaleController(final IClientContainer container)
	{
		m_container = container;
	}

	/**
	 * Liefert m_interfaceLocale. Beim ersten Zugriff wird mittels der createInterfaceLocale-Methode der
	 * Wert für die Variable bestimmt und in der Registry abgelegt.
	 * @return das aktuelle Locale
	 */
	public Locale getInterfaceLocale()
	{
		// The first computation also writes language and country to the LOCALES registry section.
		// Later computations read them back as user settings.
		if (null == m_interfaceLocale)
		{
			m_interfaceLocale = createInterfaceLocale();
		}
		return m_interfaceLocale;
	}

	/**
	 * Setzt das interne Locale zurück (auf null)
	 */
	public void resetInterfaceLocale()
	{
		// Only the cache is cleared. The registry entries written earlier stay and act as the
		// stored user setting for the next computation. The method locale is not reset, even when
		// it was taken from the interface locale.
		m_interfaceLocale = null;
	}

	/**
	 * Liefert das System-Locale. Wird durch eine Hierarchie von Parameterwerten beeinflusst.
	 */
	public Locale getSystemLocale()
	{
		// zunächst das Systemlocale aus "FormatLang" und "FormatCountry" auslesen
		if (m_systemLocale != null)
			return m_systemLocale;
		// Start from the JVM default so the result is never null, even when the values below are
		// missing.
		m_systemLocale = createNewLocaleFromDefault(Locale.getDefault());

		// Each value comes from the shell parameter, or else from the JVM system property. Both
		// must be present to replace the default.
		String language = getSystemDefault("user.language", IAppletParameters.FORMATLANG);
		String country = getSystemDefault("user.country", IAppletParameters.FORMATCOUNTRY);
		if (language != null && country != null)
		{
			// Locale bestimmen
			final Locale systemLocale = ALocaleHelper.getBestLocale(language, country);
			// A null result keeps the JVM default.
			if (systemLocale != null)
				m_systemLocale = systemLocale;
		}
		return m_systemLocale;
	}

	/**
	 * Liefert den Parameterwert oder hilfsweise die Systemproperty; null, wenn beide leer sind.
	 */
	private String getSystemDefault(String defaultname, AAppletParameter param)
	{
		String value;
		// The empty-string fallback makes a missing parameter and an empty one behave the same.
		// Both fall through to the system property.
		value = getParameter(m_container, param, "");
		if (value == null || value.length() == 0)
			value = System.getProperty(defaultname);
		if (value != null && value.length() != 0)
			return value;
		else
			return null;
	}

	/**
	 * Liefert m_methodLocale. Beim ersten Zugriff wird mittels der createMethodLocale-Methode der Wert für die Variable
	 * bestimmt.
	 * @return Gibt das Methodenlocale zurueck.
	 */
	public Locale getMethodLocale()
	{
		if (null == m_methodLocale)
			m_methodLocale = createMethodLocale();

		return m_methodLocale;
	}

	/**
	 * Bestimmt das Methoden-Locale. Ist dessen Sprache leer, wird das Interface-Locale verwendet.
	 * Das Ergebnis wird in der Registry gespeichert.
	 * @return Das Locale, das in den Datenbanken bei Methoden angegeben wird.
	 */
	private Locale createMethodLocale()
	{
		// User Konfiguration auslesen
		final AMethodLocaleProperty property = new AMethodLocaleProperty();
		// With false, a configured setting whose language is empty is returned unchanged. The
		// check below then replaces it with the interface locale.
		Locale locale = createLocale(m_container, property, false);
		// Falls das ermittelte Locale leer ist, muss es das Interface Locale sein
		if (locale.getLanguage().length() == 0)
			locale = getInterfaceLocale();
		// Speichern ...
		setStringProperty(property.getCountryProp(), locale.getCountry());
		// Both values are written back even when they came from a shell parameter or a fallback.
		// The next start therefore reads them as an explicit user setting and no longer follows
		// the interface locale.
		setStringProperty(property.getLanguageProp(), locale.getLanguage());
		return locale;
	}

	/**
	 * Bestimmt das Interface-Locale und legt es in der Registry ab.
	 * @return Gibt das entsprechende locale zurueck.
	 */
	private Locale createInterfaceLocale()
	{
		// User Konfiguration auslesen
		final AInterfaceLocaleProperty property = new AInterfaceLocaleProperty();
		// With true, every configured setting is checked against the licensed languages. When any
		// bundle is installed, the result is always one of the installed locales.
		Locale locale = createLocale(m_container, property, true);
		// Speichern ...
		setStringProperty(property.getCountryProp(), locale.getCountry());
		setStringProperty(property.getLanguageProp(), locale.getLanguage());
		return locale;
	}

	/**
	 * Liefert die im Lizenzschlüssel erlaubten Sprachen.
	 * @param allLanguages Liste mit allen vorhandenen Sprachen.
	 * @return Gibt ein Array zurück, in dem die erlaubten Sprachen enthalten sind.
	 */
	private Locale[] getAllowedLanguages(final Locale[] allLanguages)
	{
		// Matching is by language only. For example, a license entry "de" admits both de_DE and
		// de_AT. The result keeps the order of allLanguages, and a locale is added once per
		// matching license entry. Without a license key the result is an empty array.
		final ArrayList localeList = new ArrayList();
		final String licenseKey = m_container.getLicenseController().getLicenseKey(true);
		if (licenseKey != null)
		{
			final ALicenseKey akey = new ALicenseKey(licenseKey);
			final String[] lanuages = akey.getLanuages();
			for (int i = 0; i < allLanguages.length; i++)
			{
				for (int j = 0; j < lanuages.length; j++)
				{
					if (allLanguages[i].getLanguage().equals(lanuages[j]))
						localeList.add(allLanguages[i]);
				}
			}
			final Locale[] allowedlanguages = new Locale[localeList.size()];
			localeList.toArray(allowedlanguages);
			return allowedlanguages;
		}
		return new Locale[0];
	}

	/**
	 * Liefert aufgrund der vorhandenen User-Einstellungen oder hilfsweise des Default-Locales eine Locale-Instanz
	 * zurück.
	 * @param container Referenz auf den Container
	 * @param property Konfigurationspropertys, die für konfigurierte Sprache und Land genutzt werden sollen.
	 * @param defaultIfSingle Bei False wird ein konfiguriertes Locale ohne Sprache unverändert zurückgegeben.
	 * @return Das für die Konfigurationspropertys gefundene Locale.
	 */
	private Locale createLocale(final IClientContainer container, final ALocaleProperty property, final boolean defaultIfSingle)
	{
		// Precedence is: the user setting among the licensed languages (English as fallback), then
		// the JVM default among all installed locales (English, then German), then the first
		// installed locale.
		Locale locale;
		// Das Default-Locale immer beachten
		final Locale defaultLocale = Locale.getDefault();
		// Erst mal alle unterstützten Locales von den ARIS-Translationbundles sammeln
		final Locale[] installedLocales = container.getConfigController().getInstalledLocales();
		// Falls keine Bundles vorhanden sind, das Standardlocale nehmen
		if (0 == installedLocales.length)
		{
			// With no bundles, user settings and the license are not consulted at all.
			locale = createNewLocaleFromDefault(defaultLocale);
		}
		else
		{
			// Erstmal die Benutzereinstellungen auswerten, sie haben Vorrang
			locale = getLocaleFromUserSettings(container, property);
			if (null != locale)
			{
				// When the configured language is not licensed, a licensed English locale is
				// chosen before the JVM default is tried.
				if ((locale.getLanguage().length() > 0) || defaultIfSingle)
				{
					// Das Benutzer-Locale unter den per Lizenz erlaubten Sprachen suchen, hilfsweise Englisch
					locale = getLocaleFromDefaultLocale(getAllowedLanguages(installedLocales), locale, Locale.ENGLISH.getLanguage(), null);
					// Wenn ein Match gefunden wurde, dann wurde es durch den User als zu benutzendes Locale festgelegt, es hat
					// also Vorrang
					if (null != locale)
						return locale;
				}
				else
				{
					// Reached only with defaultIfSingle false and an empty language, so the
					// license check is skipped.
					return locale;
				}
			}
			// Keine Benutzereinstellung führte zu einem Locale, also das Default-Locale nehmen
			locale = getLocaleFromDefaultLocale(installedLocales, defaultLocale, Locale.ENGLISH.getLanguage(),
											   Locale.GERMANY.getLanguage());
			// Wenn ein Match gefunden wurde, dann wird es weiterverwendet.
			if (null != locale)
				return locale;
			// Sonst das erste installierte Locale nehmen
			locale = installedLocales[0];
		}
		return locale;
	}

	/**
	 * Liefert das übergebene Locale unverändert zurück.
	 */
	private Locale createNewLocaleFromDefault (final Locale defaultLocale)
	{
		return defaultLocale;
	}

	/**
	 * Liefert das Locale, das dem übergebenen Locale am nächsten kommt. Dies ist das
	 * Locale mit gleichem Country und Language und falls es keines gibt eines mit gleicher Language, falls es
	 * keines gibt eines mit der fallBackLanguage1, falls es keines gibt eines mit
	 * der fallBackLanguage2. Falls nicht mal das gefunden wird, wird null zurückgeliefert.
	 * @param installedLocales Locales der installierten Sprachmodule.
	 * @param defaultLocale Gesuchtes Locale.
	 * @param fallBackLanguage1 Mit höherer Priorität verwendete Fallback-Sprache.
	 * @param fallBackLanguage2 Mit niedrigerer Priorität verwendete Fallback-Sprache.
	 * @return Gibt je nach verfügbarkeit ein passendes Locale zurück.
	 */
	private Locale getLocaleFromDefaultLocale(final Locale[] installedLocales, final Locale defaultLocale, final String fallBackLanguage1,
											 final String fallBackLanguage2)
	{
		// Locale in der Liste finden, das (Sprache, Land) des übergebenen Locales matcht
		Locale locale = ALocaleHelper.getContainedLocale(installedLocales, defaultLocale);
		// An exact language-and-country match wins before any language-only match.
		if (null != locale)
			return locale;
		// Locale mit gleicher Sprache, höchste Priorität
		Locale preferredLocale = null;
		// Locale mit der ersten Fallback-Sprache
		Locale fallbackLocale1 = null;
		// Locale mit der zweiten Fallback-Sprache
		Locale fallbackLocale2 = null;
		// Within each tier the last matching installed locale wins. For example, with de_CH
		// requested and [de_DE, de_AT] installed, the result is de_AT. The else-if chain counts
		// each locale only for the first tier its language fits.
		for (int counter = 0; counter < installedLocales.length; counter++)
		{
			// Nur nach Sprache suchen
			final String language = installedLocales[counter].getLanguage();
			if (language.equals(defaultLocale.getLanguage()))
			{
				preferredLocale = installedLocales[counter];
			}
			else if ((null != fallBackLanguage1) && language.equals(fallBackLanguage1))
			{
				fallbackLocale1 = installedLocales[counter];
			}
			else if ((null != fallBackLanguage1) && language.equals(fallBackLanguage2))
			{
				fallbackLocale2 = installedLocales[counter];
			}
		}
		if (null != preferredLocale)
			return preferredLocale;
		else if (null != fallbackLocale1)
			return fallbackLocale1;
		else if (null != fallbackLocale2)
			return fallbackLocale2;
		else
			return null;
	}

	/**
	 * Liefert das Locale, das den Konfigurationseinträgen in der Registry entspricht.
	 * @param property Konfigurationspropertys, die für konfigurierte Sprache und Land genutzt werden sollen.
	 * @return Das festgelegte Locale.
	 */
	private Locale getLocaleFromUserSettings(final IClientContainer container, final ALocaleProperty property)
	{
		// Get the language
		final String language = getParameter(container, property.getLanguageParam(), property.getLanguageProp());
		// Language comes from the shell parameter, or else from the registry. Without a language
		// the setting counts as absent, and a stored country alone is ignored.
		if (null == language)
			return null;
		// Get language country
		final String country = getParameter(container, property.getCountryParam(), property.getCountryProp());
		// Best matchig locale of both
		return ALocaleHelper.getBestLocale(language, (null == country) ? "" : country);
	}

	/**
	 * Liesst den übergebenen Parameter aus der Registry.
	 * @param property Gewünschter Registryeintrag.
	 * @return Gibt den Wert zurück.
	 */
	private String getStringProperty(AUserPropertyType property)
	{
		// A missing entry reads as null, which is then passed on as the fallback parameter value.
		return ARegistry.getInstance().getStringProperty(AUserSectionType.LOCALES, property, null);
	}

	/**
	 * Setzt den für den übergebenen String-Typ in der Registry den übergebenen Wert.
	 * @param property String-Typ.
	 * @param s Speicherwert.
	 */
	private void setStringProperty(final AUserPropertyType property, final String s)
	{
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, property, s);
	}

	/**
	 * Liefert einen Parameter zurück, entweder von der Shell übergeben oder (hilfsweise) aus der Registry.
	 * @param parameter Name des gewünschten Parameters.
	 * @param userProp Alternativer Wert, sofern der Shell-Parameter nicht vorhanden ist bzw. nicht ausgelesen werden kann.
	 * @return Gibt den angeforderten Parameterwert zurück. Wenn beide Alternativen fehlschlagen, so wird null zurückgegeben.
	 */
	private String getParameter(final IClientContainer container, final AAppletParameter parameter, final AUserPropertyType userProp)
	{
		// The registry is read even when the shell parameter is present.
		return getParameter(container, parameter, getStringProperty(userProp));
	}

	/**
	 * Liefert einen Parameter zurück, entweder von der Shell übergeben oder (hilfsweise) ein anderer übergebener Wert.
	 * @param parameter Name des gewünschten Parameters.
	 * @param defaultParameterValue Alternativer Wert, sofern der Shell-Parameter nicht vorhanden ist bzw. nicht ausgelesen werden kann.
	 * @return Gibt den angeforderten Parameterwert zurück. Wenn beide Alternativen fehlschlagen, so wird null zurückgegeben.
	 */
	private String getParameter(final IClientContainer container, final AAppletParameter parameter, final String defaultParameterValue)
	{
		return container.getEnvironmentController().getQuotedParameter(parameter, defaultParameterValue);
	}

	/**
	 * Klasse zum Auslesen der Propertys für das Interface-Locale
	 */
	private static class AInterfaceLocaleProperty extends ALocaleProperty
	{
		/**
		 * Constructor
		 */
		protected AInterfaceLocaleProperty()
		{
			// The country pair comes before the language pair. Swapping them would exchange the
			// language and country lookups.
			super(IAppletParameters.COUNTRY, AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY, IAppletParameters.LANGUAGE,
				  AUserPropertyType.ARIS_INTERFACE_LOCALE);
		}
	}

	/**
	 * Klasse zum Auslesen der Propertys für das Method-Locale
	 */
	private static class AMethodLocaleProperty extends ALocaleProperty
	{
		/**
		 * Constructor
		 */
		protected AMethodLocaleProperty()
		{
			super(IAppletParameters.METHODCOUNTRY, AUserPropertyType.ARIS_METHOD_LOCALE_COUNTRY, IAppletParameters.METHODLANG,
				  AUserPropertyType.ARIS_METHOD_LOCALE);
		}
	}

	/**
	 * Abstrakte Hilfsklasse zum Auslesen von Parametern und gespeicherter Einstellungen für die Locales
	 */
	private static abstract class ALocaleProperty
	{
		private final AAppletParameter m_languageParam;
		private final AAppletParameter m_countryParam;
		private final AUserPropertyType m_languageProp;
		private final AUserPropertyType m_countryProp;

		/**
		 * Constructor.
		 * @param countryParam Parameter für das Land.
		 * @param countryProp Registrypropertytyp für das Land.
		 * @param languageParam Parameter für die Sprache.
		 * @param languageProp Registrypropertytyp für die Sprache.
		 */
		protected ALocaleProperty(final AAppletParameter countryParam, final AUserPropertyType countryProp,
								 final AAppletParameter languageParam, final AUserPropertyType languageProp)
		{
			m_countryParam = countryParam;
			m_countryProp = countryProp;
			m_languageParam = languageParam;
			m_languageProp = languageProp;
		}

		/**
		 * @return Gibt den Parameter für das Land zurück.
		 */
		public AAppletParameter getCountryParam()
		{
			return m_countryParam;
		}

		/**
		 * @return Gibt die Registryproperty für das Land zurück.
		 */
		public AUserPropertyType getCountryProp()
		{
			return m_countryProp;
		}

		/**
		 * @return Gibt den Parameter für die Sprache zurück.
		 */
		public AAppletParameter getLanguageParam()
		{
			return m_languageParam;
		}

		/**
		 * @return Gibt die Registryproperty für die Sprache zurück.
		 */
		public AUserPropertyType getLanguageProp()
		{
			return m_languageProp;
		}
	}
}
