package com.quadetro.framework.gui;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

/**
 * Multiline Buttons with links (only appearence), does <b>not</b> work with non-ALookAndFeels!!!
 */
public class AMultilineLinkButton extends ALinkButton
{
	
    /**
     * InfoPane used for multiline text output
     */
	private AInfoPane m_mInfoPane;
	    
	public AMultilineLinkButton(String name)
	{
		// The button text stays empty. The visible text lives in the info pane child.
		super("");
		m_mInfoPane = new AInfoPane(name)
		{
			@Override 
			protected void processMouseEvent(MouseEvent evt)
			{
				if (evt.getID() == MouseEvent.MOUSE_ENTERED)
				{
					// Hover on the pane drives the button's underline. The enabled check here
					// reads the pane's own state.
					AMultilineLinkButton.this.setTextUnderlined(isEnabled() && !AMultilineLinkButton.this.isSelected() );
				}
				else if (evt.getID() == MouseEvent.MOUSE_EXITED)
				{
					AMultilineLinkButton.this.setTextUnderlined(false);
				}
				else if (evt.getID() == MouseEvent.MOUSE_CLICKED) {
					// A click on the pane fires the button's action, with the pane as source and
					// MOUSE_CLICKED as id.
					AMultilineLinkButton.this.fireActionPerformed(new ActionEvent(evt.getSource(), evt.getID(), ""));
				}
				super.processMouseEvent(evt);
			}
		};
		m_mInfoPane.setForeground(ALookAndFeel.getLinkButtonColor());
		add(m_mInfoPane);
	}
	
	/**
	 *  pflanzt ein ganz klein wenig Rand ein.
	 */
	@Override
	public Insets getInsets()
	{
		// Fixed insets of 3 px on the right only, ignoring any border.
		return new Insets(0, 0, 0, 3);
	}

	/**
	 * Get the text message contained in mInfoPane.
	 * @return text
	 */
    public String getMultilineText() 
    {
    	return m_mInfoPane.getText();
    }
	
	/**
	 * set Bold Font if selected
	 * @param b
	 */
	@Override
	public void setSelected(boolean b)
	{
		super.setSelected(b);
		Font font = getFont();
		// Only the pane's font is made bold or plain, derived from the button's font.
		m_mInfoPane.setFont(font.deriveFont(b ? Font.BOLD : Font.PLAIN));
		m_mInfoPane.setForeground(b ? ALookAndFeel.getBlack() : ALookAndFeel.getLinkButtonColor());
	}
	
	
	/**
	 * Underline text only.
	 * @param underlined - yes/no
	 */
	private void setTextUnderlined(boolean underlined)
	{
		if (underlined)
		{
			// Uses the fonts ALinkButton stored from the button's own font, so the pane takes the
			// button's font, not its own.
			m_mInfoPane.setFont(m_underlinedFont);
		}
		else 
		{
			m_mInfoPane.setFont(isSelected() ? m_standardFont.deriveFont(Font.BOLD) : m_standardFont);
		}
	}
}
