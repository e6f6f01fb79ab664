package com.quadetro.aris.client.serverproxy.configuration.language;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.language.ILanguageData;

import java.util.Locale;

/**
 * Interface for accessing the repository's language settings.<br>
 * <br>
 * This accessor provides methods to modify the repository's language settings. To query
 * information about the configuration's language settings {@link IConfigLocaleAccessHandler}
 * is used.
 * 
 */
public interface ILanguageAccessHandler extends IConfigLocaleAccessHandler {
  /**
   * Add a new language to the repository's configuration.<br>
   * The new language is selected using the methods of {@link ILanguageData}.
   * @param language Language information for the new language
   * @return True if the new language was created
   */
  public boolean addLanguage(ILanguageData language);

  /**
   * Get a container for a language to add to the configuration.<br>
   * Query the container for available languages using {@link ILanguageData#getAvailableLocales()}, select
   * the new language using {@link ILanguageData#setLocale(Locale)} and submit the language to the repository
   * with {@link #addLanguage(ILanguageData)}.
   * @return ILanguageData
   */
  public ILanguageData getEmptyLanguageData();

  /**
   * Delete a language from the repository's configuration.
   * @param locale Locale to delete
   * @return True if it was deleted
   */
  public boolean delete(Locale locale);
}
