package com.quadetro.framework.gui.table.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import com.quadetro.utils.os.OperatingSystemHelper;

import org.junit.jupiter.api.Test;

/**
 * The demo ExcelTableAdapter.main shows a 4x4 table (cell i,j holds i*10+j) whose selected cell is
 * copied to the clipboard, as a line of tab separated cells.
 */
class ExcelTableAdapterJobTest {

	@Test
	void copyPutsTheSelectedCellOnTheClipboard() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		ALookAndFeel.installLookAndFeel(true);
		ExcelTableAdapter.Frame1[] frame = new ExcelTableAdapter.Frame1[1];
		SwingUtilities.invokeAndWait(() -> {
			frame[0] = new ExcelTableAdapter.Frame1();
			frame[0].setVisible(true);
		});
		try {
			AInputTable table = frame[0].jTable1;
			assertEquals(4, table.getRowCount());
			assertEquals("23", String.valueOf(table.getValueAt(2, 3).getValue()));

			SwingUtilities.invokeAndWait(() -> {
				JTable jTable = table.getTable();
				jTable.changeSelection(2, 3, false, false);
				KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, OperatingSystemHelper.getActionEventCtrlMask(), false);
				jTable.getActionForKeyStroke(copy).actionPerformed(new ActionEvent(jTable, ActionEvent.ACTION_PERFORMED, "Copy"));
			});
			String copied = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
			assertEquals("23\n", copied);
		} finally {
			frame[0].dispose();
		}
	}

	@Test
	void theTablesScrollPaneTakesANewViewportAfterUpdateUI() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		ALookAndFeel.installLookAndFeel(true);
		ExcelTableAdapter.Frame1[] frame = new ExcelTableAdapter.Frame1[1];
		SwingUtilities.invokeAndWait(() -> {
			frame[0] = new ExcelTableAdapter.Frame1();
			frame[0].setVisible(true);
		});
		try {
			SwingUtilities.invokeAndWait(() -> {
				JScrollPane pane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, frame[0].jTable1.getTable());
				pane.updateUI();
				pane.setViewport(new JViewport());
			});
		} finally {
			frame[0].dispose();
		}
	}
}
