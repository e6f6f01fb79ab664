package com.quadetro.aris.server.services.sysconfigservice.logic;

import java.util.Set;

/**
 * The interface for language data storage
 * 
 *
 */
public interface ILanguageData extends IStorageFile {
    /**
     * The language data file name
     */
    public static final String FILENAME = "language";

    /**
     * Gets the content data.
     * 
     * @return the language data from the storage.
     */
    Object getContentData();

    /**
     * Sets the content data.
     * 
     * @param content
     *            the language data to set
     * @param cached
     *            set a flag to be cached in memory
     */
    void setContentData(Object content, boolean cached);

    /**
     * Deletes a language from the coverage.
     * 
     * @param localeId
     *            the ID of the locale to be deleted
     */
    void deleteLanguage(int localeId);

    /**
     * Add a new language to the coverage.
     * 
     * @param localeId
     *            the locale ID of the language data to be added
     */
    void addLanguage(int localeId);

    /**
     * Merges a set of locales together and returns the available locales from
     * the language data storage, if it contained any.
     * 
     * @param locales
     *            the locales to be merged.
     */
    Set mergeLanguages(int[] locales);

    /**
     * Clear up the language data resource
     *
     */
    void close();

}
