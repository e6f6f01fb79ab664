package com.quadetro.aris.server.services.rpts.converter;

import antlr.CommonToken;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;
import antlr.RecognitionException;

import java.io.IOException;
import java.io.Reader;

/**
 * Lexer of the VB dialect of report scripts, as an ANTLR 2 token stream for {@link ArisVBParser}.
 * Blanks and line continuations (" _" at the end of a line) are skipped; line ends and ":" are
 * tokens, since they end statements. Identifiers and keywords come as IDENT with their type
 * suffix ($ % &amp; ! # @) kept. Texts: STRING_LITERAL without its quotes and with "" turned into ",
 * COMMENT without the leading ' or Rem, INT_LITERAL and REAL_LITERAL without a type suffix,
 * DATE_LITERAL without the #.
 */
public class ArisVBLexer implements TokenStream, ArisVBTokenTypes
{
	private Reader reader;
	private String text = null;
	private int pos = 0;
	private int line = 1;
	private int lineStart = 0;

	public ArisVBLexer(Reader reader)
	{
		this.reader = reader;
	}

	public Token nextToken() throws TokenStreamException
	{
		if (text == null)
		{
			readInput();
		}
		for (;;)
		{
			if (pos >= text.length())
			{
				return makeToken(EOF, "<EOF>", pos);
			}
			char c = text.charAt(pos);
			if (c == ' ' || c == '\t' || c == '\f' || c == '\u00a0')
			{
				pos++;
				continue;
			}
			if (c == '_' && isLineContinuation())
			{
				continue;
			}
			int start = pos;
			switch (c)
			{
			case '\r':
				pos++;
				if (pos < text.length() && text.charAt(pos) == '\n')
				{
					pos++;
				}
				return newLine(start);
			case '\n':
				pos++;
				return newLine(start);
			case '\'':
				pos++;
				return comment(start);
			case '"':
				return stringLiteral();
			case ':':
				pos++;
				return makeToken(COLON, ":", start);
			case '.':
				if (pos + 1 < text.length() && Character.isDigit(text.charAt(pos + 1)))
				{
					return number();
				}
				pos++;
				return makeToken(DOT, ".", start);
			case ',':
				pos++;
				return makeToken(COMMA, ",", start);
			case ';':
				pos++;
				return makeToken(SEMI, ";", start);
			case '(':
				pos++;
				return makeToken(LPAREN, "(", start);
			case ')':
				pos++;
				return makeToken(RPAREN, ")", start);
			case '=':
				pos++;
				if (peek(0) == '<')
				{
					pos++;
					return makeToken(LE, "<=", start);
				}
				if (peek(0) == '>')
				{
					pos++;
					return makeToken(GE, ">=", start);
				}
				return makeToken(EQ, "=", start);
			case '<':
				pos++;
				if (peek(0) == '>')
				{
					pos++;
					return makeToken(NEQ, "<>", start);
				}
				if (peek(0) == '=')
				{
					pos++;
					return makeToken(LE, "<=", start);
				}
				return makeToken(LT, "<", start);
			case '>':
				pos++;
				if (peek(0) == '=')
				{
					pos++;
					return makeToken(GE, ">=", start);
				}
				return makeToken(GT, ">", start);
			case '+':
				pos++;
				return makeToken(PLUS, "+", start);
			case '-':
				pos++;
				return makeToken(MINUS, "-", start);
			case '*':
				pos++;
				return makeToken(STAR, "*", start);
			case '/':
				pos++;
				return makeToken(SLASH, "/", start);
			case '\\':
				pos++;
				return makeToken(BACKSLASH, "\\", start);
			case '^':
				pos++;
				return makeToken(CARET, "^", start);
			case '&':
				return ampersand();
			case '#':
				return hash();
			default:
				if (Character.isDigit(c))
				{
					return number();
				}
				if (Character.isLetter(c) || c == '_')
				{
					return identifier();
				}
				throw new TokenStreamRecognitionException(
					new RecognitionException("unexpected character '" + c + "'", null, line, pos - lineStart + 1));
			}
		}
	}

	private void readInput() throws TokenStreamException
	{
		StringBuffer sb = new StringBuffer();
		char[] buf = new char[4096];
		try
		{
			int n;
			while ((n = reader.read(buf)) != -1)
			{
				sb.append(buf, 0, n);
			}
		}
		catch (IOException ex)
		{
			throw new TokenStreamIOException(ex);
		}
		text = sb.toString();
	}

	private char peek(int offset)
	{
		int i = pos + offset;
		return i < text.length() ? text.charAt(i) : '\0';
	}

	private Token makeToken(int type, String tokenText, int start)
	{
		CommonToken token = new CommonToken(type, tokenText);
		token.setLine(line);
		token.setColumn(start - lineStart + 1);
		return token;
	}

	private Token newLine(int start)
	{
		Token token = makeToken(NEWLINE, "\\n", start);
		line++;
		lineStart = pos;
		return token;
	}

	/**
	 * "_" preceded by a blank and followed by blanks and a line end joins two lines.
	 */
	private boolean isLineContinuation()
	{
		if (pos > 0 && !Character.isWhitespace(text.charAt(pos - 1)))
		{
			return false;
		}
		int i = pos + 1;
		while (i < text.length() && (text.charAt(i) == ' ' || text.charAt(i) == '\t'))
		{
			i++;
		}
		if (i < text.length() && text.charAt(i) != '\r' && text.charAt(i) != '\n')
		{
			return false;
		}
		if (i < text.length() && text.charAt(i) == '\r')
		{
			i++;
		}
		if (i < text.length() && text.charAt(i) == '\n')
		{
			i++;
		}
		pos = i;
		line++;
		lineStart = pos;
		return true;
	}

	private Token comment(int start)
	{
		int end = pos;
		while (end < text.length() && text.charAt(end) != '\r' && text.charAt(end) != '\n')
		{
			end++;
		}
		Token token = makeToken(COMMENT, text.substring(pos, end), start);
		pos = end;
		return token;
	}

	private Token stringLiteral() throws TokenStreamException
	{
		int start = pos;
		StringBuffer sb = new StringBuffer();
		pos++;
		for (;;)
		{
			if (pos >= text.length() || text.charAt(pos) == '\r' || text.charAt(pos) == '\n')
			{
				throw new TokenStreamRecognitionException(
					new RecognitionException("unterminated string literal", null, line, start - lineStart + 1));
			}
			char c = text.charAt(pos++);
			if (c == '"')
			{
				if (peek(0) == '"')
				{
					sb.append('"');
					pos++;
					continue;
				}
				return makeToken(STRING_LITERAL, sb.toString(), start);
			}
			sb.append(c);
		}
	}

	/**
	 * Decimal numbers; a fraction, an exponent or one of the suffixes ! # @ make a real literal.
	 */
	private Token number()
	{
		int start = pos;
		boolean real = false;
		while (Character.isDigit(peek(0)))
		{
			pos++;
		}
		if (peek(0) == '.' && Character.isDigit(peek(1)))
		{
			real = true;
			pos++;
			while (Character.isDigit(peek(0)))
			{
				pos++;
			}
		}
		char e = Character.toUpperCase(peek(0));
		if ((e == 'E' || e == 'D')
			&& (Character.isDigit(peek(1)) || ((peek(1) == '+' || peek(1) == '-') && Character.isDigit(peek(2)))))
		{
			real = true;
			pos += 2;
			while (Character.isDigit(peek(0)))
			{
				pos++;
			}
		}
		String number = text.substring(start, pos).replace('d', 'e').replace('D', 'e');
		char suffix = peek(0);
		if ((suffix == '!' || suffix == '#' || suffix == '@') && !Character.isLetterOrDigit(peek(1)))
		{
			real = true;
			pos++;
		}
		else if ((suffix == '%' || suffix == '&') && !Character.isLetterOrDigit(peek(1)))
		{
			pos++;
		}
		return makeToken(real ? REAL_LITERAL : INT_LITERAL, number, start);
	}

	/**
	 * "&H1F" and "&O17" are integer literals, any other "&" concatenates.
	 */
	private Token ampersand()
	{
		int start = pos;
		char radix = Character.toUpperCase(peek(1));
		if (radix == 'H' || radix == 'O')
		{
			int i = pos + 2;
			while (i < text.length() && Character.digit(text.charAt(i), radix == 'H' ? 16 : 8) >= 0)
			{
				i++;
			}
			if (i > pos + 2)
			{
				int end = i;
				if (i < text.length() && (text.charAt(i) == '&' || text.charAt(i) == '%'))
				{
					i++;
				}
				if (i >= text.length() || !(Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_'))
				{
					pos = i;
					return makeToken(INT_LITERAL, text.substring(start, end), start);
				}
			}
		}
		pos++;
		return makeToken(AMP, "&", start);
	}

	/**
	 * "#1/15/2000#" or "#12:30:00 PM#" is a date literal; any other "#" (file numbers) is HASH.
	 */
	private Token hash()
	{
		int start = pos;
		int end = pos + 1;
		while (end < text.length() && text.charAt(end) != '#' && text.charAt(end) != '\r' && text.charAt(end) != '\n')
		{
			end++;
		}
		if (end < text.length() && text.charAt(end) == '#')
		{
			String content = text.substring(pos + 1, end).trim();
			if (content.matches("[0-9]{1,4}([/\\-.][0-9]{1,4}){2}( +[0-9]{1,2}(:[0-9]{1,2}){1,2}( *[AaPp][Mm])?)?")
				|| content.matches("[0-9]{1,2}(:[0-9]{1,2}){1,2}( *[AaPp][Mm])?"))
			{
				pos = end + 1;
				return makeToken(DATE_LITERAL, content, start);
			}
		}
		pos++;
		return makeToken(HASH, "#", start);
	}

	private Token identifier()
	{
		int start = pos;
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
		{
			pos++;
		}
		char suffix = peek(0);
		switch (suffix)
		{
		case '$':
		case '%':
		case '@':
			pos++;
			break;
		case '&':
		case '!':
		case '#':
			// only a suffix when no operand or bang member follows directly
			if (!Character.isLetterOrDigit(peek(1)) && peek(1) != '"' && peek(1) != '(' && peek(1) != '_')
			{
				pos++;
			}
			break;
		default:
			break;
		}
		String word = text.substring(start, pos);
		if (word.equalsIgnoreCase("rem") && (pos >= text.length() || Character.isWhitespace(text.charAt(pos))))
		{
			if (pos < text.length() && text.charAt(pos) != '\r' && text.charAt(pos) != '\n')
			{
				pos++;
			}
			return comment(start);
		}
		return makeToken(IDENT, word, start);
	}
}
