/*
 * Holds an immutable pair of expression body text and language name, and keeps a per-locale cache
 * of language names to choose from. create returns one shared empty instance when both strings are
 * empty, and a new object otherwise. getLanguages and addLanguage both fill the cache lazily
 * through loadLanguages and then work on the same sorted list. As a result, names added later show
 * up in any list already returned.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UmlExpression {
	/**
	 * Shared by create and createEmpty; equals compares field values, so callers need not rely on
	 * identity.
	 */
	private final static UmlExpression EMPTY_EXPRESSION = new UmlExpression("", "");

	/**
	 * Language names per locale, kept sorted; filled on first use and grown by addLanguage.
	 */
	private static Map<Locale, List<String>> languages = new HashMap<Locale, List<String>>();

	private String language;
	private String body;

	private UmlExpression(String body, String language) {
		this.body = body;
		this.language = language;
	}

	public static UmlExpression create(String body, String language) {
		// A null body or language fails here with a NullPointerException from length().
		if (body.length() == 0 && language.length() == 0) {
			return EMPTY_EXPRESSION;
		}
		return new UmlExpression(body, language);
	}

	public static UmlExpression createEmpty() {
		return EMPTY_EXPRESSION;
	}

	public static List<String> getLanguages(Locale locale) {
		if (!languages.containsKey(locale)) {
			loadLanguages(locale);
		}
		return Collections.unmodifiableList(languages.get(locale));
	}

	private static void loadLanguages(Locale locale) {
		if (languages.containsKey(locale)) {
			return;
		}

		List<String> list = new ArrayList<String>();
		IResourceBundle resourceBundle = UmlResourceBundle.getBundle(locale);

		// fixed list of languages for the language expression
		list.add(resourceBundle.getString("LANGUAGE_ABAP.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_C_SHARP.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_C_PLUS_PLUS.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_JAVA.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_JAVASCRIPT.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_OCL.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_PERL.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_PHP.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_PYTHON.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_RUBY.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_SMALLTALK.ZZZ"));
		list.add(resourceBundle.getString("LANGUAGE_VISUAL_BASIC.ZZZ"));
		// Uses String natural order, so names sort by character code, not by locale collation.
		Collections.sort(list);
		languages.put(locale, list);
	}

	public static void addLanguage(String language, Locale locale) {
		if (!languages.containsKey(locale)) {
			loadLanguages(locale);
		}
		List<String> languageList = languages.get(locale);
		// Duplicates are ignored; a new name is appended and the list is sorted again, which the
		// unmodifiable view from getLanguages reflects.
		if (languageList.contains(language)) {
			return;
		}
		languageList.add(language);
		Collections.sort(languageList);
	}

	public String getBody() {
		return body;
	}

	public String getLanguage() {
		return language;
	}

	public boolean equals(Object aObject) {
		if (!(aObject instanceof UmlExpression)) {
			return false;
		}
		if (!this.body.equals(((UmlExpression) aObject).body))
			return false;
		if (!this.language.equals(((UmlExpression) aObject).language))
			return false;
		return true;
	}

	public int hashCode() {
		return 29 * this.body.hashCode() + this.language.hashCode();
	}

	public String toString() {
		return body;
	}
}
