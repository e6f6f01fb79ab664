/*
 * Extends the Swing cell editor contract with the component and click-count accessors that
 * DefaultCellEditor already provides.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.view.editor;

import java.awt.Component;

import javax.swing.table.TableCellEditor;

public interface IBORuleseditorTableCellEditor extends TableCellEditor {
	public Component getComponent();
	
	public void setClickCountToStart(int clickCount);
	
	public int getClickCountToStart();
}
