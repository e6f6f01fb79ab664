// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell;

/**
 * Finds the word boundaries of a text. A word is a run of letters and digits; an apostrophe
 * between two letters joins them ("don't"), and so does a hyphen between two letters or digits
 * ("stand-alone") unless separateHyphenWords is set. In French and Italian (languageParsing 10002
 * and 10004) an apostrophe ends an elided article, which is no word of its own: "l'homme" holds
 * the one word "homme". With ignoreXML, everything from '<' to the next '>' is no word.
 *
 * A boundary is a position where a word starts or ends, or the start or end of the text. In
 * "hello world" the boundaries are 0, 5, 6 and 11. Call setText before the other methods.
 */
public class AdvancedTextBoundary {

	/** Split words at hyphens, e.g. "stand-alone" gives "stand" and "alone". */
	public boolean separateHyphenWords = false;

	/** Treat tags in angle brackets as no words. */
	public boolean ignoreXML = false;

	/** The language whose word rules apply, e.g. 10001 English. */
	public int languageParsing = CultureText.ENGLISH;

	private String text = "";

	/** For each character, whether it belongs to a word. */
	private boolean[] inWord = new boolean[0];

	public void setText(String text) {
		this.text = (text == null) ? "" : text;
		inWord = new boolean[this.text.length()];
		for (int i = 0; i < inWord.length; i++)
			inWord[i] = isWordCharacter(i);
		if (languageParsing == CultureText.FRENCH || languageParsing == CultureText.ITALIAN)
			markElisions();
		if (ignoreXML)
			markTags();
	}

	public String getText() {
		return text;
	}

	private boolean isWordCharacter(int i) {
		char c = text.charAt(i);
		if (Character.isLetterOrDigit(c))
			return true;
		boolean letterBefore = i > 0 && Character.isLetter(text.charAt(i - 1));
		boolean letterAfter = i + 1 < text.length() && Character.isLetter(text.charAt(i + 1));
		if (isApostrophe(c))
			return letterBefore && letterAfter;
		if (c == '-' || c == '\u2010')
			return !separateHyphenWords && i > 0 && i + 1 < text.length()
					&& Character.isLetterOrDigit(text.charAt(i - 1))
					&& Character.isLetterOrDigit(text.charAt(i + 1));
		return false;
	}

	static boolean isApostrophe(char c) {
		return c == '\'' || c == '\u2019';
	}

	/** The letters before an apostrophe that joins two letters are an elided article. */
	private void markElisions() {
		for (int i = 0; i < inWord.length; i++) {
			if (inWord[i] && isApostrophe(text.charAt(i))) {
				int j = i;
				while (j >= 0 && inWord[j])
					inWord[j--] = false;
			}
		}
	}

	private void markTags() {
		int open = text.indexOf('<');
		while (open >= 0) {
			int close = text.indexOf('>', open);
			int end = (close < 0) ? text.length() : close + 1;
			for (int i = open; i < end; i++)
				inWord[i] = false;
			open = (close < 0) ? -1 : text.indexOf('<', end);
		}
	}

	/** Whether the character at index belongs to a word. */
	boolean inWord(int index) {
		return index >= 0 && index < inWord.length && inWord[index];
	}

	/** Whether a word starts or ends at pos; the ends of the text count as boundaries. */
	public boolean isBoundary(int pos) {
		if (pos <= 0 || pos >= text.length())
			return true;
		return inWord[pos - 1] != inWord[pos];
	}

	/** Whether no word goes on to the left of pos, i.e. the character before pos is no word character. */
	public boolean isBoundaryLeft(int pos) {
		return !inWord(pos - 1);
	}

	/** Whether no word goes on to the right of pos, i.e. the character at pos is no word character. */
	public boolean isBoundaryRight(int pos) {
		return !inWord(pos);
	}

	/**
	 * The start of the word that pos lies in or just after; at the start of a word, that word's
	 * start (pos itself). Between words, the end of the word before, or 0. In "hello world",
	 * preceding(3) and preceding(5) give 0, preceding(6) gives 6.
	 */
	public int preceding(int pos) {
		if (pos > text.length())
			pos = text.length();
		if (pos <= 0)
			return 0;
		if (inWord[pos - 1]) {
			int i = pos - 1;
			while (i > 0 && inWord[i - 1])
				i--;
			return i;
		}
		if (pos < text.length() && inWord[pos])
			return pos;
		int i = pos - 1;
		while (i > 0 && !inWord[i - 1])
			i--;
		return i;
	}

	/** The first boundary after pos, or the text length. In "hello world", following(2) gives 5. */
	public int following(int pos) {
		if (pos < 0)
			pos = 0;
		for (int i = pos + 1; i < text.length(); i++) {
			if (isBoundary(i))
				return i;
		}
		return text.length();
	}

	/** The start of the first word at or after pos, or -1 if there is none. */
	int nextWordStart(int pos) {
		for (int i = Math.max(pos, 0); i < inWord.length; i++) {
			if (inWord[i])
				return i;
		}
		return -1;
	}

	/** The end of the word that starts at or runs through start. */
	int wordEnd(int start) {
		int i = start;
		while (i < inWord.length && inWord[i])
			i++;
		return i;
	}
}
