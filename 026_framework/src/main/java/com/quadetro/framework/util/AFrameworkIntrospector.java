package com.quadetro.framework.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the properties of an object in a table.
 */
public final class AFrameworkIntrospector {

	private AFrameworkIntrospector() {
	}

	/**
	 * @return a table of the object's readable bean properties: name and value, by name; a
	 *         property without write method cannot be edited. An empty table for null.
	 */
	public static TableModel createPropertyTableModel(final Object object) throws IntrospectionException {
		final List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();
		if (object != null) {
			BeanInfo info = Introspector.getBeanInfo(object.getClass(), Object.class);
			for (PropertyDescriptor property : info.getPropertyDescriptors()) {
				if (property.getReadMethod() != null) {
					properties.add(property);
				}
			}
		}
		return new AbstractTableModel() {
			public int getRowCount() {
				return properties.size();
			}

			public int getColumnCount() {
				return 2;
			}

			@Override
			public String getColumnName(int column) {
				return column == 0 ? "Name" : "Value";
			}

			public Object getValueAt(int row, int column) {
				PropertyDescriptor property = properties.get(row);
				if (column == 0) {
					return property.getDisplayName();
				}
				try {
					return property.getReadMethod().invoke(object);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				return column == 1 && properties.get(row).getWriteMethod() != null;
			}

			@Override
			public void setValueAt(Object value, int row, int column) {
				try {
					properties.get(row).getWriteMethod().invoke(object, value);
					fireTableCellUpdated(row, column);
				} catch (Exception e) {
					throw new IllegalArgumentException(e);
				}
			}
		};
	}
}
