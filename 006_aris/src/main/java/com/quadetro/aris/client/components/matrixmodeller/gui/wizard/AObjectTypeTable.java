/*
 * Table listing object types, one row per AObjInfo from the info provider. It sets up a
 * checkbox-state editor, renderers for checkbox state and symbol data, narrow checkbox columns and
 * first-letter key search. Its model reads rows through getObjInfos and getObjInfoAt. It writes
 * edits back through selectObjTypeInTable, which updates the info, adds or removes the symbol type
 * among the matrix model's visible types, then refreshes the matrix container.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.AMatrixTableFactory;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ASymbolDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;

import java.util.Collection;

import javax.swing.table.TableModel;

class AObjectTypeTable extends AMatrixTable {

	public AObjectTypeTable(final AMatrixContainer aMatrixContainer, final IObjInfoProvider infoProvider) {
		super(aMatrixContainer, infoProvider, false);
		init();
	}

	private IObjInfoProvider getObjInfoProvider() {
		// The constructor's parameter type ensures that the stored provider implements
		// IObjInfoProvider.
		return (IObjInfoProvider) getInfoProvider();
	}

	public Collection<AObjInfo> getObjInfos() {
		return getObjInfoProvider().getObjInfos();
	}

	@Override
	protected void initEditors() {
		setEditor(AMatrixTableFactory.ACheckBoxState.class);
	}

	@Override
	protected void initRenderer() {
		setRenderer(AMatrixTableFactory.ACheckBoxState.class);
		setRenderer(ASymbolDataProvider.class);
	}

	@Override
	protected void initKeyboardActions() {
		addKeyListener(new ATableKeyHandler(this));
	}

	@Override
	protected void initColumnModel() {
		// Columns 1 and 2 hold checkboxes, and capping them at 60 pixels leaves the spare width to
		// the symbol column.
		getColumnModel().getColumn(1).setMaxWidth(60);
		getColumnModel().getColumn(2).setMaxWidth(60);
	}

	@Override
	protected TableModel initModel() {
		return new AObjTypeTableModel(this);
	}

	@Override
	protected boolean drawSeparatorAt(final int row) {
		return false;
	}

	protected AObjInfo getObjInfoAt(final int row) {
		// Collection has no index, so this counts entries in iteration order. For example, row 2
		// returns the third entry, and a row past the end returns null.
		int c = 0;
		for (AObjInfo objInfo : getObjInfoProvider().getObjInfos()) {
			if (c++ == row) {
				return objInfo;
			}
		}
		return null;
	}

	protected void selectObjTypeInTable(final Object value, final int row, final int col) {
		AObjInfo aObjInfo = getObjInfoAt(row);
		Boolean checkBoxSelected = (Boolean) value;
		// Tells the matrix model which axis to change, and any column other than 1 counts as the
		// column axis.
		boolean inRow = (col == 1);
		switch (col) {
		case 1:
			aObjInfo.setVisibleInRow(checkBoxSelected);
			break;
		case 2:
			aObjInfo.setVisibleInColumns(checkBoxSelected);
			break;
		default:
		}

		if (checkBoxSelected) {
			getMatrixContainer().getMatrix().getMatrixModel()
					.addVisibleObjectSymbolTypes(inRow, aObjInfo.getSymbolTypeNum());
		} else {
			getMatrixContainer().getMatrix().getMatrixModel()
					.removeVisibleObjectSymbloTypes(inRow, aObjInfo.getSymbolTypeNum());
		}

		// Refreshing after the model change makes the matrix show the new set of visible types.
		getMatrixContainer().refresh(true);
	}
}
