package com.quadetro.aris.client.components.oracle.gui.controls;

import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import javax.swing.table.TableCellRenderer;

/**
 * Defines an internal link action which can be used in a TableValue,
 * rendered as blue, bold and underlined HTML text
 *
 */
public class ALinkActionTableValue extends AAbstractTableValue
{
	private static final String HTML_START = "<html><font color='blue'><b><u>";
	private static final String HTML_END = "</u></b></font></html>";
	
	String m_value;

	 
    
	public ALinkActionTableValue(String a_value)
	{
		// The value is stored already wrapped in the HTML markup, so getValue returns the markup
		// rather than the plain text. A null argument becomes the text "null".
		m_value = HTML_START + a_value + HTML_END;
	}
	
	/**
	 * Returns the TableCellRenderer and creates it if it does not exist.
	 */
	public TableCellRenderer getCellRenderer()
	{
		if ( m_renderer == null )
			m_renderer = ASingleLineRenderer.theInstance();
		return m_renderer;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#setValue(java.lang.Object)
	 */
	public void setValue( Object value )
	{
		// Passing the result of getValue back in would wrap the markup twice. A null value throws
		// NullPointerException here.
		m_value = HTML_START + value.toString() + HTML_END;
	}


	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue#getValue()
	 */
	public Object getValue()
	{
		return m_value;
	}
}
