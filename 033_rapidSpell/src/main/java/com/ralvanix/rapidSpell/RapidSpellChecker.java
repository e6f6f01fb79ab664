// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * The spell check engine. It checks a text against a main dictionary and the user dictionary,
 * steps through the words that are not found (nextBadWord, or every word with getNextWord and
 * flagged), and finds suggestions for them.
 *
 * A dictionary is a plain word list, one word a line (UTF-8). The main dictionary is read from
 * setDictFileStream or setDictFilePath, else the English word list beside this class. A word
 * written in lower case in the dictionary is also right capitalised or in capitals ("house",
 * "House", "HOUSE"); one written capitalised ("Haus") only so or in capitals.
 *
 * Suggestions are dictionary words within a small edit distance (letters inserted, left out,
 * changed or swapped), anagrams of short words, and with suggestSplitWords two words that the
 * bad word runs together. Hashing suggestions rank by edit distance, then sound; phonetic
 * suggestions rank words that sound alike first and take in sound-alike words of a larger
 * distance. Only the
 * considerationRange words nearest to the bad word in alphabetical order, and as many nearest by
 * their endings, are considered, so that a large dictionary stays fast.
 */
public class RapidSpellChecker implements ICheckerEngine {

	public static final int PHONETIC_SUGGESTIONS = 1;
	public static final int HASHING_SUGGESTIONS = 2;

	/** The word list used when no other dictionary is set. */
	static final String DEFAULT_DICTIONARY = "english.dict";

	private static final int MAX_SUGGESTIONS = 10;

	/** The user's word list; null until setUserDictionary or addWord. */
	public UserDictionary userDictionary;

	/** Words that are not reported again in this checker's checks (Ignore All). */
	public ArrayList ignoreList = new ArrayList();

	private String dictFilePath;
	private boolean dictFromStream;

	/** The main dictionary's words as written, and lower case word to the written forms. */
	private Set<String> dictWords;
	private Map<String, List<String>> forms;
	private ArrayList<String> sortedKeys;
	private ArrayList<String> reverseKeys;

	private int suggestionsMethod = HASHING_SUGGESTIONS;
	private int maximumAnagramLength = 8;
	private int considerationRange = 5000;
	private boolean checkCompoundWords = false;
	private boolean suggestSplitWords = true;
	private boolean ignoreWordsWithDigits = true;
	private boolean ignoreCapitalizedWords = false;
	private boolean includeUserDictionaryInSuggestions = false;
	private boolean lookIntoHyphenatedText = true;
	private boolean warnDuplicates = false;

	private final AdvancedTextBoundary boundary = new AdvancedTextBoundary();

	private String text = "";
	private int position;
	private int wordStart = -1, wordEnd = -1;
	private String lastWord;
	private int lastWordEnd;
	private BadWord currentBadWord;

	// ---- checking ----

	public void check(String text) {
		this.text = (text == null) ? "" : text;
		boundary.setText(this.text);
		position = 0;
		wordStart = wordEnd = -1;
		lastWord = null;
		currentBadWord = null;
		ensureDictionary();
	}

	public BadWord nextBadWord() {
		String word;
		while (true) {
			String previous = lastWord;
			int previousEnd = lastWordEnd;
			if ((word = getNextWord()) == null) {
				currentBadWord = null;
				return null;
			}
			if (warnDuplicates && previous != null && previous.equalsIgnoreCase(word) && hasLetter(word)
					&& text.substring(previousEnd, wordStart).trim().length() == 0) {
				currentBadWord = new BadWord(word, wordStart, wordEnd, BadWord.REASON_DUPLICATE);
				return currentBadWord;
			}
			if (!ignoreList.contains(word) && flagged(word)) {
				currentBadWord = new BadWord(word, wordStart, wordEnd);
				return currentBadWord;
			}
		}
	}

	/**
	 * The next word of the checked text, right or not, or null at its end. getWordStart and
	 * getWordEnd give its offsets.
	 */
	public String getNextWord() {
		int start = boundary.nextWordStart(position);
		if (start < 0) {
			position = text.length();
			return null;
		}
		wordStart = start;
		wordEnd = boundary.wordEnd(start);
		position = wordEnd;
		lastWord = text.substring(wordStart, wordEnd);
		lastWordEnd = wordEnd;
		return lastWord;
	}

	public int getWordStart() {
		return wordStart;
	}

	public int getWordEnd() {
		return wordEnd;
	}

	public void setPosition(int position) {
		this.position = Math.max(0, Math.min(position, text.length()));
		lastWord = null;
	}

	/**
	 * Whether the word is wrong under the dictionaries and the options; the ignore list is not
	 * consulted.
	 */
	public boolean flagged(String word) {
		ensureDictionary();
		return !isAccepted(word);
	}

	private boolean isAccepted(String word) {
		if (word.length() == 0 || !hasLetter(word))
			return true;
		if (ignoreWordsWithDigits && hasDigit(word))
			return true;
		if (ignoreCapitalizedWords && isAllCaps(word))
			return true;
		if (isKnown(word))
			return true;
		int last = word.length() - 1;
		if (last > 2 && (word.charAt(last) == 's' || word.charAt(last) == 'S')
				&& AdvancedTextBoundary.isApostrophe(word.charAt(last - 1)) && isKnown(word.substring(0, last - 1)))
			return true;
		if (word.indexOf('-') > 0 || word.indexOf('\u2010') > 0) {
			if (!lookIntoHyphenatedText)
				return true;
			for (String part : word.split("[-\u2010]")) {
				if (!isAccepted(part))
					return false;
			}
			return true;
		}
		return checkCompoundWords && isCompound(word.toLowerCase());
	}

	private boolean isKnown(String word) {
		if (knows(word))
			return true;
		if (isAllCaps(word)) {
			String lower = word.toLowerCase();
			return knows(lower) || knows(capitalize(lower));
		}
		if (Character.isUpperCase(word.charAt(0)))
			return knows(Character.toLowerCase(word.charAt(0)) + word.substring(1));
		return false;
	}

	private boolean knows(String word) {
		return dictWords.contains(word) || (userDictionary != null && userDictionary.contains(word));
	}

	private boolean knowsIgnoringCase(String lower) {
		if (forms.containsKey(lower))
			return true;
		if (userDictionary != null) {
			for (String w : userDictionary.getWords()) {
				if (w.equalsIgnoreCase(lower))
					return true;
			}
		}
		return false;
	}

	/**
	 * Whether the word joins two or more known words of at least three letters, with a joining
	 * "s" allowed between them, e.g. "hausnummer" or "arbeitszeit".
	 */
	private boolean isCompound(String lower) {
		return compoundFrom(lower, 0, 0, new Boolean[lower.length() + 1]);
	}

	private boolean compoundFrom(String lower, int from, int parts, Boolean[] seen) {
		if (from == lower.length())
			return parts >= 2;
		if (parts > 0 && seen[from] != null)
			return seen[from];
		boolean found = false;
		for (int end = lower.length(); end >= from + 3 && !found; end--) {
			if (knowsIgnoringCase(lower.substring(from, end))) {
				found = compoundFrom(lower, end, parts + 1, seen)
						|| (end < lower.length() - 3 && lower.charAt(end) == 's'
						&& compoundFrom(lower, end + 1, parts + 1, seen));
			}
		}
		if (parts > 0)
			seen[from] = found;
		return found;
	}

	// ---- acting on the current bad word ----

	public Vector findSuggestions() throws NoCurrentBadWordException {
		BadWord badWord = currentBadWord;
		if (badWord == null)
			throw new NoCurrentBadWordException("There is no current bad word.");
		if (badWord.getReason() == BadWord.REASON_DUPLICATE)
			return new Vector();
		return findSuggestions(badWord.getWord());
	}

	public void changeBadWord(String replacement) throws NoCurrentBadWordException {
		BadWord badWord = currentBadWord;
		if (badWord == null)
			throw new NoCurrentBadWordException("There is no current bad word to change.");
		text = text.substring(0, badWord.getStartPosition()) + replacement + text.substring(badWord.getEndPosition());
		boundary.setText(text);
		position = badWord.getStartPosition() + replacement.length();
		lastWord = null;
		currentBadWord = null;
	}

	public void ignoreAll(String word) {
		if (!ignoreList.contains(word))
			ignoreList.add(word);
	}

	/** Adds the word to the user dictionary (and its file, if that is valid). */
	public void addWord(String word) {
		if (userDictionary == null)
			userDictionary = new UserDictionary(null);
		userDictionary.addWord(word);
	}

	// ---- suggestions ----

	/** Suggestions for the word, best first, in the word's case. */
	public Vector findSuggestions(String word) {
		Vector<String> result = new Vector<String>();
		if (word == null || word.trim().length() == 0)
			return result;
		ensureDictionary();
		final String lower = word.toLowerCase();
		final String sound = phonetic(lower);

		Map<String, List<String>> candidates = new HashMap<String, List<String>>();
		addWindow(candidates, sortedKeys, Collections.binarySearch(sortedKeys, lower));
		addWindow(candidates, reverseKeys, Collections.binarySearch(reverseKeys, lower, new ReverseSorter()));
		if (includeUserDictionaryInSuggestions && userDictionary != null) {
			for (String w : userDictionary.getWords())
				addForm(candidates, w.toLowerCase(), w);
		}

		final Map<String, Integer> distances = new HashMap<String, Integer>();
		int limit = lower.length() <= 4 ? 1 : (lower.length() <= 8 ? 2 : 3);
		for (String candidate : candidates.keySet()) {
			int d = distance(lower, candidate);
			boolean sameSound = sound.equals(phonetic(candidate));
			if (d <= limit
					|| (lower.length() <= maximumAnagramLength && sameLetters(lower, candidate))
					|| (suggestionsMethod == PHONETIC_SUGGESTIONS && sameSound && d <= lower.length() / 2 + 1))
				distances.put(candidate, d);
		}
		List<String> ranked = new ArrayList<String>(distances.keySet());
		Collections.sort(ranked, new Comparator<String>() {
			public int compare(String a, String b) {
				int s = Boolean.compare(!sound.equals(phonetic(a)), !sound.equals(phonetic(b)));
				if (suggestionsMethod == PHONETIC_SUGGESTIONS && s != 0)
					return s;
				int d = distances.get(a) - distances.get(b);
				if (d != 0 || s != 0)
					return d != 0 ? d : s;
				int p = commonPrefix(lower, b) - commonPrefix(lower, a);
				return p != 0 ? p : a.compareTo(b);
			}
		});

		Set<String> suggestions = new LinkedHashSet<String>();
		for (String candidate : ranked) {
			for (String form : candidates.get(candidate))
				suggestions.add(matchCase(word, form));
		}
		if (suggestSplitWords) {
			for (int i = 2; i <= word.length() - 2; i++) {
				String left = word.substring(0, i), right = word.substring(i);
				if (isKnown(left) && isKnown(right.toLowerCase()))
					suggestions.add(left + " " + right.toLowerCase());
			}
		}
		suggestions.remove(word);
		for (String s : suggestions) {
			if (result.size() == MAX_SUGGESTIONS)
				break;
			result.add(s);
		}
		return result;
	}

	private void addWindow(Map<String, List<String>> candidates, List<String> keys, int found) {
		int at = found >= 0 ? found : -found - 1;
		int from = Math.max(0, at - considerationRange / 2);
		int to = Math.min(keys.size(), from + considerationRange);
		for (String key : keys.subList(from, to))
			candidates.put(key, forms.get(key));
	}

	private static void addForm(Map<String, List<String>> candidates, String key, String form) {
		List<String> list = candidates.get(key);
		if (list == null)
			candidates.put(key, list = new ArrayList<String>());
		if (!list.contains(form))
			list.add(form);
	}

	/** Edit distance counting an insertion, a deletion, a change or a swap of neighbours as one. */
	static int distance(String a, String b) {
		int[][] d = new int[a.length() + 1][b.length() + 1];
		for (int i = 0; i <= a.length(); i++)
			d[i][0] = i;
		for (int j = 0; j <= b.length(); j++)
			d[0][j] = j;
		for (int i = 1; i <= a.length(); i++) {
			for (int j = 1; j <= b.length(); j++) {
				int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
				d[i][j] = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
				if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1))
					d[i][j] = Math.min(d[i][j], d[i - 2][j - 2] + 1);
			}
		}
		return d[a.length()][b.length()];
	}

	private static boolean sameLetters(String a, String b) {
		if (a.length() != b.length())
			return false;
		char[] x = a.toCharArray(), y = b.toCharArray();
		java.util.Arrays.sort(x);
		java.util.Arrays.sort(y);
		return java.util.Arrays.equals(x, y);
	}

	private static int commonPrefix(String a, String b) {
		int i = 0;
		while (i < a.length() && i < b.length() && a.charAt(i) == b.charAt(i))
			i++;
		return i;
	}

	/**
	 * A sound code: consonants that sound alike share a digit, vowels and h, w, y are left out,
	 * and repeated digits count once. "nesessary" and "necessary" both give "526".
	 */
	static String phonetic(String lower) {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < lower.length(); i++) {
			char digit;
			switch (lower.charAt(i)) {
			case 'b': case 'f': case 'p': case 'v':
				digit = '1'; break;
			case 'c': case 'g': case 'j': case 'k': case 'q': case 's': case 'x': case 'z': case '\u00df':
				digit = '2'; break;
			case 'd': case 't':
				digit = '3'; break;
			case 'l':
				digit = '4'; break;
			case 'm': case 'n':
				digit = '5'; break;
			case 'r':
				digit = '6'; break;
			default:
				continue;
			}
			if (code.length() == 0 || code.charAt(code.length() - 1) != digit)
				code.append(digit);
		}
		return code.toString();
	}

	/** Gives the suggestion the case of the bad word: all capitals, capitalised, or as written. */
	private static String matchCase(String word, String form) {
		if (isAllCaps(word))
			return form.toUpperCase();
		if (Character.isUpperCase(word.charAt(0)))
			return capitalize(form);
		return form;
	}

	private static String capitalize(String word) {
		return word.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
	}

	private static boolean isAllCaps(String word) {
		int letters = 0;
		for (int i = 0; i < word.length(); i++) {
			char c = word.charAt(i);
			if (Character.isLetter(c)) {
				if (!Character.isUpperCase(c))
					return false;
				letters++;
			}
		}
		return letters > 1;
	}

	private static boolean hasLetter(String word) {
		for (int i = 0; i < word.length(); i++) {
			if (Character.isLetter(word.charAt(i)))
				return true;
		}
		return false;
	}

	private static boolean hasDigit(String word) {
		for (int i = 0; i < word.length(); i++) {
			if (Character.isDigit(word.charAt(i)))
				return true;
		}
		return false;
	}

	// ---- dictionaries ----

	/** Reads the main dictionary from the stream and closes it. */
	public void setDictFileStream(InputStream in) throws IOException {
		if (in == null)
			throw new IOException("No dictionary stream.");
		useDictionary(readWords(in));
		dictFromStream = true;
	}

	public void setDictFilePath(String path) {
		dictFilePath = path;
		dictWords = null;
		dictFromStream = false;
	}

	public String getDictFilePath() {
		return dictFilePath;
	}

	public void setUserDictionary(File file) {
		userDictionary = (file == null) ? null : new UserDictionary(file);
	}

	public UserDictionary getUserDictionary() {
		return userDictionary;
	}

	/** Loads the main dictionary from its path, or the default word list, if it is not loaded. */
	private synchronized void ensureDictionary() {
		if (dictWords != null)
			return;
		List<String> words = new ArrayList<String>();
		try {
			if (dictFilePath != null)
				words = readWords(new FileInputStream(dictFilePath));
			else
				words = readWords(RapidSpellChecker.class.getResourceAsStream(DEFAULT_DICTIONARY));
		} catch (Exception e) {
			System.err.println("Dictionary not loaded: " + (dictFilePath != null ? dictFilePath : DEFAULT_DICTIONARY) + ": " + e);
		}
		useDictionary(words);
	}

	private synchronized void useDictionary(Collection<String> words) {
		Map<String, List<String>> byKey = new HashMap<String, List<String>>();
		for (String w : words)
			addForm(byKey, w.toLowerCase(), w);
		ArrayList<String> keys = new ArrayList<String>(byKey.keySet());
		Collections.sort(keys);
		ArrayList<String> reversed = new ArrayList<String>(keys);
		Collections.sort(reversed, new ReverseSorter());
		forms = byKey;
		sortedKeys = keys;
		reverseKeys = reversed;
		dictWords = new java.util.HashSet<String>(words);
	}

	/** The words of a plain word list, one a line (UTF-8); blank lines are skipped. */
	static List<String> readWords(InputStream in) throws IOException {
		if (in == null)
			throw new IOException("Word list not found.");
		List<String> words = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.replace("\uFEFF", "").trim();
				if (line.length() > 0)
					words.add(line);
			}
		}
		return words;
	}

	/**
	 * Drops the checked text, the ignore list and a dictionary read from a path; that one is
	 * read again by the next check. A dictionary given as a stream is kept.
	 */
	public synchronized void dispose() {
		text = "";
		boundary.setText(text);
		position = 0;
		currentBadWord = null;
		lastWord = null;
		ignoreList.clear();
		if (!dictFromStream)
			dictWords = null;
	}

	// ---- options ----

	public void setSuggestionsMethod(int method) {
		suggestionsMethod = method;
	}

	public int getSuggestionsMethod() {
		return suggestionsMethod;
	}

	public void setMaximumAnagramLength(int length) {
		maximumAnagramLength = length;
	}

	public void setConsiderationRange(int range) {
		considerationRange = range;
	}

	public boolean getCheckCompoundWords() {
		return checkCompoundWords;
	}

	public void setCheckCompoundWords(boolean checkCompoundWords) {
		this.checkCompoundWords = checkCompoundWords;
	}

	public boolean getSuggestSplitWords() {
		return suggestSplitWords;
	}

	public void setSuggestSplitWords(boolean suggestSplitWords) {
		this.suggestSplitWords = suggestSplitWords;
	}

	public boolean getIgnoreWordsWithDigits() {
		return ignoreWordsWithDigits;
	}

	public void setIgnoreWordsWithDigits(boolean ignoreWordsWithDigits) {
		this.ignoreWordsWithDigits = ignoreWordsWithDigits;
	}

	public boolean getIgnoreCapitalizedWords() {
		return ignoreCapitalizedWords;
	}

	public void setIgnoreCapitalizedWords(boolean ignoreCapitalizedWords) {
		this.ignoreCapitalizedWords = ignoreCapitalizedWords;
	}

	public boolean getIncludeUserDictionaryInSuggestions() {
		return includeUserDictionaryInSuggestions;
	}

	public void setIncludeUserDictionaryInSuggestions(boolean include) {
		includeUserDictionaryInSuggestions = include;
	}

	public boolean getSeparateHyphenWords() {
		return boundary.separateHyphenWords;
	}

	public void setSeparateHyphenWords(boolean separateHyphenWords) {
		boundary.separateHyphenWords = separateHyphenWords;
	}

	public boolean getIgnoreXML() {
		return boundary.ignoreXML;
	}

	public void setIgnoreXML(boolean ignoreXML) {
		boundary.ignoreXML = ignoreXML;
	}

	public boolean getLookIntoHyphenatedText() {
		return lookIntoHyphenatedText;
	}

	public void setLookIntoHyphenatedText(boolean lookIntoHyphenatedText) {
		this.lookIntoHyphenatedText = lookIntoHyphenatedText;
	}

	public int getLanguageParser() {
		return boundary.languageParsing;
	}

	public void setLanguageParser(int languageParser) {
		boundary.languageParsing = languageParser;
	}

	/** Whether a word repeated right after itself ("the the") is reported. */
	public boolean getWarnDuplicates() {
		return warnDuplicates;
	}

	public void setWarnDuplicates(boolean warnDuplicates) {
		this.warnDuplicates = warnDuplicates;
	}
}
