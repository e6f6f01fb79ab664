/*
 * Renders vocabulary table cells with one reused opaque label, colouring the text by asset model
 * validation and the background by editability and selection.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer für ungültige Zellinhalte
 */
public class BRDesignerVocabularyTableRenderer extends JLabel implements TableCellRenderer {
	/**
	 * Standard Konstruktor
	 */
	public BRDesignerVocabularyTableRenderer() {
		// A JLabel is transparent by default, so without this the per-cell background colour would
		// not be painted.
		setOpaque(true);
	}

	/**
	 * Gibt das Renderer-Component zurück
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {

		setText((String) value);

		ATableControlManager.adjustHeight(this, table, row);
		ATableControlManager.setBorder(this, isSelected && hasFocus);

		// The cast requires every table using this renderer to have an
		// ABRDesignerVocabularyTableModel, since validation asks the model for its matrix id and
		// asset model API.
		ABRDesignerVocabularyTableModel model = (ABRDesignerVocabularyTableModel) table
				.getModel();
		
		// Cell data is validated for every matrix except matrix 1
		if (model.getMatrixId() != 1) {
			// Validation for cell data
			Color foreground = model.getAssetModelAPI().isCellValid(
					model.getMatrixId(), column, row) ? ALookAndFeel
					.getBlack() : Color.RED;
			setForeground(foreground);
		} else {
			setForeground(ALookAndFeel.getBlack());
		}

		// Editable selected cells get the selection colour and editable unselected cells white.
		// Read-only cells get the toolbar background whether selected or not.
		Color background = table.getModel().isCellEditable(row, column) ? (isSelected ? ALookAndFeel
				.getControlSelectionColor()
				: ALookAndFeel.getWhite())
				: ALookAndFeel.getToolbarBackgroundColor();
		setBackground(background);

		return this;
	}
}
