package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

/**
 * A token prepared for painting: its horizontal position and width in the line and its style.
 * A chunk without length marks where a wrapped line continues.
 */
public class AChunk extends AToken
{
	public float x;
	public float width;
	public ASyntaxStyle style;

	/**
	 * Creates the start of a continued (wrapped) line at x.
	 */
	public AChunk(float x, int offset, AParserRuleSet rules)
	{
		super(END, offset, 0, rules);
		this.x = x;
	}

	public AChunk(byte id, int offset, int length, AParserRuleSet rules, ASyntaxStyle style, float x, float width)
	{
		super(id, offset, length, rules);
		this.style = style;
		this.x = x;
		this.width = width;
	}
}
