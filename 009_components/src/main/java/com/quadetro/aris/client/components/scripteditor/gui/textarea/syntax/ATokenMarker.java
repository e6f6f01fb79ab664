package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import javax.swing.text.Segment;

/**
 * Splits lines into tokens by the rules of a mode. A span left open at the end of a line (a block
 * comment, for example) is carried into the next line through the returned line context.
 */
public class ATokenMarker
{
	private static final String OPERATORS = "+-*/%=<>!&|^~?:";

	/**
	 * The state at the end of a line: the rule set and the span still open, if any.
	 */
	public static class LineContext
	{
		public final AParserRuleSet rules;
		final AParserRuleSet.ASpanRule inSpan;

		LineContext(AParserRuleSet rules, AParserRuleSet.ASpanRule inSpan)
		{
			this.rules = rules;
			this.inSpan = inSpan;
		}

		@Override
		public boolean equals(Object obj)
		{
			return obj instanceof LineContext && ((LineContext) obj).rules == rules && ((LineContext) obj).inSpan == inSpan;
		}

		@Override
		public int hashCode()
		{
			return rules.hashCode() + (inSpan == null ? 0 : inSpan.hashCode());
		}
	}

	private final AParserRuleSet m_rules;

	public ATokenMarker(AParserRuleSet rules)
	{
		m_rules = rules;
	}

	public AParserRuleSet getMainRuleSet()
	{
		return m_rules;
	}

	/**
	 * Hands the tokens of one line to the handler, offsets relative to the line start, ending with
	 * an END token.
	 *
	 * @param prev the context at the end of the previous line, null for the first line
	 * @return the context at the end of this line
	 */
	public LineContext markTokens(LineContext prev, ITokenHandler handler, Segment line)
	{
		char[] text = line.array;
		int start = line.offset;
		int end = line.offset + line.count;
		int pos = start;
		AParserRuleSet.ASpanRule span = prev == null ? null : prev.inSpan;

		if (span != null)
		{
			int spanEnd = findSpanEnd(span, text, pos, end);
			if (spanEnd < 0)
			{
				emit(handler, span.type, start, pos, end);
				handler.handleToken(AToken.END, line.count, 0, new LineContext(m_rules, span));
				return new LineContext(m_rules, span);
			}
			emit(handler, span.type, start, pos, spanEnd);
			pos = spanEnd;
			span = null;
		}

		LineContext context = new LineContext(m_rules, null);
		while (pos < end)
		{
			char c = text[pos];
			int tokenStart = pos;
			AParserRuleSet.ASpanRule rule = m_rules.findSpan(text, pos, end);
			if (rule != null)
			{
				if (rule.isEndOfLine())
				{
					emit(handler, rule.type, start, pos, end);
					pos = end;
					continue;
				}
				int spanEnd = findSpanEnd(rule, text, pos + rule.begin.length(), end);
				if (spanEnd < 0)
				{
					emit(handler, rule.type, start, pos, end);
					handler.handleToken(AToken.END, line.count, 0, new LineContext(m_rules, rule));
					return new LineContext(m_rules, rule);
				}
				emit(handler, rule.type, start, pos, spanEnd);
				pos = spanEnd;
			}
			else if (c == ' ' || c == '\t')
			{
				while (pos < end && (text[pos] == ' ' || text[pos] == '\t'))
				{
					pos++;
				}
				emit(handler, AToken.WHITESPACE, start, tokenStart, pos);
			}
			else if (isWordChar(c))
			{
				while (pos < end && (isWordChar(text[pos]) || text[pos] == '.'))
				{
					pos++;
				}
				markWord(handler, text, start, tokenStart, pos);
			}
			else
			{
				pos++;
				emit(handler, OPERATORS.indexOf(c) >= 0 ? AToken.OPERATOR : AToken.NULL, start, tokenStart, pos);
			}
		}
		handler.handleToken(AToken.END, line.count, 0, context);
		return context;
	}

	/**
	 * A dotted word such as "Context.getSelectedModels" is a keyword as a whole if the mode names
	 * it; otherwise each part is looked up on its own.
	 */
	private void markWord(ITokenHandler handler, char[] text, int lineStart, int from, int to)
	{
		String word = new String(text, from, to - from);
		byte type = m_rules.lookupKeyword(word);
		if (type != AToken.NULL || word.indexOf('.') < 0)
		{
			emit(handler, wordType(word, type), lineStart, from, to);
			return;
		}
		int partStart = from;
		for (int i = from; i <= to; i++)
		{
			if (i == to || text[i] == '.')
			{
				if (i > partStart)
				{
					String part = new String(text, partStart, i - partStart);
					emit(handler, wordType(part, m_rules.lookupKeyword(part)), lineStart, partStart, i);
				}
				if (i < to)
				{
					emit(handler, AToken.NULL, lineStart, i, i + 1);
				}
				partStart = i + 1;
			}
		}
	}

	private byte wordType(String word, byte keywordType)
	{
		if (keywordType == AToken.NULL && m_rules.getHighlightDigits() && word.length() > 0 && Character.isDigit(word.charAt(0)))
		{
			return AToken.DIGIT;
		}
		return keywordType;
	}

	private static boolean isWordChar(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '$';
	}

	/**
	 * Returns the offset after the end text of the span, or -1 if the span goes on past the line.
	 */
	private static int findSpanEnd(AParserRuleSet.ASpanRule rule, char[] text, int pos, int end)
	{
		for (int i = pos; i < end; i++)
		{
			if (rule.escape != 0 && text[i] == rule.escape)
			{
				i++;
				continue;
			}
			if (AParserRuleSet.regionMatches(text, i, end, rule.end))
			{
				return i + rule.end.length();
			}
		}
		return -1;
	}

	private void emit(ITokenHandler handler, byte type, int lineStart, int from, int to)
	{
		if (to > from)
		{
			handler.handleToken(type, from - lineStart, to - from, new LineContext(m_rules, null));
		}
	}
}
