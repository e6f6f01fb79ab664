/*
 * Lets the user switch edge symbol types on or off for a designer frame. startDialog opens an
 * AActionDialog whose single page lists the frame's edge symbols in a two-column table, with a
 * checkbox holding each symbol's enabled flag beside the symbol itself. When the page is applied,
 * the checkbox values are written back to the symbols, the designer document is notified of a
 * change and a presentation selection-changed event is sent.
 */
package com.quadetro.aris.client.components.bodesigner.navigation;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbolHandler;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

@SuppressWarnings("serial")
public class AEdgeFilterDialog {
	
	private final ADesignerFrame m_frame;
	/**
	 * Set when the content page builds its table and read back in pressedOk; this is the only link
	 * between the page and the data it writes.
	 */
	private JTable m_table = null;
	
	public AEdgeFilterDialog(ADesignerFrame frame) {
		m_frame = frame;
	}
	
	private ADesignerFrame getFrame() {
		return m_frame;
	}
	
	public void startDialog() {
		new AActionDialog(getFrame().getDesignerComp().getParentFrame(), createDialogHandler()).startDialog();
	}
	
	private ADefaultActionDialogHandler createDialogHandler() {
		return new ADefaultActionDialogHandler(getString("EdgeFilter", "DBT"), "EdgeFilter", new AContentPage());
	}
	
	private IResourceBundle getBundle() {
		return getFrame().getBundle();
	}
	
	private String getString(String key0, String key1) {
		return getBundle().getString(createResKey(key0, key1));
	}
	
	private static String createResKey(String key0, String key1) {
		// Example: getString("EdgeFilter", "DBT") looks up "ID_EDGE_FILTER_DIALOG.EdgeFilter.DBT".
		return "ID_EDGE_FILTER_DIALOG." + key0 + '.' + key1;
	}
	
	private class AContentPage extends ADefaultPage {
		
		private AContentPage() {
			initUI();
		}
		
		private void initUI() {
			ALayoutablePanel panel = (ALayoutablePanel) getGuiPanel();
			panel.add(new AInfoPane(getString("InfoPane", "STR")), AResizing.HORIZONTAL);
			panel.add(createEdgeTypeList(), AResizing.BOTH);
		}
		
		private JScrollPane createEdgeTypeList() {
			m_table = createTable(getSymbolHandler().getEdgeSymbols(false));
			return new JScrollPane(m_table);
		}
		
		private ASymbolHandler getSymbolHandler() {
			return getFrame().getSymbolHandler();
		}
		
		private JTable createTable(ASymbol[] symbols) {
			
			// Row i holds symbol i: column 0 is its current enabled flag, column 1 is the symbol
			// itself, which pressedOk reads back.
			Object[][] tableData = new Object[symbols.length][2];
			for (int i = 0; i < symbols.length; ++i) {
				tableData[i][0] = symbols[i].isEnabled() ? Boolean.TRUE : Boolean.FALSE;
				tableData[i][1] = symbols[i];
			}
			String[] columnNames = new String[] { "", "" };
			ATable table = new ATable(tableData, columnNames) {
				
				@Override
				public boolean isCellEditable(int row, int col) {
					// Only the checkbox column can be edited; the symbol column only displays.
					return col == 0;
				}
				
				@Override
				public Class getColumnClass(int columnIndex) {
					// Returning Boolean.class for column 0 makes JTable draw and edit that column
					// as checkboxes.
					return columnIndex == 0 ? Boolean.class : ASymbol.class;
				}
			};
			// The header is removed, which is why both column names can be empty.
			table.setTableHeader(null);
			TableColumnModel columnModel = table.getColumnModel();
			columnModel.getColumn(0).setMaxWidth(30);
			columnModel.getColumn(1).setCellRenderer(new ASymbolCellRenderer());
			table.setPreferredScrollableViewportSize(new Dimension(300, 160));
			return table;
		}
		
		public String getHelpId() {
			return getBundle().getString("HID_EDGE_FILTER_DIALOG.HLP");
		}
		
		@Override
		public boolean apply() {
			// The symbols are updated and the document notified before the default apply runs.
			pressedOk();
			return super.apply();
		}
		
		private void pressedOk() {
			// Each row's checkbox value is written to the symbol in the same row, so every listed
			// symbol is set, changed or not.
			for (int i = 0; i < m_table.getRowCount(); i++) {
				((ASymbol) m_table.getValueAt(i, 1)).setEnabled(((Boolean) m_table.getValueAt(i, 0)).booleanValue());
			}
			getFrame().getDesignerDocument().notifyDocumentChanged(false);
			// Mitteilen das Selektion sich veraendert hat. Aufgrund aendert sich mglw. die Explosion
			SendEventHelper.sendPresentationSelectionChangedEvent(getFrame().getDesignerDocument());
		}
	}
}
