/*
 * JTable that sorts its ABaseTableModel by the clicked header column and allows selecting only one
 * row at a time.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Concrete representation of a JTable with and add-on
 * of sorting functionality.
 */
public class ATable extends JTable {

	public ATable(ABaseTableModel aModel) {
		super(aModel);

		getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// getColumnIndexAtX returns a view index, or -1 when the click is outside any
				// column, and that value is passed to sort unchanged.
				int column = getColumnModel().getColumnIndexAtX(e.getX());
				((ABaseTableModel) getModel()).sort(column);
			}
		});

		setCellSelectionEnabled(false);
		setRowSelectionAllowed(true);
		setColumnSelectionAllowed(false);
		getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With column reordering off, view and model column indices stay equal, so the header
		// index from the click is valid for the model.
		getTableHeader().setReorderingAllowed(false);
	}
}
