package com.quadetro.aris.client.components.boruleseditor.logic.data;

/**
 * Cell value backed by a Boolean.
 */
public class ABORuleseditorCheckBoxCellValue implements IBORuleseditorCellValue
{
	private Boolean m_Bool;
	private boolean m_IsReadOnly;

	/**
	 * Erzeugt das Objekt m_Bool. 
	 * @param readOnly
	 * @param b 
	 */
	public ABORuleseditorCheckBoxCellValue(String readOnly, Boolean b)
	{
		m_Bool = b;
		// Only the exact string "ReadOnly" makes the cell read-only; a null argument throws.
		setReadOnly(readOnly.equals("ReadOnly"));
	}
	
	/**
	 * Liefert Objekt m_Bool.
	 * @return m_Bool
	 */
	public Object getValue()
	{
		return m_Bool;
	}

	/** 
	 * Über Parameter wird Objekt m_Bool manipuliert.
	 * @param value (Objekt)
	 */
	public void setValue(Object value)
	{
		// A non-Boolean value throws ClassCastException; null is stored.
		m_Bool = (Boolean)value;
	}

	/**
	 * wählt aus, ob ein Textfeld, eine Auswahlliste, etc. gezeichnet wird.
	 * @return Ansichtstyp
	 */
	public int getViewType()
	{
		return 2;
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
		// Returns "Yes" or "No". A null value, for example after setValue(null), throws
		// NullPointerException.
		return m_Bool.booleanValue()?"Yes":"No";
	}

	/** {@inheritDoc})**/
	public void erase()
	{
		
	}
}
