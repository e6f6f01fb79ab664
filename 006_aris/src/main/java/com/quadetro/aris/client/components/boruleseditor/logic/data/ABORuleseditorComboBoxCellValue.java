package com.quadetro.aris.client.components.boruleseditor.logic.data;

/**
 * Ist der Überträger der Informationen für eine Zelle mit Auswahlliste
 */
public class ABORuleseditorComboBoxCellValue implements IBORuleseditorCellValue
{
	/**
	 * m_Items are the choices offered and m_Selected is the cell's value. Nothing here requires
	 * the selection to be one of the items.
	 */
	private String[] m_Items;
	private String m_Selected;
	private boolean m_IsReadOnly;

	/**
	 * 
	 * Erzeugt aus String Objekt m_Value.
	 * @param readOnly
	 * @param items
	 * @param selection
	 */
	public ABORuleseditorComboBoxCellValue(String readOnly, String[] items, String selection)
	{
		m_Items = items;
		m_Selected = selection;
		// Only the exact string "ReadOnly" makes the cell read-only.
		setReadOnly(readOnly.equals("ReadOnly"));
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getValue()
	{
		return m_Selected;
	}
	
	/**
	 * Liefert Array von Strings mit Auswahl
	 * @return Auswahl
	 */
	public String[] getItems()
	{
		return m_Items;
	}

	/**
	 * Stellt die Auswahl ein
	 * @param products
	 */
	public void setItems(String[] products)
	{
		// Replaces the choices without changing the selection, so the selection may no longer be
		// among them.
		m_Items = products;
	}

	/**
	 * liefert String was in der Zelle angezeigt werden soll
	 * @return String
	 */
	public String getSelected()
	{
		return m_Selected;
	}

	/**
	 * 			{@inheritDoc}
	 */
	public void setValue(Object value)
	{
		// Writes the same field as setSelected but casts; a non-String value throws
		// ClassCastException.
		m_Selected = (String)value;
	}

	/**
	 * Zeichnet aus Aus einer Liste(Strings) den gewünschten String heraus
	 * @param selected
	 */
	public void setSelected(String selected)
	{
		m_Selected = selected;
	}

	/**
	 * wählt aus, ob ein Textfeld, eine Auswahlliste, etc. gezeichnet wird.
	 * @return Ansichtstyp
	 */
	public int getViewType()
	{
		return 0;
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
	 * @param readOnly
	 */
	public void setReadOnly(boolean readOnly)
	{
		m_IsReadOnly = readOnly;
	}

	/** {@inheritDoc})**/
	public String getStringValue()
	{
		return m_Selected;
	}
	
	/** {@inheritDoc})**/
	public void erase()
	{
		// After erasing, getItems, getValue and getStringValue all return null.
		m_Items = null;
		m_Selected = null;
	}
}
