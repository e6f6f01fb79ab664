package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

import java.util.ArrayList;
import java.util.List;

/**
 * A compiled regular expression. It knows alternatives (|), groups, character sets ([a-z],
 * [^...]), '.', the anchors ^ and $, word boundaries (\b \B \< \>), the classes \d \w \s (and
 * their negations) and the repeats *, +, ? and {n,m}. A group is itself a token of the enclosing
 * expression.
 */
public class RE extends REToken
{
	/** Compile flag: letters match regardless of case. */
	public static final int REG_ICASE = 0x02;
	/** Compile flag: ^ and $ also match at line starts and ends. */
	public static final int REG_MULTILINE = 0x08;
	/** Execution flag: the input does not begin at a line start. */
	public static final int REG_NOTBOL = 0x10;
	/** Execution flag: the start of the searched region is no real start of input. */
	public static final int REG_ANCHORINDEX = 0x40;

	/** First token of each alternative; null for an empty one. */
	private final List<REToken> branches = new ArrayList<REToken>();
	private final String pattern;

	public RE(String pattern) throws REException
	{
		this(pattern, 0);
	}

	public RE(String pattern, int cflags) throws REException
	{
		super(0);
		this.pattern = pattern;
		int end = new Parser(pattern, cflags).parseAlternatives(this, 0);
		if (end != pattern.length())
		{
			throw new REException("unmatched ')'", end);
		}
	}

	private RE(int subIndex)
	{
		super(subIndex);
		this.pattern = null;
	}

	@Override
	boolean match(CharIndexed input, REMatch mymatch)
	{
		int start = mymatch.index;
		for (REToken branch : branches)
		{
			mymatch.index = start;
			if (branch == null ? next(input, mymatch) : branch.match(input, mymatch))
			{
				return true;
			}
		}
		mymatch.index = start;
		return false;
	}

	/**
	 * Returns start and end of the first match from the given position, or null.
	 */
	private int[] find(String input, int from)
	{
		for (int pos = from; pos <= input.length(); pos++)
		{
			REMatch match = new REMatch(pos, from, 0);
			if (match(new StringIndexed(input, pos), match))
			{
				return new int[] { pos, pos + match.index };
			}
		}
		return null;
	}

	/**
	 * True if the whole input matches.
	 */
	public boolean isMatch(String input)
	{
		REMatch match = new REMatch(0, 0, 0);
		REToken savedNext = next;
		next = new REToken(0)
		{
			@Override
			boolean match(CharIndexed in, REMatch m)
			{
				return in.charAt(m.index) == CharIndexed.OUT_OF_BOUNDS;
			}
		};
		try
		{
			return match(new StringIndexed(input, 0), match);
		}
		finally
		{
			next = savedNext;
		}
	}

	/**
	 * Replaces every match in the input by the replacement text.
	 */
	public String substituteAll(String input, String replace)
	{
		StringBuilder result = new StringBuilder();
		int pos = 0;
		while (pos <= input.length())
		{
			int[] match = find(input, pos);
			if (match == null)
			{
				break;
			}
			result.append(input, pos, match[0]).append(replace);
			if (match[1] == match[0])
			{
				if (match[0] < input.length())
				{
					result.append(input.charAt(match[0]));
				}
				pos = match[0] + 1;
			}
			else
			{
				pos = match[1];
			}
		}
		if (pos < input.length())
		{
			result.append(input, pos, input.length());
		}
		return result.toString();
	}

	@Override
	int getMinimumLength()
	{
		int min = Integer.MAX_VALUE;
		for (REToken branch : branches)
		{
			int length = 0;
			for (REToken t = branch; t != null; t = t.next)
			{
				length += t.getMinimumLength();
			}
			min = Math.min(min, length);
		}
		return branches.isEmpty() ? 0 : min;
	}

	@Override
	void dump(StringBuffer bufToAppend)
	{
		bufToAppend.append('(');
		for (int i = 0; i < branches.size(); i++)
		{
			if (i > 0)
			{
				bufToAppend.append('|');
			}
			for (REToken t = branches.get(i); t != null; t = t.next)
			{
				t.dump(bufToAppend);
			}
		}
		bufToAppend.append(')');
	}

	@Override
	public String toString()
	{
		return pattern != null ? pattern : super.toString();
	}

	/**
	 * A string read from a start position.
	 */
	private static final class StringIndexed implements CharIndexed
	{
		private final String text;
		private int anchor;

		StringIndexed(String text, int anchor)
		{
			this.text = text;
			this.anchor = anchor;
		}

		public char charAt(int index)
		{
			int pos = anchor + index;
			return pos < 0 || pos >= text.length() ? OUT_OF_BOUNDS : text.charAt(pos);
		}

		public boolean move(int index)
		{
			anchor += index;
			return isValid();
		}

		public boolean isValid()
		{
			return anchor < text.length();
		}
	}

	/**
	 * Recursive descent over the pattern text.
	 */
	private static final class Parser
	{
		private final String p;
		private final boolean insens;
		private final boolean multiline;
		private int groups;

		Parser(String pattern, int cflags)
		{
			p = pattern;
			insens = (cflags & REG_ICASE) != 0;
			multiline = (cflags & REG_MULTILINE) != 0;
		}

		/**
		 * Reads alternatives into the group up to ')' or the end; returns the position reached.
		 */
		int parseAlternatives(RE group, int pos) throws REException
		{
			while (true)
			{
				REToken first = null;
				REToken last = null;
				while (pos < p.length() && p.charAt(pos) != '|' && p.charAt(pos) != ')')
				{
					REToken[] atom = new REToken[1];
					pos = parseAtom(pos, atom);
					pos = parseRepeat(pos, atom);
					if (first == null)
					{
						first = atom[0];
					}
					else
					{
						last.next = atom[0];
					}
					last = atom[0];
				}
				if (last != null)
				{
					last.uncle = group;
				}
				group.branches.add(first);
				if (pos < p.length() && p.charAt(pos) == '|')
				{
					pos++;
					continue;
				}
				return pos;
			}
		}

		private int parseAtom(int pos, REToken[] out) throws REException
		{
			char c = p.charAt(pos);
			switch (c)
			{
			case '(':
				RE group = new RE(++groups);
				int end = parseAlternatives(group, pos + 1);
				if (end >= p.length() || p.charAt(end) != ')')
				{
					throw new REException("missing ')'", pos);
				}
				out[0] = group;
				return end + 1;
			case '[':
				return parseSet(pos + 1, out);
			case '.':
				out[0] = new RETokenChar(groups, '.', false, true);
				return pos + 1;
			case '^':
				out[0] = new RETokenStart(groups, multiline ? "\n" : null);
				return pos + 1;
			case '$':
				out[0] = new RETokenEnd(groups, multiline);
				return pos + 1;
			case '*':
			case '+':
			case '?':
				throw new REException("repeat without token", pos);
			case '\\':
				if (pos + 1 >= p.length())
				{
					throw new REException("'\\' at end of pattern", pos);
				}
				out[0] = escape(p.charAt(pos + 1));
				return pos + 2;
			default:
				out[0] = new RETokenChar(groups, c, insens, false);
				return pos + 1;
			}
		}

		private REToken escape(char c)
		{
			switch (c)
			{
			case 'b':
				return new RETokenWordBoundary(groups, RETokenWordBoundary.BEGIN | RETokenWordBoundary.END, false);
			case 'B':
				return new RETokenWordBoundary(groups, RETokenWordBoundary.BEGIN | RETokenWordBoundary.END, true);
			case '<':
				return new RETokenWordBoundary(groups, RETokenWordBoundary.BEGIN, false);
			case '>':
				return new RETokenWordBoundary(groups, RETokenWordBoundary.END, false);
			case 'd':
			case 'w':
			case 's':
				return new RETokenOneOf(groups, classOptions(c), false);
			case 'D':
			case 'W':
			case 'S':
				return new RETokenOneOf(groups, classOptions(Character.toLowerCase(c)), true);
			default:
				return new RETokenChar(groups, unescape(c), insens, false);
			}
		}

		private List<REToken> classOptions(char c)
		{
			List<REToken> options = new ArrayList<REToken>();
			if (c == 'd' || c == 'w')
			{
				options.add(new RETokenRange(groups, '0', '9', false));
			}
			if (c == 'w')
			{
				options.add(new RETokenRange(groups, 'a', 'z', false));
				options.add(new RETokenRange(groups, 'A', 'Z', false));
				options.add(new RETokenChar(groups, '_', false, false));
			}
			if (c == 's')
			{
				for (char space : new char[] { ' ', '\t', '\n', '\r', '\f' })
				{
					options.add(new RETokenChar(groups, space, false, false));
				}
			}
			return options;
		}

		private static char unescape(char c)
		{
			switch (c)
			{
			case 'n':
				return '\n';
			case 't':
				return '\t';
			case 'r':
				return '\r';
			case 'f':
				return '\f';
			default:
				return c;
			}
		}

		private int parseSet(int pos, REToken[] out) throws REException
		{
			int start = pos - 1;
			boolean negated = pos < p.length() && p.charAt(pos) == '^';
			if (negated)
			{
				pos++;
			}
			List<REToken> options = new ArrayList<REToken>();
			boolean first = true;
			while (pos < p.length() && (p.charAt(pos) != ']' || first))
			{
				first = false;
				char c = p.charAt(pos);
				if (c == '\\' && pos + 1 < p.length())
				{
					char e = p.charAt(pos + 1);
					if ("dws".indexOf(e) >= 0)
					{
						options.addAll(classOptions(e));
						pos += 2;
						continue;
					}
					c = unescape(e);
					pos++;
				}
				if (pos + 2 < p.length() && p.charAt(pos + 1) == '-' && p.charAt(pos + 2) != ']')
				{
					options.add(new RETokenRange(groups, c, p.charAt(pos + 2), insens));
					pos += 3;
				}
				else
				{
					options.add(new RETokenChar(groups, c, insens, false));
					pos++;
				}
			}
			if (pos >= p.length())
			{
				throw new REException("missing ']'", start);
			}
			out[0] = new RETokenOneOf(groups, options, negated);
			return pos + 1;
		}

		private int parseRepeat(int pos, REToken[] atom) throws REException
		{
			if (pos >= p.length())
			{
				return pos;
			}
			int min;
			int max;
			char c = p.charAt(pos);
			if (c == '*')
			{
				min = 0;
				max = -1;
				pos++;
			}
			else if (c == '+')
			{
				min = 1;
				max = -1;
				pos++;
			}
			else if (c == '?')
			{
				min = 0;
				max = 1;
				pos++;
			}
			else if (c == '{' && p.indexOf('}', pos) > pos)
			{
				int close = p.indexOf('}', pos);
				String[] bounds = p.substring(pos + 1, close).split(",", -1);
				try
				{
					min = Integer.parseInt(bounds[0].trim());
					max = bounds.length == 1 ? min : bounds[1].trim().length() == 0 ? -1 : Integer.parseInt(bounds[1].trim());
				}
				catch (NumberFormatException e)
				{
					throw new REException("bad repeat bounds", pos);
				}
				pos = close + 1;
			}
			else
			{
				return pos;
			}
			atom[0] = new RETokenRepeated(groups, atom[0], min, max);
			return pos;
		}
	}
}
