/*
 * Holds a plain string as a read-only, resizable statistics table cell. It is edited through a
 * lazily created single-line editor and drawn by the shared string renderer. Its temporary file
 * form is the string itself, with null written as an empty string, so a null value comes back as
 * an empty one.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimStringValueRenderer;
import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;

import javax.swing.Icon;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ASimStatisticStringValue extends ASimStatisticValue
{
   private String m_value;

   /**
    * Only a non-empty value asks the base class for a height; null or empty text keeps the table's
    * standard row height.
    */
   @Override
   public int getPreferedRowHeight(javax.swing.JTable table, int row, int column)
   {
      if (m_value != null && !"".equals(m_value))
         return super.getPreferedRowHeight(table, row, column);
      else
         return table.getRowHeight();
   }
   
	public ASimStatisticStringValue(String value)
	{
      this (value, null);
      setEditable(false);
	}

	public ASimStatisticStringValue(String value, Icon icon)
	{
		setValue((Object)value);
		setResizable(true);
		setEditable(false);
	}

	public void setValue(Object v)
	{
		m_value = (String) v;
	}
	
	public Object getValue() {
		return m_value;
	}
	
	public String getValueForTmpFile() {
		return m_value == null ? "" : m_value;
	}
	
	/**
	 * Returns null for null input; any other string, the empty string included, becomes a new
	 * cell.
	 */
	public ASimStatisticStringValue createFromTmpValue(String strValue) {
		if (null != strValue) {
			return new ASimStatisticStringValue(strValue);
		}
		return null;
	}

	public String toString()
	{
		return m_value;
	}

	public TableCellEditor getCellEditor()
	{
	   if (null == m_editor)
	   {
		   m_editor = new ASingleLineEditor();
		}
	   return m_editor;
	}

	public TableCellRenderer getCellRenderer()
	{
      if (null == m_renderer)
      {
         m_renderer = ASimStringValueRenderer.theInstance();
      }
      return m_renderer;
	}
	
	public String getStringValue() {
		return (String) getValue();
	}
}
