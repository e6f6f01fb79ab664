package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior;

import antlr.CharStreamException;
import antlr.CommonToken;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

/**
 * Splits the inline notation of a feature into the tokens of its parser: visibility (+ - # ~),
 * stereotype brackets (<< >> or « »), "/", ":", ",", "(", ")", "{", "}", identifiers, a multiplicity
 * in brackets as one token, and "=" followed by its value as one default value token. Blanks
 * separate tokens and are skipped. Columns count from 1, as the parsers expect.
 */
public abstract class UmlNotationLexer implements TokenStream, IUmlModelElementNotationLexer
{
	private static final char EOF_CHAR = (char) -1;

	private String m_text = "";
	private int m_pos;
	private boolean m_inParameters;

	public void setLexerSharedInputState(LexerSharedInputState inputState)
	{
		StringBuffer buffer = new StringBuffer();
		InputBuffer input = inputState.getInput();
		try
		{
			for (char c = input.LA(1); c != EOF_CHAR; c = input.LA(1))
			{
				buffer.append(c);
				input.consume();
			}
		}
		catch (CharStreamException e)
		{
			// The notation comes from a string, so reading cannot fail; what was read is lexed.
		}
		m_text = buffer.toString();
		m_pos = 0;
		m_inParameters = false;
	}

	/** The token type numbers of the parser this lexer feeds. */
	protected abstract int getType(String tokenName);

	/** True if the parser starts with a reception prefix ("signal"). */
	protected boolean hasSignalPrefix()
	{
		return false;
	}

	public Token nextToken() throws TokenStreamException
	{
		while (m_pos < m_text.length() && Character.isWhitespace(m_text.charAt(m_pos)))
			m_pos++;
		if (m_pos >= m_text.length())
			return token(Token.EOF_TYPE, "<EOF>", m_pos);

		int start = m_pos;
		char c = m_text.charAt(m_pos);
		if (hasSignalPrefix())
		{
			int end = signalEnd(start);
			if (end > start)
			{
				m_pos = end;
				return token(getType("SIGNAL"), m_text.substring(start, end), start);
			}
		}
		if (m_text.startsWith("<<", m_pos) || c == '\u00ab')
		{
			m_pos += c == '\u00ab' ? 1 : 2;
			return token(getType("LPAREN_ST"), m_text.substring(start, m_pos), start);
		}
		if (m_text.startsWith(">>", m_pos) || c == '\u00bb')
		{
			m_pos += c == '\u00bb' ? 1 : 2;
			return token(getType("RPAREN_ST"), m_text.substring(start, m_pos), start);
		}
		switch (c)
		{
			case '+': case '-': case '#': case '~':
				return single("VISIBILITY");
			case '/':
				return single("SLASH");
			case ':':
				return single("COLON");
			case ',':
				return single("COMMA");
			case '(':
				m_inParameters = true;
				return single("LPAREN");
			case ')':
				m_inParameters = false;
				return single("RPAREN");
			case '{':
				return single("LCURLY");
			case '}':
				return single("RCURLY");
			case '[':
			{
				int end = m_text.indexOf(']', m_pos);
				if (end < 0)
					throw new TokenStreamRecognitionException(new NoViableAltForCharException(EOF_CHAR, null, 1, m_text.length() + 1));
				m_pos = end + 1;
				return token(getType("MULTIPLICITY"), m_text.substring(start, m_pos), start);
			}
			case '=':
				return defaultValue(start);
			default:
				break;
		}
		if (isIdentifierChar(c))
		{
			while (m_pos < m_text.length() && isIdentifierChar(m_text.charAt(m_pos)))
				m_pos++;
			return token(getType("IDENTIFIER"), m_text.substring(start, m_pos), start);
		}
		throw new TokenStreamRecognitionException(new NoViableAltForCharException(c, null, 1, start + 1));
	}

	/**
	 * "=" with a value after it is one default value token holding the value; the value ends at a
	 * "{" (or, inside a parameter list, at "," or ")") outside quotes and parentheses. A bare "="
	 * is an equal sign token.
	 */
	private Token defaultValue(int start) throws TokenStreamException
	{
		m_pos++;
		int valueStart = m_pos;
		int depth = 0;
		boolean quoted = false;
		while (m_pos < m_text.length())
		{
			char c = m_text.charAt(m_pos);
			if (c == '"')
				quoted = !quoted;
			else if (!quoted && c == '(')
				depth++;
			else if (!quoted && c == ')' && depth > 0)
				depth--;
			else if (!quoted && depth == 0 && (c == '{' || (m_inParameters && (c == ',' || c == ')'))))
				break;
			m_pos++;
		}
		String value = m_text.substring(valueStart, m_pos);
		if (value.trim().length() == 0)
		{
			m_pos = valueStart;
			return token(getType("EQUAL"), "=", start);
		}
		int lead = 0;
		while (Character.isWhitespace(value.charAt(lead)))
			lead++;
		return token(getType("DEFAULTVALUE"), value.trim(), valueStart + lead);
	}

	/** End of a reception prefix ("signal", possibly in stereotype brackets) at start, or start. */
	private int signalEnd(int start)
	{
		int p = start;
		boolean bracketed = false;
		if (m_text.startsWith("<<", p) || m_text.startsWith("\u00ab", p))
		{
			p += m_text.charAt(p) == '\u00ab' ? 1 : 2;
			bracketed = true;
		}
		if (!m_text.regionMatches(true, p, "signal", 0, 6))
			return start;
		p += 6;
		if (p < m_text.length() && isIdentifierChar(m_text.charAt(p)))
			return start;
		if (bracketed)
		{
			if (m_text.startsWith(">>", p))
				return p + 2;
			if (m_text.startsWith("\u00bb", p))
				return p + 1;
			return start;
		}
		return p;
	}

	private Token single(String name)
	{
		int start = m_pos++;
		return token(getType(name), m_text.substring(start, m_pos), start);
	}

	private static Token token(int type, String text, int offset)
	{
		CommonToken token = new CommonToken(type, text);
		token.setLine(1);
		token.setColumn(offset + 1);
		return token;
	}

	private static boolean isIdentifierChar(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '$';
	}

	/** Looks up a token type constant by name in a parser's token type interface. */
	protected static int typeOf(Class tokenTypes, String tokenName)
	{
		try
		{
			return tokenTypes.getField(tokenName).getInt(null);
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException(tokenName);
		}
	}
}
