// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell;

/**
 * A word found by the checker, with its start and end offsets in the checked text and the reason
 * it was reported.
 */
public class BadWord {

	/** The word is not in the dictionaries. */
	public static final int REASON_SPELLING = 1;

	/** The word repeats the word before it, e.g. the second "the" in "the the". */
	public static final int REASON_DUPLICATE = 2;

	private final String word;
	private final int startPosition;
	private final int endPosition;
	private final int reason;

	public BadWord(String word, int startPosition, int endPosition) {
		this(word, startPosition, endPosition, REASON_SPELLING);
	}

	public BadWord(String word, int startPosition, int endPosition, int reason) {
		this.word = word;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		this.reason = reason;
	}

	public String getWord() {
		return word;
	}

	public int getStartPosition() {
		return startPosition;
	}

	public int getEndPosition() {
		return endPosition;
	}

	public int getReason() {
		return reason;
	}

	public String toString() {
		return word + " [" + startPosition + "," + endPosition + "]";
	}
}
