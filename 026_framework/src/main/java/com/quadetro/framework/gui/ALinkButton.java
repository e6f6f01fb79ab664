/*
 * Link-styled button that, when the current UI is an AButtonUI, installs ALinkButtonUI and caches
 * a plain and an underlined copy of its font. On mouse enter it switches to the underlined copy
 * only if enabled and not selected; exit restores it. Selection shows bold black text. Internal
 * font swaps call super.setFont so the cached base font stays unchanged; only the public setFont
 * rebuilds the cache.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.AButtonUI;
import com.quadetro.framework.gui.plaf.ALinkButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

/**
 * Button, does <b>not</b> work with non-ALookAndFeels!!!
 */
public class ALinkButton extends AButton
{
	/**
	 * Base font; bold and underline are derived from it, never stored into it.
	 */
	protected Font m_standardFont;
	protected Font m_underlinedFont;

	public ALinkButton(String name)
	{
		super(name);

		if (getUI() instanceof AButtonUI)
		{
			setUI(new ALinkButtonUI());
		}
		// Builds the cache from the font present after the UI is chosen.
		fontChanged();
	}

	private void fontChanged()
	{
		m_standardFont = getFont();
		Map<TextAttribute, Object> map = new HashMap<TextAttribute, Object>();
		map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		m_underlinedFont = m_standardFont.deriveFont(map);
	}

	@Override
	public void setFont(Font font)
	{
	    super.setFont(font);

		// Any caller-supplied font replaces both cached variants, so hover keeps the caller's size
		// and family.
		fontChanged();
	}

	@Override
	public void updateUI() 
	{
		super.updateUI();
		setForeground(ALookAndFeel.getLinkButtonColor());
		setFocusPainted(false);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		setContentAreaFilled(false);
		setBorder(null);
		setOpaque(false);
	}

	/**
	 * set Bold Font if selected
	 * @param b
	 */
	@Override
	public void setSelected(boolean b)
	{
		super.setSelected(b);
		// Calls super.setFont so m_standardFont keeps the unbolded base; unselecting a bold 12pt
		// font gives plain 12pt.
		super.setFont(getFont().deriveFont(b ? Font.BOLD : Font.PLAIN));
		setForeground(b ? ALookAndFeel.getBlack() : ALookAndFeel.getLinkButtonColor());
	}
	
	@Override 
	protected void processMouseEvent(MouseEvent evt)
	{
		if (evt.getID() == MouseEvent.MOUSE_ENTERED)
		{
			setTextUnderlined(isEnabled() && !isSelected());
		}
		else if (evt.getID() == MouseEvent.MOUSE_EXITED)
		{
			setTextUnderlined(false);
		}
		super.processMouseEvent(evt);
	}
	
	private void setTextUnderlined(boolean underlined)
	{
		if (underlined)
		{
			super.setFont(m_underlinedFont);
		}
		else 
		{
			// Leaving hover restores the base, re-bolded when selected, so selection styling
			// survives a hover.
			super.setFont(isSelected() ? m_standardFont.deriveFont(Font.BOLD) : m_standardFont);
		}
	}

	@Override
	public Color getForeground()
	{
		// Disabled buttons always use the look-and-feel inactive text color, whatever foreground
		// was set.
		return isEnabled() ? super.getForeground() : ALookAndFeel.getInactiveControlTextColor();
	}
	
	@Override
	public Cursor getCursor()
	{
		// Computed on every call, so the hand appears only while the button is enabled and
		// unselected.
		return isEnabled() && !isSelected() ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
	}
}
