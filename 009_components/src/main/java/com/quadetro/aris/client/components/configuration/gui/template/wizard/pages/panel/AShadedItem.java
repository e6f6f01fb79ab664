/*
 * Pairs an integer shade state with display text; toString returns that text, so a list or combo
 * box holding the item shows the text.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

public class AShadedItem
{
	private int m_nHasShade;
	private String m_strTextForShade;

	public AShadedItem(int nHasShade, String strTextForShade)
	{
		m_nHasShade = nHasShade;
		m_strTextForShade = strTextForShade;
	}

	/**
	 * Returns the shade check state.
	 */
	public int hasShade()
	{
		return m_nHasShade;
	}

	@Override
	public String toString()
	{
		return m_strTextForShade;
	}
}
