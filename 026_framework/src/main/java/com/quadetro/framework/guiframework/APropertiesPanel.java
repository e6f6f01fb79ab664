/*
 * Shows the properties of one object in a property table, building the table model by
 * introspecting the object each time it is set.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.util.AFrameworkIntrospector;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPropertiesPanel;
import com.jidesoft.grid.PropertyPane;
import com.jidesoft.grid.PropertyTable;

import java.beans.IntrospectionException;

import javax.swing.JComponent;

@Internal
final class APropertiesPanel extends PropertyPane implements IPropertiesPanel {

	private PropertyTable m_propertyTable;
	private Object m_object;

	APropertiesPanel() {
		super();
		this.m_propertyTable = super.getPropertyTable();
		this.m_object = null;
	}

	public Object getObject() {
		return this.m_object;
	}

	public void setObject(Object object) throws IntrospectionException {
		// The object is stored before introspection, so if building the model throws, getObject
		// already returns the new object while the table keeps its old model.
		this.m_object = object;
		this.m_propertyTable.setModel(AFrameworkIntrospector
				.createPropertyTableModel(object));
		this.m_propertyTable.expandAll();
	}

	public JComponent getJComponent() {
		return this;
	}
}
