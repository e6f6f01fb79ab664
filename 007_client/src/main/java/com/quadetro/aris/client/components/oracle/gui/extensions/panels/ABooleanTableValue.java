/*
 * Table cell value that shows an icon when its boolean is true and no icon when false, with an
 * empty string as its value so the cell shows only the icon.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.images.AOracleIconFactory;
import com.quadetro.framework.gui.table.value.IIconTableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import javax.swing.Icon;

/**
 *  help class to display a checkboxtable
 */
public class ABooleanTableValue extends AAbstractTableValue implements IIconTableValue {

	Boolean m_bool;
	
	public ABooleanTableValue(Boolean b) {
		m_bool = b;
	}	
	public ABooleanTableValue(boolean b) {
		m_bool = b;
	}
	public ABooleanTableValue() {
		m_bool = false;
	}	
	
	@Override
	public void setValue(Object o) {
		if (o instanceof Boolean) {
			// Values that are not a Boolean are ignored, leaving the current state unchanged.
			m_bool = (Boolean) o;
		}
		
	}

	@Override
	public Object getValue() {
		return "";
	}

	public Icon getIcon() {
		if (m_bool) {						
			return AOracleIconFactory.getFactory().getIcon("htok.png");
		}
		return null;
	}
	
	public int getIconAlignment() {
		return 4;
	}

}
