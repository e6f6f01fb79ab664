package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import java.awt.Font;
import java.awt.font.FontRenderContext;

import javax.swing.text.Segment;
import javax.swing.text.TabExpander;

/**
 * Collects the tokens of a line as chunks for painting, each with its style, its x position and
 * its width.
 */
public class ADisplayTokenHandler implements ITokenHandler
{
	protected AToken firstToken;
	protected AToken lastToken;
	protected float x;
	protected Segment seg;
	protected ASyntaxStyle[] styles;
	protected FontRenderContext fontRenderContext;
	protected TabExpander expander;

	public void init(Segment seg, ASyntaxStyle[] styles, FontRenderContext fontRenderContext, TabExpander expander)
	{
		this.seg = seg;
		this.styles = styles;
		this.fontRenderContext = fontRenderContext;
		this.expander = expander;
		this.x = 0.0f;
		this.firstToken = null;
		this.lastToken = null;
	}

	public AToken getTokens()
	{
		return firstToken;
	}

	public void handleToken(byte id, int offset, int length, ATokenMarker.LineContext context)
	{
		AToken token = createToken(id, offset, length, context);
		if (token != null)
		{
			addToken(token, context);
		}
	}

	/**
	 * Returns null for the END token, which has nothing to paint.
	 */
	protected AToken createToken(byte id, int offset, int length, ATokenMarker.LineContext context)
	{
		if (id == AToken.END)
		{
			return null;
		}
		ASyntaxStyle style = styles[id >= 0 && id < styles.length ? id : 0];
		return new AChunk(id, offset, length, getParserRuleSet(context), style, x, measure(style.getFont(), offset, length));
	}

	protected void addToken(AToken token, ATokenMarker.LineContext context)
	{
		if (firstToken == null)
		{
			firstToken = token;
		}
		else
		{
			lastToken.next = token;
		}
		lastToken = token;
		if (token instanceof AChunk)
		{
			x += ((AChunk) token).width;
		}
	}

	protected AParserRuleSet getParserRuleSet(ATokenMarker.LineContext context)
	{
		return context == null ? null : context.rules;
	}

	/**
	 * Width of a piece of the line; tabs go to the expander's next tab stop.
	 */
	private float measure(Font font, int offset, int length)
	{
		float pos = x;
		int runStart = offset;
		for (int i = offset; i <= offset + length; i++)
		{
			if (i == offset + length || seg.array[seg.offset + i] == '\t')
			{
				if (i > runStart)
				{
					pos += (float) font.getStringBounds(seg.array, seg.offset + runStart, seg.offset + i, fontRenderContext).getWidth();
				}
				if (i < offset + length)
				{
					pos = expander != null ? expander.nextTabStop(pos, seg.offset + i) : pos + font.getSize2D() * 4;
				}
				runStart = i + 1;
			}
		}
		return pos - x;
	}
}
