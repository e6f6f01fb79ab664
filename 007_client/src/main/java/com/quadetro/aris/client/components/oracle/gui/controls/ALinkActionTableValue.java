/*
 * Wraps a table cell value in HTML that shows it as blue, bold, underlined text, and hands the
 * table a shared single-line renderer for it.
 */
package com.quadetro.aris.client.components.oracle.gui.controls;

import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import javax.swing.table.TableCellRenderer;

public class ALinkActionTableValue extends AAbstractTableValue {

	private static final String HTML_START = "<html><font color='blue'><b><u>";
	private static final String HTML_END = "</u></b></font></html>";
	
	String m_value = null;
	
	public ALinkActionTableValue(String aValue) {
		m_value = HTML_START + aValue + HTML_END;
	}

	public TableCellRenderer getCellRenderer() {
		if (m_renderer == null)
			m_renderer = ASingleLineRenderer.theInstance();
		return m_renderer;
	}
        
	@Override
	public void setValue(Object aObject) {
                // A null argument throws here, while the constructor would show a null as the text
                // null.
                m_value = HTML_START + aObject.toString() + HTML_END;
	}

	@Override
	public Object getValue() {
                
		return m_value;
	}

}
