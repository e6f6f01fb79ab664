package com.quadetro.aris.client.components.scripteditor.gui.textarea.search;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp.CharIndexed;

/**
 * Finds a literal text with the Boyer-Moore-Horspool method: on a mismatch the search jumps by
 * the distance of the text's last character from its previous occurrence in the pattern.
 */
public class ABoyerMooreSearchMatcher implements ISearchMatcher
{
	private final String m_pattern;
	private final String m_replace;
	private final boolean m_bIgnoreCase;

	public ABoyerMooreSearchMatcher(String pattern, String replace, boolean ignoreCase)
	{
		m_bIgnoreCase = ignoreCase;
		m_pattern = ignoreCase ? pattern.toLowerCase() : pattern;
		m_replace = replace;
	}

	public String getReplace()
	{
		return m_replace;
	}

	public int[] nextMatch(CharIndexed text, boolean start, boolean end, boolean firstTime, boolean reverse)
	{
		// read backwards, the text is matched against the reversed pattern
		char[] pattern = (reverse ? new StringBuilder(m_pattern).reverse().toString() : m_pattern).toCharArray();
		int m = pattern.length;
		if (m == 0)
		{
			return null;
		}
		java.util.Map<Character, Integer> skipTable = new java.util.HashMap<Character, Integer>();
		for (int i = 0; i < m - 1; i++)
		{
			skipTable.put(Character.valueOf(pattern[i]), Integer.valueOf(m - 1 - i));
		}
		int pos = 0;
		while (text.charAt(pos + m - 1) != CharIndexed.OUT_OF_BOUNDS)
		{
			int i = m - 1;
			while (i >= 0 && fold(text.charAt(pos + i)) == pattern[i])
			{
				i--;
			}
			if (i < 0)
			{
				return new int[] { pos, pos + m };
			}
			Integer skip = skipTable.get(Character.valueOf(fold(text.charAt(pos + m - 1))));
			pos += skip == null ? m : skip.intValue();
		}
		return null;
	}

	private char fold(char c)
	{
		return m_bIgnoreCase ? Character.toLowerCase(c) : c;
	}
}
