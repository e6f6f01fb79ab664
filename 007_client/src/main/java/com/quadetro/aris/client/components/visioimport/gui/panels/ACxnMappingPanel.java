/*
 * Panel listing pairs of source and target symbols with the ARIS connection used between them,
 * plus a checkbox that callers can read and set. An anonymous table handler drives the table and
 * turns each symbol couple into three cells: the source name, the target name, and a connection
 * cell whose form depends on how many connections the couple offers. Data enters through
 * refreshlConnectionsTable and leaves through removeRows; each of these passes the list to the
 * handler and then asks the table to redraw. Choices made in a row's combo box editor are written
 * straight back into that row's couple.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels;

import com.quadetro.aris.client.components.visioimport.gui.pages.AModelMappingWizardHandler;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.ATableHandler;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.editor.ASymbolCxnTableEditor;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer.ASymbolCxnComboBoxRenderer;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer.ASymbolCxnLabelRenderer;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer.ATextIconTableRenderer;
import com.quadetro.aris.client.components.visioimport.model.AArisConnection;
import com.quadetro.aris.client.components.visioimport.model.AArisSymbolCouple;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;

/**
 * activate and transferData are empty here, so data reaches this panel only through its public
 * methods.
 */
public class ACxnMappingPanel extends AVisioImportConfigPanel {
	private IClientContainer m_container;
	
	private ALabel m_connectionPanelTitle;
	private AInputTable m_connectionsTable;
	private ACheckBox m_availableSwitchingCheckbox;
	/**
	 * Holds the couples currently shown; refresh and removal both go through it and then call
	 * updateData on the table.
	 */
	private ATableHandler<AArisSymbolCouple> m_handler;
	private ASymbolCxnTableEditor m_symbolCxnTableEditor;
	
	public ACxnMappingPanel(IClientContainer container) {
		m_container = container;
		init();
	}
	
	private void init() {
		final IResourceBundle bundle = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		
		// title
		m_connectionPanelTitle = new ALabel(bundle.getString("ID_CXNMAPPING_MAPPED_SHAPES.DBI"));
		m_connectionPanelTitle.setMnemonic(bundle.getMnemonic("ID_CXNMAPPING_MAPPED_SHAPES.DBI"));
		
		m_connectionsTable = new AInputTable("");
		m_connectionPanelTitle.setLabelFor(m_connectionsTable);
		m_connectionsTable.getTableHeader().setReorderingAllowed(false);
		ABaseTable baseTable = m_connectionsTable.getTable();
		baseTable.setRowSelectionAllowed(true);
		baseTable.setColumnSelectionAllowed(false);
		baseTable.setCellSelectionEnabled(true);
		
		m_availableSwitchingCheckbox = new ACheckBox(bundle.getString("ID_CXNMAPPING_SHOW_AVAIL_ONLY.DBI"));
		m_availableSwitchingCheckbox.setMnemonic(bundle.getMnemonic("ID_CXNMAPPING_SHOW_AVAIL_ONLY.DBI"));
		
		final ASymbolCxnLabelRenderer symbolCxnRenderer = new ASymbolCxnLabelRenderer();
		final ASymbolCxnComboBoxRenderer symbolCxnComboBoxRenderer = new ASymbolCxnComboBoxRenderer();
		final ATextIconTableRenderer textIconTableRenderer = new ATextIconTableRenderer();
		m_symbolCxnTableEditor = new ASymbolCxnTableEditor();		
		m_handler = new ATableHandler<AArisSymbolCouple>(new IColumnHeader[] {
				new ADefaultColumnHeader("vi", bundle.getString("ID_CXNMAPPING_MAPPING_SOURCE.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
				new ADefaultColumnHeader("vi", bundle.getString("ID_CXNMAPPING_MAPPING_TARGET.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
				new ADefaultColumnHeader("vi", bundle.getString("ID_CXNMAPPING_MAPPING_CONNECTION.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)}) {

			@Override
			public ITableValue[][] getTableValues() {
				// Builds one row per couple, in list order, each with three columns matching the
				// three headers.
				ITableValue[][] result = new ITableValue[m_data.size()][3];
				int record = 0;
				
				for (final AArisSymbolCouple couple : m_data) {
					// first column
					result[record][0] = new ADefaultTableValue<String>(couple.getSource().getMappedSymbol().getName(), false, 0, "", true, textIconTableRenderer);

					// second column
					result[record][1] = new ADefaultTableValue<String>(couple.getTarget().getMappedSymbol().getName(), false, 0, "", true, textIconTableRenderer);
					
					// third column
					ADefaultTableValue<?> thirdCol;
					// The connection cell takes one of three forms: with no connections it shows
					// the not-available text; with exactly one it shows that connection through
					// the label renderer; with two or more it shows the couple's selected
					// connection and gets a combo box editor.
					if (couple.getAvailableConnections().size() == 0) {
						thirdCol = new ADefaultTableValue<String>(bundle.getString("ID_CXNMAPPING_MAPPING_NOT_AVAILABLE.DBI"), true, 0, "", true, textIconTableRenderer);
					} else if (couple.getAvailableConnections().size() == 1) {
						thirdCol = new ADefaultTableValue<AArisConnection>(couple.getAvailableConnections().iterator().next(), false, 0, "", true, symbolCxnRenderer);
					} else {
						thirdCol = new ADefaultTableValue<AArisConnection>(couple.getSelectedConnection(), true, 0, "", true, symbolCxnComboBoxRenderer);
						
						// put the combobox into the editor
						AComboBox symbolCxnBox = new AComboBox();
						symbolCxnBox.addActionListener(new ActionListener() {
							
							@Override
							public void actionPerformed(ActionEvent e) {
								AComboBox comboBox = (AComboBox) e.getSource();
								couple.setSelectedConnection((AArisConnection) comboBox.getSelectedItem());
							}
						});
						symbolCxnBox.setRenderer(symbolCxnRenderer);
						DefaultComboBoxModel symbolCxnBoxModel = (DefaultComboBoxModel) symbolCxnBox.getModel();
						
						// set the connection
						AArisConnection preSelection = couple.getSelectedConnection();
						for (AArisConnection connection : couple.getAvailableConnections()) {
							symbolCxnBoxModel.addElement(connection);
						}
						
						symbolCxnBox.setSelectedItem(preSelection);
						
						thirdCol.setTableCellEditor(new DefaultCellEditor(symbolCxnBox));
					}
					result[record][2] = thirdCol;
					record++;
				}
				return result;
			}
		};
		
		// Registering the handler makes the table take its cells from getTableValues.
		m_connectionsTable.registerHandler(m_handler);
		
		// assemble the panel
		// title
		ARow titleRow = new ARow();
		titleRow.add(m_connectionPanelTitle, AResizing.NONE);
		// table
		ARow row1 = new ARow();
		row1.add(m_connectionsTable, AResizing.BOTH);
		// checkbox
		ARow row2 = new ARow();
		row2.add(m_availableSwitchingCheckbox, AResizing.NONE);

		this.add(titleRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
		this.add(row1, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
		this.add(row2);
	}
	
	private void assembleAvailableConnectionPanel() {
		// title
		ARow titleRow = new ARow();
		titleRow.add(m_connectionPanelTitle, AResizing.NONE);
		// table
		ARow row1 = new ARow();
		row1.add(m_connectionsTable, AResizing.BOTH);
	}

	@Override
	public void activate(AModelMappingWizardHandler handler) {
	}

	@Override
	public void transferData(AModelMappingWizardHandler handler) {
	}
	
	public void refreshlConnectionsTable(List<AArisSymbolCouple> data) {
		// Replaces the shown couples as a whole and then redraws.
		m_handler.setData(data);
		m_connectionsTable.updateData();
	}
	
	public void setAvailableSwitchingCheckBox(boolean selected) {
		m_availableSwitchingCheckbox.setSelected(selected);
	}
	
	public boolean isAvailableSwitchingCheckBoxSelected() {
		return m_availableSwitchingCheckbox.isSelected();
	}
	
	public void removeRows(List<AArisSymbolCouple> rowsToBeRemoved) {
		// The redraw follows the removal so that the table matches the couples the handler still
		// holds.
		m_handler.removeRows(rowsToBeRemoved);
		m_connectionsTable.updateData();
	}
	
	public int getDisplayedCouplesCount() {
		// Counts the handler's custom data, which is the same list that getDisplayedCouples
		// returns.
		return m_handler.getCustomData().size();
	}
	
	public List<AArisSymbolCouple> getDisplayedCouples() {
		return m_handler.getCustomData();
	}

	/**
	 * Returns the checkbox itself, so callers can attach listeners to it directly.
	 */
	public ACheckBox getAvailableSwitchingCheckBox() {
		return m_availableSwitchingCheckbox;
	}

	public ASymbolCxnTableEditor getSymbolCxnTableEditor() {
		return m_symbolCxnTableEditor;
	}
}
