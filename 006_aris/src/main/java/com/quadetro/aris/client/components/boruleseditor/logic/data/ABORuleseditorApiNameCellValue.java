package com.quadetro.aris.client.components.boruleseditor.logic.data;

/**
 * A cell value that carries an API name together with the table object it was chosen from.
 */
public class ABORuleseditorApiNameCellValue implements IBORuleseditorCellValue
{
	private String m_Value;
	private Object m_ApiTable;
	private boolean m_IsReadOnly;

	/**
	 * Erzeugt aus String Objekt m_Value. 
	 * @param readOnly
	 * @param apiTable
	 * @param value
	 */
	public ABORuleseditorApiNameCellValue(String readOnly, Object apiTable, String value)
	{
		m_Value = value;
		m_ApiTable = apiTable;
		// Only the exact string "ReadOnly" makes the cell read-only; any other text makes it
		// editable. A null argument throws NullPointerException.
		setReadOnly(readOnly.equals("ReadOnly"));
	}
	
	/**
	 * Liefert Objekt m_Value.
	 * @return m_Value
	 */
	public Object getValue()
	{
		return m_Value;
	}

	/** 
	 * Über Parameter wird Objekt m_Value manipuliert.
	 * @param value (Objekt)
	 */
	public void setValue(Object value)
	{
		// A non-String value throws ClassCastException; null is stored as is.
		m_Value = (String)value;
	}

	/**
	 * wählt aus, ob ein Textfeld, eine Auswahlliste, etc. gezeichnet wird.
	 * @return Ansichtstyp
	 */
	public int getViewType()
	{
		return 6;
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
		return m_Value;
	}
	
	/** {@inheritDoc})**/
	public void erase()
	{
		// Erasing clears both the name and the table reference.
		m_Value = null;
		m_ApiTable = null;
	}

	/**
	 * @return m_ApiTable
	 */
	public Object getApiTable()
	{
		return m_ApiTable;
	}
}
