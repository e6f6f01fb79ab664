package com.quadetro.aris.client.components.boruleseditor.logic.view.renderer;

import javax.swing.table.TableCellRenderer;

/**
 * This interface is used to render table cells.
 *
 */
public interface IBORuleseditorTableCellRenderer extends TableCellRenderer {
}
