/*
 * Stand-in for JIDE's commercial grid.PropertyPane, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.grid;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A panel that shows a property table in a scroll pane.
 */
public class PropertyPane extends JPanel {

	private final PropertyTable m_propertyTable;

	public PropertyPane() {
		this(new PropertyTable());
	}

	public PropertyPane(PropertyTable propertyTable) {
		super(new BorderLayout());
		m_propertyTable = propertyTable;
		add(new JScrollPane(propertyTable), BorderLayout.CENTER);
	}

	public PropertyTable getPropertyTable() {
		return m_propertyTable;
	}
}
