/*
 * Extends the styled-text table cell value without adding behaviour of its own. Both constructors
 * hand the document, icon and client container to the parent, and the second also passes a
 * formatting toolbar.
 */
package com.quadetro.aris.client.common.age.timecycle;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import javax.swing.Icon;
import javax.swing.table.TableCellEditor;

public class ATimeCycleValue extends AStyledTextValue {
	TableCellEditor m_cellEditor = null;
		
	public ATimeCycleValue(AStyledDocument value, Icon aIcon, IClientContainer container) {
		super(value, aIcon, container);
	}
	
	public ATimeCycleValue(AStyledDocument value, Icon aIcon, IClientContainer container, AFormatingToolBar aToolBar) {
		super(value, aIcon, container, aToolBar);
	}

	/**
	 * Returns whatever editor the parent supplies. The m_cellEditor field is not consulted here.
	 */
	public TableCellEditor getCellEditor() {		
		return super.getCellEditor();
	}
}
