package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.awt.Color;

public class ABORuleseditorColorCellValue implements IBORuleseditorCellValue
{
	private Color m_Color;
	private boolean m_IsReadOnly;

	/**
	 * Erzeugt das Objekt m_Color. 
	 * @param readOnly
	 * @param value 
	 */
	public ABORuleseditorColorCellValue(String readOnly, Color value)
	{
		m_Color = value;
		// Only the exact string "ReadOnly" makes the cell read-only.
		setReadOnly(readOnly.equals("ReadOnly"));
	}
	
	/**
	 * Liefert Objekt m_Color.
	 * @return m_Color
	 */
	public Object getValue()
	{
		return m_Color;
	}

	/** 
	 * Über Parameter wird Objekt m_Color manipuliert.
	 * @param value (Objekt)
	 */
	public void setValue(Object value)
	{
		// A non-Color value throws ClassCastException.
		m_Color = (Color)value;
	}

	/**
	 * wählt aus, ob ein Textfeld, eine Auswahlliste, etc. gezeichnet wird.
	 * @return Ansichtstyp
	 */
	public int getViewType()
	{
		return 3;
	}

	/**
	 * Liefert boolean m_IsReadOnly.
	 * @return m_IsReadOnly
	 */
	public boolean isReadOnly()
	{
		return m_IsReadOnly;
	}

	/**
	 * Über den Parameter wird boolean m_IsReadOnly gesetzt.
	 * @param paraReadOnly (boolean)
	 */
	public void setReadOnly(boolean paraReadOnly)
	{
		m_IsReadOnly = paraReadOnly;
	}

	/** {@inheritDoc})**/
	public String getStringValue()
	{
		// Farbe als RGB-Ganzzahl
		Color c = m_Color;
		// Packs the colour as red*65536 + green*256 + blue and ignores alpha. For example,
		// (255,128,0) gives 16744448. Throws after erase because m_Color is then null.
		return Integer.toString((c.getBlue()+(c.getGreen()*256)+(c.getRed()*65536)));
	}

	/** {@inheritDoc})**/
	public void erase()
	{
		m_Color = null;
	}
}
