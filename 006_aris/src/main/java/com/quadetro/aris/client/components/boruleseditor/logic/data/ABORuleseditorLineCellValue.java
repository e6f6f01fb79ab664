/*
 * Holds one line of text as a table cell value, with a fixed view type of 4 and a read-only flag
 * set when the view type string is "ReadOnly".
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

public class ABORuleseditorLineCellValue implements IBORuleseditorCellValue
{
  private String m_Line;
  private boolean m_IsReadOnly;

  public ABORuleseditorLineCellValue( String a_ViewType, String a_Line )
  {
    m_Line = a_Line;
    // Any other view type string, a different letter case included, leaves the cell editable.
    setReadOnly( a_ViewType.equals( "ReadOnly" ) );
  }


	/**
	 * @see com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue#getValue()
	 */
	public Object getValue()
	{
		return m_Line;
	}

	/**
	 * @see com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue#setValue(java.lang.Object)
	 */
	public void setValue(Object a_Object)
	{
		// A non-String value throws ClassCastException.
		m_Line = (String) a_Object;
	}


  /**
   * @see com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue#getViewType()
   */
  public int getViewType()
  {
    return 4;
  }

  /**
   * @see com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue#isReadOnly()
   */
  public boolean isReadOnly()
  {
    return m_IsReadOnly;
  }

  /**
   * @see com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue#setReadOnly(boolean)
   */
  public void setReadOnly( boolean a_IsReadOnly )
  {
    m_IsReadOnly = a_IsReadOnly;
  }


  /**
   * @see com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue#getStringValue()
   */
  public String getStringValue()
  {
    // After erase the line is null, so this throws NullPointerException while getValue returns
    // null.
    return m_Line.toString();
  }


	/**
	 * @see com.quadetro.aris.client.components.boruleseditor.logic.data.IBORuleseditorCellValue#erase()
	 */
	public void erase() {
		m_Line = null;
	}


}
