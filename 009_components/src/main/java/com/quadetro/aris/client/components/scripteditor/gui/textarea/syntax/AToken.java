package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

/**
 * A token of a line: its type, its offset and length relative to the line start and the rule set
 * it was found with. Tokens of a line are linked through next.
 */
public class AToken
{
	public static final byte NULL = 0;
	public static final byte COMMENT1 = 1;
	public static final byte COMMENT2 = 2;
	public static final byte LITERAL1 = 3;
	public static final byte LITERAL2 = 4;
	public static final byte LABEL = 5;
	public static final byte KEYWORD1 = 6;
	public static final byte KEYWORD2 = 7;
	public static final byte KEYWORD3 = 8;
	public static final byte FUNCTION = 9;
	public static final byte MARKUP = 10;
	public static final byte OPERATOR = 11;
	public static final byte DIGIT = 12;
	public static final byte INVALID = 13;
	public static final byte ID_COUNT = 14;
	/** A run of spaces and tabs. */
	public static final byte WHITESPACE = 125;
	/** The end of a line; it has no length. */
	public static final byte END = 126;

	private static final String[] NAMES = { "NULL", "COMMENT1", "COMMENT2", "LITERAL1", "LITERAL2", "LABEL",
			"KEYWORD1", "KEYWORD2", "KEYWORD3", "FUNCTION", "MARKUP", "OPERATOR", "DIGIT", "INVALID" };

	public byte id;
	public int offset;
	public int length;
	public AParserRuleSet rules;
	public AToken next;

	public AToken(byte id, int offset, int length, AParserRuleSet rules)
	{
		this.id = id;
		this.offset = offset;
		this.length = length;
		this.rules = rules;
	}

	/**
	 * Returns the type named in a mode file, e.g. "KEYWORD1"; unknown names give NULL.
	 */
	public static byte stringToToken(String name)
	{
		for (byte i = 0; i < NAMES.length; i++)
		{
			if (NAMES[i].equalsIgnoreCase(name))
			{
				return i;
			}
		}
		return NULL;
	}
}
