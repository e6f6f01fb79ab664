/*
 * Supplies table cell editors. Column 3 gets a new AValueEditor on every request, and every other
 * column is left to the inherited factory.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.gui.controls.editors.ADefaultCellEditorFactory;

import java.awt.Frame;
import java.util.Locale;

import javax.swing.table.TableCellEditor;

class AAttrValueEditorFactory extends ADefaultCellEditorFactory
{
	public AAttrValueEditorFactory( Frame parentFrame, Locale locale ) {
		super( parentFrame, locale );
	}

	public TableCellEditor getEditor( int column ) {
		switch( column ) {
			case 3:
				return createValueEditor();

			default:
				return super.getEditor(column);
		}
	}

	private TableCellEditor createValueEditor() {
		return new AValueEditor();
	}
}
