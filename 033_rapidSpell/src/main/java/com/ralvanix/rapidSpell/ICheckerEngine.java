// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell;

import java.io.File;
import java.util.Vector;

/**
 * The engine that the spell check dialogs run: check a text, step through its bad words, find
 * suggestions for the current one, change, ignore or add it, and the checking options.
 * RapidSpellChecker is the implementation.
 */
public interface ICheckerEngine {

	/** Starts checking the text from its beginning; positions of bad words are offsets in it. */
	void check(String text);

	/** The next bad word after the current position, or null at the end of the text. */
	BadWord nextBadWord();

	/** Moves the position from which nextBadWord goes on. */
	void setPosition(int position);

	Vector findSuggestions() throws NoCurrentBadWordException;

	/** Replaces the current bad word in the checked text; later positions shift accordingly. */
	void changeBadWord(String replacement) throws NoCurrentBadWordException;

	void ignoreAll(String word);

	void addWord(String word);

	void setUserDictionary(File file);

	UserDictionary getUserDictionary();

	String getDictFilePath();

	void setDictFilePath(String path);

	void setSuggestionsMethod(int method);

	int getSuggestionsMethod();

	void setMaximumAnagramLength(int length);

	void setConsiderationRange(int range);

	boolean getCheckCompoundWords();

	void setCheckCompoundWords(boolean checkCompoundWords);

	boolean getSuggestSplitWords();

	void setSuggestSplitWords(boolean suggestSplitWords);

	boolean getIgnoreWordsWithDigits();

	void setIgnoreWordsWithDigits(boolean ignoreWordsWithDigits);

	boolean getIgnoreCapitalizedWords();

	void setIgnoreCapitalizedWords(boolean ignoreCapitalizedWords);

	boolean getIncludeUserDictionaryInSuggestions();

	void setIncludeUserDictionaryInSuggestions(boolean include);

	void setSeparateHyphenWords(boolean separateHyphenWords);

	boolean getIgnoreXML();

	void setIgnoreXML(boolean ignoreXML);

	boolean getLookIntoHyphenatedText();

	void setLookIntoHyphenatedText(boolean lookIntoHyphenatedText);

	void setLanguageParser(int languageParser);
}
