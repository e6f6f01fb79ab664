/*
 * Holds languages in memory, keyed by ID, with lookup by ID or by short name. It also finds and
 * caches the ID of the DEVENG language.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguages;

import java.util.HashMap;
import java.util.Iterator;

public class ALanguages implements ILanguages {
	private HashMap<Integer,ILanguage> languages = new HashMap<Integer,ILanguage>();
	private int devLgCode = -1;
	/**
	 * A shared placeholder with ID -1 and blank names.
	 */
	private static ILanguage emptyLanguage = new ALanguage(-1," "," ");
	ALanguages(){}
	void addLanguage(ILanguage language){
		languages.put(language.getID(), language);
	}
	public ILanguage getLanguageByID(int languageID){
		// Returns null for an unknown ID.
		return languages.get(languageID);
	}
	public ILanguage getLanguageByShortName(String shortName){
		// A linear search that stops at the first match in HashMap order. It returns null when
		// nothing matches, and every stored language must have a short name that is not null.
		Iterator<ILanguage> it = languages.values().iterator();
		ILanguage l;
		ILanguage result = null;
		while (it.hasNext()){
			l = it.next();
			if (l.getShortName().equals(shortName)){
				result = l;
				break;
			}
		}
		return result;
	}
	public int getLanguagesCount(){
		return languages.size();
	}
	public HashMap<Integer,ILanguage> getLanguages() {
		return languages;
	}
	public void setLanguages(HashMap<Integer, ILanguage> languages) {
		this.languages = languages;
	}
	public Iterator<ILanguage> iterator() {
		return languages.values().iterator();
	}
	public int getDeveloperLanguageNum(){
		// The ID is cached after the first match. If no language is DEVENG, the value stays -1 and
		// the search runs again on each call.
		if (devLgCode==-1){
			Iterator<ILanguage> it = languages.values().iterator();
			ILanguage lg;
			while (it.hasNext()){
				lg = it.next();
				if (lg.getShortName().equals("DEVENG")){
					devLgCode = lg.getID();
					break;
				}
			}
		}
		return devLgCode;
	}
	public static ILanguage getEmptyLanguage() {
		return emptyLanguage;
	}
}
