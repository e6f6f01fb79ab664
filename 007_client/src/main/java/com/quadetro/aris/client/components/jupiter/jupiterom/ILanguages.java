package com.quadetro.aris.client.components.jupiter.jupiterom;

import java.util.HashMap;

/**
 * The interface for the class Languages from the Jupiter database
 */
public interface ILanguages extends Iterable<ILanguage> {

	/**
	 * get a language with the given id
	 * 
	 * @param id
	 * @return language
	 */
	public ILanguage getLanguageByID(int id);

	/**
	 * 
	 * @return the map with all the languages
	 */
	public HashMap<Integer, ILanguage> getLanguages();

	/**
	 * @return the number of the different languages
	 */
	public int getLanguagesCount();

	/**
	 * @param languages
	 *            the map with all the languages to set
	 */
	public void setLanguages(HashMap<Integer, ILanguage> languages);

	/**
	 * @return the id of the developerlanguage
	 */
	public int getDeveloperLanguageNum();

	/**
	 * get a language with the given shortname
	 * 
	 * @param shortname
	 * 
	 * @return the language
	 */
	public ILanguage getLanguageByShortName(String shortname);
}
