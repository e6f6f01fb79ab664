package com.ralvanix.rapidSpell.desktop;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Utility class underlining misspelled words in As-You-Type mode.
 * 
 * 
 */
public class WavyUnderlinePainter implements Highlighter.HighlightPainter {
    /**
     * Default 3 (wave). Every highlight using this painter takes the last style set.
     */
    int style = 3;
    Rectangle startRect, endRect, drawRect, graphicRect;
    TextUI tui = null;
    protected Color color;

    /**
     * @return the underline colour
     */
    public Color getColor() {
	return this.color;
    }

    /**
     * Sets the underline style: 1 single, 2 double, 3 wave, 4 shallow wave,
     * 5 saw-tooth, 6 wide wave; any other value draws a single line.
     * The default is 3.
     * 
     * @param underlineStyle the underline style
     */
    public void setUnderlineStyle(int underlineStyle) {
	style = underlineStyle;
    }

    public void paint(Graphics g, int offs0, int offs1, Shape bounds, JTextComponent c) {
	// The UI is taken from the component being painted, so each call uses its current UI.
	if (tui != c.getUI())
	    tui = c.getUI();
	try {
	    graphicRect = g.getClipBounds();
	    startRect = tui.modelToView(c, offs0);
	    // The baseline sits 3 pixels above the bottom of the first character's box.
	    int baseY0 = startRect.y + startRect.height - 3;
	    // Painting is skipped when the start baseline lies outside the clip; only the first line
	    // is tested.
	    if ((graphicRect.y > baseY0) || (graphicRect.height + graphicRect.y < baseY0)) {
		return;
	    }

	    drawRect = bounds.getBounds();
	    endRect = tui.modelToView(c, offs1);

	    int baseY1 = endRect.y + endRect.height - 3;
	    g.setColor(color);
	    // On one row a single segment is drawn. Otherwise: first row to the right edge of the
	    // bounds, middle rows full width, last row up to the end x.
	    if (startRect.y == endRect.y) {
		paintUnderline(g, startRect.x, endRect.x, baseY0, style);
	    } else {
		paintUnderline(g, startRect.x, drawRect.x + drawRect.width, baseY0, style);
		// Middle rows are stepped by the first line's height.
		for (int y = baseY0 + 1 + startRect.height; y < endRect.y; y += startRect.height) {
		    paintUnderline(g, drawRect.x, drawRect.x + drawRect.width, y - 1, style);
		}
		paintUnderline(g, drawRect.x, endRect.x, baseY1, style);
	    }
	} catch (BadLocationException e) {
	    // can't render
	}
    }

    /**
     * Sets the underline colour
     * 
     */
    public void setColor(Color c) {
	color = c;
    }

    protected void paintUnderline(Graphics g, int x0, int x1, int y, int style) {
	int x;
	switch (style) {
	case 1:
	    // single underline
	    g.drawLine(x0, y, x1, y);
	    break;
	case 2:
	    // double underline
	    g.drawLine(x0, y, x1, y);
	    g.drawLine(x0, y - 1, x1, y - 1);
	    break;
	case 3:
	    // wave underline
	    if (x1 - x0 <= 4) {
		g.drawLine(x0, y, x1, y);
		break;
	    }
	    // Down strokes every 4 pixels and up strokes offset by 2 form a 2-pixel zigzag. For x0=10,
	    // x1=20: down at 10, 14, 18; up at 12, 16.
	    for (x = x0; x <= x1 - 2; x += 4)
		g.drawLine(x, y, x + 2, y + 2);
	    for (x = x0 + 2; x <= x1 - 2; x += 4)
		g.drawLine(x, y + 2, x + 2, y);
	    break;
	case 4:
	    // shallow wave underline
	    if (x1 - x0 <= 4) {
		g.drawLine(x0, y, x1, y);
		break;
	    }
	    // Same pattern, but rising 1 pixel above the baseline.
	    for (x = x0; x <= x1 - 2; x += 4)
		g.drawLine(x, y - 1, x + 2, y);
	    for (x = x0 + 2; x <= x1 - 2; x += 4)
		g.drawLine(x, y, x + 2, y - 1);
	    break;
	case 5:
	    // saw-tooth underline
	    if (x1 - x0 <= 4) {
		g.drawLine(x0, y, x1, y);
		break;
	    }
	    // Period 6: a 2-pixel down stroke, then a 3-pixel rise.
	    for (x = x0; x <= x1 - 3; x += 6) {
		g.drawLine(x, y, x + 2, y + 2);
	    }
	    for (x = x0 + 3; x <= x1 - 3; x += 6) {
		g.drawLine(x, y + 2, x + 3, y);
	    }
	    break;
	case 6:
	    // wide wave underline
	    if (x1 - x0 <= 4) {
		g.drawLine(x0, y, x1, y);
		break;
	    }
	    for (x = x0; x <= x1 - 3; x += 6) {
		g.drawLine(x, y, x + 3, y + 2);
	    }
	    for (x = x0 + 3; x <= x1 - 3; x += 6) {
		g.drawLine(x, y + 2, x + 3, y);
	    }
	    break;
	default:
	    g.drawLine(x0, y, x1, y);
	    break;
	}

    }

    /**
     * Creates a painter that draws underlines in the given colour.
     */
    public WavyUnderlinePainter(Color c) {
	color = c;
    }

    public WavyUnderlinePainter() {
	// The default colour is red.
	this(Color.red);
    }
}
