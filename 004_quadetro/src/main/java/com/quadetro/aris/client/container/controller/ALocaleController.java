/*
 * Works out and caches the interface, method and system locales. Interface and method locales come
 * from createLocale. The locale set by applet parameter or registry is used if it maps to an
 * installed, licensed language. Otherwise the JVM default is matched against installed locales,
 * falling back to English, then German, then the first installed one. With no installed locales,
 * the JVM default is used as is. The chosen language and country are written back to the registry,
 * and each getter computes its locale once and then returns the cached value.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.utils.locale.ALocaleHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Controller zur Verwaltung der Interface-Sprache
 */
public class ALocaleController implements ILocaleController {

	/**
	 * Static, so every instance and the static helpers share the container of the most recently
	 * constructed controller.
	 */
	private static IClientContainer m_container;

	/**
	 * Lazily filled caches; null means the locale has not been computed yet.
	 */
	private Locale m_interfaceLocale = null;
	private Locale m_systemLocale = null;
	private Locale m_methodLocale = null;
	
	/**
	 * Konstruktor
	 * 
	 * @param container
	 *            erzeugendes Container-Objekt
	 */
	public ALocaleController(IClientContainer container) {
		m_container = container;
	}

	/*
	 * Dokumentation: siehe Interface
	 */
	public Locale getInterfaceLocale() {
		if (null == m_interfaceLocale) {
			m_interfaceLocale = createInterfaceLocale();
		}

		return m_interfaceLocale;
	}

	/**
	 * Starts from the JVM default. If both language and country are found, the best match from
	 * ALocaleHelper replaces it, unless that match is null. The system locale is not written to
	 * the registry.
	 */
	public Locale getSystemLocale() {
		if (m_systemLocale != null) {
			return m_systemLocale;
		}
		m_systemLocale = createNewLocaleFromDefault(Locale.getDefault());
		String language = getSystemDefault("user.language",
				IAppletParameters.FORMATLANG);
		String country = getSystemDefault("user.country",
				IAppletParameters.FORMATCOUNTRY);

		if (null != language && null != country) {
			Locale best = ALocaleHelper.getBestLocale(language, country);
			if (null != best) {
				m_systemLocale = best;
			}
		}
		return m_systemLocale;
	}

	/**
	 * The applet parameter (default "") is checked first, then the system property. An empty value
	 * counts as missing, so the result is either null or a non-empty string.
	 */
	private String getSystemDefault(String name, AAppletParameter formatlang) {
		String definedFormat = getParameter(m_container, formatlang, "");
		if (null == definedFormat || 0 == definedFormat.length()) {
			definedFormat = System.getProperty(name);
		}
		if (null == definedFormat || 0 == definedFormat.length()) {
			return null;
		}
		return definedFormat;
	}

	/*
	 * Dokumentation: siehe Interface
	 */
	public Locale getMethodLocale() {
		if (null == m_methodLocale) {
			m_methodLocale = createMethodLocale();
		}

		return m_methodLocale;
	}

	/**
	 * createLocale is called with alsoLookForEnglish false, so a user setting with an empty
	 * language comes back unchanged. It is then replaced by the interface locale, which in turn is
	 * stored as the method locale.
	 */
	private Locale createMethodLocale() {
		AMethodLocaleProperty methodLocaleProperty = new AMethodLocaleProperty();
		Locale result = createLocale(m_container, methodLocaleProperty, false);

		if (result.getLanguage().length() == 0) {
			// set to intefaceLocale to be in sync with serverdefaultlanguage
			result = getInterfaceLocale();
		}

		setStringProperty(methodLocaleProperty.getCountryProp(), result.getCountry());
		setStringProperty(methodLocaleProperty.getLanguageProp(), result.getLanguage());
		return result;
	}

	private Locale createInterfaceLocale() {
		AInterfaceLocaleProperty interfaceLocaleProperty = new AInterfaceLocaleProperty();
		Locale result = createLocale(m_container, interfaceLocaleProperty, true);

		setStringProperty(interfaceLocaleProperty.getCountryProp(), result.getCountry());
		setStringProperty(interfaceLocaleProperty.getLanguageProp(), result.getLanguage());
		return result;
	}

	/**
	 * Ermittelt nur noch die Sprachen, die Lizenzmäßig erlaubt und Vorhanden sind.
	 */
	private static Locale[] getAllowedLanguages(Locale[] locales) {
		IClientSettingsPlugin settingsplugin = AClientRuntime
				.theInstance().getPluginManager().getPlugin(
						IClientSettingsPlugin.class);
		ArrayList<Locale> arr = new ArrayList<Locale>();
		// Without a license key no language is allowed, so a user-chosen locale can never be
		// accepted and createLocale moves on to default-locale matching.
		String stringLicenseKey = m_container.getLicenseController().getLicenseKey(true);

		if (stringLicenseKey != null) {
			boolean isDongle = m_container.getLicenseController().isDongleKey();
			ALicenseKey license = new ALicenseKey(stringLicenseKey);
			String[] lizensedLocales = license.getLanuages();

			// Dongle keys skip the plugin's license check. A locale is added once for every
			// licensed entry with its language, so repeated entries in the key add it again.
			for (int i = 0; i < locales.length; i++) {
				for (int j = 0; j < lizensedLocales.length; j++) {
					if (locales[i].getLanguage().equals(lizensedLocales[j])) {
						if (isDongle || settingsplugin.isValidLocaleForLicense(locales[i]))
							arr.add(locales[i]);
					}
				}
			}
			Locale[] result = new Locale[arr.size()];
			arr.toArray(result);
			return result;
		} else {
			return new Locale[0];
		}
	}

	/**
	 * The flag only decides whether a user locale with an empty language is returned directly.
	 * Example: installed [de_DE, en_US], user setting "fr" and default fr_FR. No allowed locale
	 * has "fr", so the user path yields null. Default matching finds no exact match and no "fr"
	 * locale, so the English match en_US is returned.
	 */
	private static Locale createLocale(IClientContainer container, ALocaleProperty localeProperty, boolean alsoLookForEnglish) {
		Locale defaultLocale = Locale.getDefault();

		// 1. get all installed languages
		Locale[] installedLocales = container.getConfigController().getInstalledLocales();
		// 2. no installed languages then use environment
		if (0 == installedLocales.length) {
			// A user default locale can be directly returned,
			// since no installed languages are present.
			return createNewLocaleFromDefault(defaultLocale);
		}

		Locale userLocale = getLocaleFromUserSettings(container, localeProperty);
		if (null != userLocale) {
			if (userLocale.getLanguage().length() == 0 && !alsoLookForEnglish) {
				// special case for method locale to support local method documentation
				return userLocale;
			}
			// lookup if the user locale is installed
			Locale allowedLocalesLocale = getLocaleFromDefaultLocale(getAllowedLanguages(installedLocales), userLocale, Locale.ENGLISH
					.getLanguage(), null);
			if (null != allowedLocalesLocale) {
				// a user default locale may only be used, if it can be mapped to an allowed installed locale
				// (there must be a resource bundle available).
				return allowedLocalesLocale;
			}
		}

		// Check for languages which match the default locale.
		// If there is no exact match, ensure that 'en' or 		
		// 'de' resource bundle will be available.
		Locale defaultResolvedLocale = getLocaleFromDefaultLocale(installedLocales, defaultLocale, Locale.ENGLISH
				.getLanguage(), Locale.GERMANY.getLanguage());
		if (null != defaultResolvedLocale) {
			return defaultResolvedLocale;
		}

		// simply use first installed language
		return installedLocales[0];
	}

	/**
	 * Returns the given locale unchanged.
	 */
	private static Locale createNewLocaleFromDefault(final Locale defaultLocale) {
		return defaultLocale;
	}

	/**
	 * Returns one of the locales or null if no best match could be found.
	 * If defaultLocale isn't found, the fallbacks will be searched, and finally null will be returned.
	 */
	private static Locale getLocaleFromDefaultLocale(final Locale[] installedLocales, final Locale defaultLocale,
			final String lang1, final String lang2) {
		// An exact match from ALocaleHelper wins before any language-only matching.
		Locale result = ALocaleHelper.getContainedLocale(installedLocales, defaultLocale);
		if (null != result) {
			return result;
		}

		// check if we can find one of the installed locales in same language or used default languages
		Locale match = null;
		Locale enMatch = null;
		Locale deMatch = null;
		// Later entries overwrite earlier ones of the same kind, so the last installed locale with
		// a language wins. Example: installed [en_GB, en_US] with default en_AU returns en_US. A
		// same-language match takes priority over lang1, and lang1 over lang2.
		for (int i = 0; i < installedLocales.length; i++) {
			Locale actualLocale = installedLocales[i];
			String activeLang = actualLocale.getLanguage();
			if (activeLang.equals(defaultLocale.getLanguage())) {
				match = actualLocale;
			}
			else if (null != lang1 && activeLang.equals(lang1)) {
				enMatch = actualLocale;
			}
			else if (null != lang1 && activeLang.equals(lang2)) {
				deMatch = actualLocale;
			}
		}
		if (null != match) {
			return match;
		} else if (null != enMatch) {
			return enMatch;
		} else if (null != deMatch) {
			return deMatch;
		}
		return null;
	}

	/**
	 * A missing language means there is no user setting. A missing country becomes "", so a
	 * language-only setting still resolves.
	 */
	private static Locale getLocaleFromUserSettings(IClientContainer container, ALocaleProperty localeProperty){
		String askedLanguage = getParameter(container, localeProperty.getLanguageParam(), localeProperty.getLanguageProp());
		if( askedLanguage == null ){
			return null;
		}
		
		String askedCountry = getParameter(container, localeProperty.getCountryParam(), localeProperty.getCountryProp());
		if (askedCountry == null) {
			askedCountry = "";
		}
		
		return ALocaleHelper.getBestLocale(askedLanguage, askedCountry);
	}
	
	private static String getStringProperty(AUserPropertyType propertyType) {
		return ARegistry.getInstance().getStringProperty(AUserSectionType.LOCALES, propertyType, null);
	}

	private static void setStringProperty(AUserPropertyType propertyType, String value) {
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, propertyType, value);
	}
	
	/**
	 * The stored registry value is passed as the default to the environment's getQuotedParameter
	 * lookup.
	 */
	private static String getParameter(IClientContainer container, AAppletParameter paramName, AUserPropertyType registryLabel) {
		return getParameter(container, paramName, getStringProperty(registryLabel));
	}
	
	private static String getParameter(IClientContainer container, AAppletParameter paramName, String defaultValue) {
		
		String property = container.getEnvironmentController().getQuotedParameter(paramName, defaultValue);
		return property;
	}
	
	/**
	 * Pairs the applet parameters with the registry properties for one kind of locale. The two
	 * subclasses supply the method and interface keys, and createLocale and the create methods
	 * read and write through them.
	 */
	private static abstract class ALocaleProperty {
	
		private final AAppletParameter m_countryParam;
		private final AUserPropertyType m_countryProp;
		private final AAppletParameter m_languageParam;
		private final AUserPropertyType m_languageProp;
		
		protected ALocaleProperty(AAppletParameter countryParam, AUserPropertyType countryProp, AAppletParameter languageParam, AUserPropertyType languageProp){
			m_countryParam = countryParam;
			m_countryProp = countryProp;
			m_languageParam = languageParam;
			m_languageProp = languageProp;
		}
		
		public AAppletParameter getCountryParam() {
			return m_countryParam;
		}
		
		public AUserPropertyType getCountryProp() {
			return m_countryProp;
		}
		
		public AAppletParameter getLanguageParam() {
			return m_languageParam;
		}
		
		public AUserPropertyType getLanguageProp() {
			return m_languageProp;
		}
		
	}
	
	private static class AMethodLocaleProperty extends ALocaleProperty {
		protected AMethodLocaleProperty() {
			super(IAppletParameters.METHODCOUNTRY, AUserPropertyType.ARIS_METHOD_LOCALE_COUNTRY, IAppletParameters.METHODLANG, AUserPropertyType.ARIS_METHOD_LOCALE);
		}
	}
	
	private static class AInterfaceLocaleProperty extends ALocaleProperty {
		protected AInterfaceLocaleProperty() {
			super(IAppletParameters.COUNTRY, AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY, IAppletParameters.LANGUAGE, AUserPropertyType.ARIS_INTERFACE_LOCALE);
		}
	}
}
