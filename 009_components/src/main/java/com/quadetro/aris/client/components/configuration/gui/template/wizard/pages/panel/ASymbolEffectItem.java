package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

/**
 * Immutable list entry pairing a symbol effect state with the text that toString() shows.
 */
public final class ASymbolEffectItem
{
	private final int m_hasSymbolEffect;
	private final String m_textForSymbolEffect;

	public ASymbolEffectItem(int nHasSymbolEffect, String strTextForSymbolEffect)
	{
		super();
		m_hasSymbolEffect = nHasSymbolEffect;
		m_textForSymbolEffect = strTextForSymbolEffect;
	}

	public int hasSymbolEffect()
	{
		return m_hasSymbolEffect;
	}

	@Override
	public String toString()
	{
		return m_textForSymbolEffect;
	}
}
