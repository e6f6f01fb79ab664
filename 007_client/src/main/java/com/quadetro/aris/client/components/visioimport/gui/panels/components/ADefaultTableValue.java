/*
 * Holds the value of one table cell together with how it is shown and edited: editability, sort
 * position, tooltip, resizability, icon, renderer and editor, plus a typed selected item and a
 * class tag. The table framework reads these through ITableValue, and the text/icon renderers read
 * them through ITextIconValue. Sorting and displayed text both come from the wrapped value's
 * toString, so that value must be non-null whenever the cell is compared or rendered as text.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components;

import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The type parameter only types the selected item; the cell value itself is an untyped Object.
 */
public class ADefaultTableValue<T> implements ITableValue, ITextIconValue
{
	private Object m_value;

	private boolean m_editable;

	private int m_orderNum;

	private String m_tooltipText;

	private boolean m_resizable;

	private Icon m_icon;

	private TableCellRenderer m_tableCellRenderer;

	private TableCellEditor m_tableCellEditor;

	private T m_selectedItem;
	
	/**
	 * Stored only by setType and read only by getType; no other logic here uses it.
	 */
	private Class m_type;

	public ADefaultTableValue()
	{
	}

	/**
	 * Delegates to the full constructor with no renderer, so the framework's default renderer
	 * applies unless one is set later.
	 */
	public ADefaultTableValue(Object value, boolean editable, int orderNum, String tooltipText, boolean resizable, Icon icon)
	{
		this(value, editable, orderNum, tooltipText, resizable, icon, null);
	}

	/**
	 * Delegates to the full constructor with no icon, so getIcon returns null for such cells.
	 */
	public ADefaultTableValue(Object value, boolean editable, int orderNum, String tooltipText, boolean resizable, TableCellRenderer tableCellRenderer)
	{
		this(value, editable, orderNum, tooltipText, resizable, null, tableCellRenderer);
	}

	/**
	 * The editor, selected item and type are not set here; they start as null until their setters
	 * are called.
	 */
	public ADefaultTableValue(Object value, boolean editable, int orderNum, String tooltipText, boolean resizable, Icon icon, TableCellRenderer tableCellRenderer)
	{
		m_value = value;
		m_editable = editable;
		m_orderNum = orderNum;
		m_tooltipText = tooltipText;
		m_resizable = resizable;
		m_icon = icon;
		m_tableCellRenderer = tableCellRenderer;
	}

	public Class getType()
	{
		return m_type;
	}

	public void setType(Class c)
	{
		m_type = c;
	}
	
	/**
	 * Compares both values' toString text with the locale's rules. Only SORT_ALPHA_ASCENDING keeps
	 * the order; any other sort order negates it. For example, if "Apple" against "Banana" gives a
	 * negative number, every non-ascending order makes it positive, so Banana sorts first.
	 */
	public int compare(ITableValue objToCompare, ASortOrder sortOrder, Locale locale)
	{
		int result = ATextHelper.compareStrings(getValue().toString(), objToCompare.getValue().toString(), locale);
		if (sortOrder.equals(ASortOrder.SORT_ALPHA_ASCENDING))
		{
			return result;
		}
		else
		{
			return -result;
		}
	}

	public void setTableCellEditor(TableCellEditor editor)
	{
		m_tableCellEditor = editor;
	}

	public TableCellEditor getCellEditor()
	{
		return m_tableCellEditor;
	}

	public TableCellRenderer getCellRenderer()
	{
		return m_tableCellRenderer;
	}

	public void setTableCellRenderer(TableCellRenderer renderer)
	{
		m_tableCellRenderer = renderer;
	}

	public Object getValue()
	{
		return m_value;
	}

	public void setValue(Object value)
	{
		m_value = value;
	}

	public boolean isEditable()
	{
		return m_editable;
	}

	public void setEditable(boolean editable)
	{
		m_editable = editable;
	}

	public int getOrderNum()
	{
		return m_orderNum;
	}

	public void setOrderNum(int orderNum)
	{
		m_orderNum = orderNum;
	}

	public String getTooltipText()
	{
		return m_tooltipText;
	}

	public void setTooltipText(String tooltipText)
	{
		m_tooltipText = tooltipText;
	}

	public boolean isResizable()
	{
		return m_resizable;
	}

	public void setResizable(boolean resizable)
	{
		m_resizable = resizable;
	}

	/**
	 * Unlike the field getters, this calls toString on the value and so fails when the value is
	 * null.
	 */
	public String getText()
	{
		return getValue().toString();
	}

	public Icon getIcon()
	{
		return m_icon;
	}

	public T getSelectedItem()
	{
		return m_selectedItem;
	}

	public void setSelectedItem(T selectedItem)
	{
		m_selectedItem = selectedItem;
	}

}
