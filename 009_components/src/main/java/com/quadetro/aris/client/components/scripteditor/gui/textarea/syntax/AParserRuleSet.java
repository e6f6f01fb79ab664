package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules of a mode: keywords with their token types and spans (comments, strings) that begin
 * and end with given texts or run to the end of the line.
 */
public class AParserRuleSet
{
	/**
	 * A span: from begin to end (or to the end of the line), painted with one type. Inside it, the
	 * escape character makes the next character part of the span.
	 */
	public static class ASpanRule
	{
		final String begin;
		final String end;
		final byte type;
		final char escape;

		public ASpanRule(String begin, String end, byte type, char escape)
		{
			this.begin = begin;
			this.end = end;
			this.type = type;
			this.escape = escape;
		}

		public boolean isEndOfLine()
		{
			return end == null;
		}
	}

	private final String m_name;
	private final Map<String, Byte> m_keywords = new HashMap<String, Byte>();
	private final List<ASpanRule> m_spans = new ArrayList<ASpanRule>();
	private boolean m_bIgnoreCase;
	private boolean m_bHighlightDigits = true;

	public AParserRuleSet(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public void setIgnoreCase(boolean ignoreCase)
	{
		m_bIgnoreCase = ignoreCase;
	}

	public void setHighlightDigits(boolean highlightDigits)
	{
		m_bHighlightDigits = highlightDigits;
	}

	public boolean getHighlightDigits()
	{
		return m_bHighlightDigits;
	}

	public void addKeyword(String word, byte type)
	{
		m_keywords.put(m_bIgnoreCase ? word.toLowerCase() : word, Byte.valueOf(type));
	}

	/**
	 * Returns the type of a keyword, or NULL for any other word.
	 */
	public byte lookupKeyword(String word)
	{
		Byte type = m_keywords.get(m_bIgnoreCase ? word.toLowerCase() : word);
		return type == null ? AToken.NULL : type.byteValue();
	}

	public void addSpan(ASpanRule rule)
	{
		m_spans.add(rule);
	}

	/**
	 * Returns the span beginning at pos of the text, the longest begin text winning.
	 */
	ASpanRule findSpan(char[] text, int pos, int end)
	{
		ASpanRule best = null;
		for (ASpanRule rule : m_spans)
		{
			if (regionMatches(text, pos, end, rule.begin) && (best == null || rule.begin.length() > best.begin.length()))
			{
				best = rule;
			}
		}
		return best;
	}

	static boolean regionMatches(char[] text, int pos, int end, String s)
	{
		if (pos + s.length() > end)
		{
			return false;
		}
		for (int i = 0; i < s.length(); i++)
		{
			if (text[pos + i] != s.charAt(i))
			{
				return false;
			}
		}
		return true;
	}
}
