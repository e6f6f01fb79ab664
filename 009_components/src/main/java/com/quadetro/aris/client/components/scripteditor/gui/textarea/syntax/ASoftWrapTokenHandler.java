/*
 * Splits the tokens of one line into display chunks for soft wrapping. Whitespace tokens mark the
 * latest possible break point. When a later non-whitespace token pushes x past the wrap margin,
 * the tokens after that break move into a new chunk indented by the line's leading whitespace, and
 * the chunk is appended to the caller's list.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import java.awt.font.FontRenderContext;
import java.util.List;

import javax.swing.text.Segment;
import javax.swing.text.TabExpander;

/**
 * A token handler that breaks tokens into chunks for painting, queueing chunks into a list.
 */
public class ASoftWrapTokenHandler extends ADisplayTokenHandler
{

	private List out;
	private float wrapMargin;
	private float endX;
	private AToken end;
    private boolean seenNonWhitespace;
    private boolean addedNonWhitespace;
    private float endOfWhitespace;
	private int initialSize;

	public void init(Segment seg, ASyntaxStyle[] styles,
		FontRenderContext fontRenderContext, TabExpander e, List out, float wrapMargin)
	{
		super.init(seg, styles, fontRenderContext, e);
		this.wrapMargin = wrapMargin + 2;
		this.out = out;
		// Entries already in the list from earlier lines are left alone; only growth past this
		// size counts.
		this.initialSize = out.size();
        this.addedNonWhitespace = false; 
        this.seenNonWhitespace = false;
        this.endOfWhitespace = 0.0f;
		endX = 0.0f;
		end = null;
	}

	public List getChunkList()
	{
		return out;
	}
    
	public void handleToken(byte id, int offset, int length, ATokenMarker.LineContext context)
	{
		boolean whitespace = false; 
		AToken token = createToken(id, offset, length, context);
		if (token == null)
		{
			return;
		}
		addToken(token, context);

		// 125 and 126 are the whitespace and end-of-line token ids
		if ((id == 125) || (id == 126))
 	      whitespace = true; 

        if (whitespace)
        {
          if (!seenNonWhitespace)
          {
            // Width of the leading whitespace, reused as the indent of every wrapped chunk.
            endOfWhitespace = x;
          }
        } 
        else
        {
          seenNonWhitespace = true;
        }

		if (out.size() == initialSize)
			out.add(firstToken);
		else if (whitespace)
		{
			if (out.size() != initialSize)
			{
				end = lastToken;
				endX = x;
			}
		}
		else
		{
			// Wrapping needs a recorded break and a non-whitespace token before the current one,
			// so a line with no whitespace after text never wraps. Example: wrap margin 200, break
			// at endX 180, indent 16, x 230 starts a new chunk and leaves x = 230 - 180 + 16 = 66.
			if (x > wrapMargin && end != null && addedNonWhitespace)
			{
				AChunk chunk = new AChunk(
					endOfWhitespace,end.offset + end.length,
					getParserRuleSet(context));
				// The tokens after the break point are detached from the previous chunk and hang
				// off the new one.
				chunk.next = end.next;
				end.next = null;

				x -= endX;
				x += endOfWhitespace;

				out.add(chunk);

				end = null;
				endX = x;
			}
		}

	    addedNonWhitespace = seenNonWhitespace;    
        }

}
