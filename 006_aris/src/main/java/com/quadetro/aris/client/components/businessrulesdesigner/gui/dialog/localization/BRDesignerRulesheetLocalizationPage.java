package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.localization;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.ATable;

import java.util.Map;

import javax.swing.table.TableColumnModel;

/**
 * Class to localize the aliases and values preferences of a Rulesheet. Use this page to localize the values and alias
 * names of a Rulesheet.
 */
public class BRDesignerRulesheetLocalizationPage extends ADefaultPropertyAndOptionPage {

	private BRDesignerRulesheetLocalizationDialogView mDialogView;
	private ATable mTable;
	private BRDesignerRulesheetLocalizationTableModel mModel;
	
	/**
	 * Creates a new {@link BRDesignerRulesheetLocalizationPage}.
	 * @param dialogView is the parent {@link BRDesignerRulesheetLocalizationDialogView}.
	 * @param matrixId is the ID of the localized cells (alias or rulestatement).
	 * @param tabLabel is the label of this option page.
	 */
	public BRDesignerRulesheetLocalizationPage(BRDesignerRulesheetLocalizationDialogView dialogView, int matrixId, String tabLabel) {
		super(dialogView.getController().getResourceString(tabLabel));
		
		mDialogView = dialogView;
		
		mModel = new BRDesignerRulesheetLocalizationTableModel((BRDesignerRulesheet)dialogView.getController(), matrixId);
		mTable = new ATable(mModel);
		// With auto-resize off, columns keep the widths set in initializePage, and any overflow
		// scrolls horizontally.
		mTable.setAutoResizeMode(ATable.AUTO_RESIZE_OFF);
		
		// set the cell editor for this table
		BRDesignerRulesheetLocalizationTableCellEditor cellEditor = new BRDesignerRulesheetLocalizationTableCellEditor();
		TableColumnModel colModel = mTable.getColumnModel();
		for (int i = 0; i < colModel.getColumnCount(); i++) {
			colModel.getColumn(i).setCellEditor(cellEditor);
		}
		
		// set page layout
		ALayoutablePanel panel = new ALayoutablePanel();
		panel.add(mTable);
		panel.add(new AScrollPane(mTable));
		panel.fillGap();
		
		// set page panel
		setPanel(panel);
	}
	
	@Override
	public void initializePage() {
		// Each column gets a third of the LARGE page width, for example 300 for a width of 900.
		// More than three columns exceed the page width.
		int columnWidth = getPreferredSize().getOriginalSize().width / 3;
		TableColumnModel colModel = mTable.getColumnModel();
		for (int i = 0; i < colModel.getColumnCount(); i++) {
			colModel.getColumn(i).setPreferredWidth(columnWidth);
		}
	}
	
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.LARGE;
	}

	public String getHelpId() {
		return "??";
	}

	@Override
	public boolean apply() {
		BRDesignerRulesheet rulesheet = (BRDesignerRulesheet)mDialogView.getController();
		
		// Only cells edited in the table are written back. Unchanged cells are left untouched.
		for (Map.Entry<Integer, String> entry : mModel.mChangedData.entrySet()) {
			int pos = entry.getKey();
			// The key packs row above eight column bits: row 3, column 5 gives 773, and 773 & 0xFF
			// = 5, 773 >> 8 = 3.
			int col = pos & 0xFF;
			int row = pos >> 8;
			// The argument order is matrix, column, row, as in the table model.
			rulesheet.getAssetModelAPI().setCellValue(mModel.mMatrixId, col, row, entry.getValue());
		}
			
		return true;
	}
	
}
