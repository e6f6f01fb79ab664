/*
 * Property page for the title, orientation, text alignment and size of one matrix header, the row
 * header or the column header as chosen at construction. initializePage snapshots the current
 * values and builds the options panel from them. apply copies the panel's values into the header
 * data model and the matrix container, then refreshes the frame. preview applies at once, reset
 * puts the snapshot back into the panel and applies it, and cancel writes the snapshot back to the
 * matrix. initializePage must run before getGuiPanel, apply, preview or reset, since those use the
 * panel it creates.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AHeaderDataModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.gui.APanel;

public class AMatrixModelPropertyPage extends AMatrixPropertyPage{
	private boolean m_isRowHeader;
	/**
	 * Values captured by initializePage; reset and cancel restore the header to them.
	 */
	private int m_headerSizeRollBack;
	private String m_titleRollBack;
	private MatrixHeaderOrientation m_headerOrientationRollBack;
	private MatrixHeaderAlignment m_headerAlignmentRollBack;
	private AMatrixHeaderOptionsPanel m_matrixHeaderOptionsPanel;
	/**
	 * Set only at the end of initializePage, so cancel on a page that was never initialized writes
	 * nothing.
	 */
	private boolean m_isPageInitialized = false;

	public AMatrixModelPropertyPage(AMatrixModellerComponent in_component, boolean isRowHeader) {
		super(in_component);
		m_isRowHeader = isRowHeader;
	}

	public void initializePage(){
		super.initializePage();
		// Orientation and alignment are read from the matrix model's header, while the title comes
		// from the header data model that applyChanges writes to.
		m_headerOrientationRollBack = getMatrix().getMatrixModel().getHeader(isRowHeader()).getOrientation(); 
		m_headerAlignmentRollBack = getMatrix().getMatrixModel().getHeader(isRowHeader()).getAlignment(); 
		m_titleRollBack = getMatrix().getHeaderDataModel(isRowHeader()).getTitle();
		m_headerSizeRollBack = getMatrixContainer().getHeaderSize(isRowHeader());
		m_matrixHeaderOptionsPanel = 
			getMatrixHeaderOptionsPanel(m_titleRollBack, m_headerOrientationRollBack, 
										m_headerAlignmentRollBack, m_headerSizeRollBack);
		m_isPageInitialized = true;
	}
	
	public AMatrixHeaderOptionsPanel getMatrixHeaderOptionsPanel(
			String title, 
			MatrixHeaderOrientation orientation, 
			MatrixHeaderAlignment alignment,
			int size){
		return 	new AMatrixHeaderOptionsPanel(getMatrixComponent(), 
											isRowHeader(), title, 
											orientation, alignment, size);
	}

	public APanel getGuiPanel() {
		return m_matrixHeaderOptionsPanel;
	}

	public String getHelpId() {
		return getResourceString("HID_MATRIX_PROPERTY_ROW_HEADER_PAGE.HLP");
	}

	public String getPageId() {
		return isRowHeader()?PageId.MatrixOptionsPageRow.toString():
									 PageId.MatrixOptionsPageCol.toString();
	}

	public String getTitle() {
		return isRowHeader()?getResourceString("ID_PROPERTY_PAGE.Row_Header.TRI"):
								   getResourceString("ID_PROPERTY_PAGE.Column_Header.TRI");
	}

	public boolean isRowHeader() {
		return m_isRowHeader;
	}

	/**
	 * True whenever the matrix was writable when the page was built, whatever the user edited, so
	 * applyChanges writes every time on a writable matrix.
	 */
	public boolean isDataChangedByUser() {
		return !isReadOnly();
	}

	public boolean canDoPreview() {
		return true;
	}

	public boolean preview() {
		return apply();
	}

	public boolean reset() {
		m_matrixHeaderOptionsPanel.setTitle(m_titleRollBack);
		m_matrixHeaderOptionsPanel.setHeaderAlignment(m_headerAlignmentRollBack);
		m_matrixHeaderOptionsPanel.setHeaderOrientation(m_headerOrientationRollBack);
		m_matrixHeaderOptionsPanel.setMatrixCellSize(m_headerSizeRollBack);
		// Applying right after restoring the widgets makes the matrix match the snapshot as well,
		// not just the panel.
		apply();
		return true;
	}

	public boolean apply() {
		return applyChanges(m_matrixHeaderOptionsPanel.getHeaderOrientation(), 
							m_matrixHeaderOptionsPanel.getHeaderAlignment(), 
							m_matrixHeaderOptionsPanel.getTitle(), 
							m_matrixHeaderOptionsPanel.getMatrixCellSize());
	}
	
	private boolean applyChanges(MatrixHeaderOrientation matrixHeaderOrientation,
									MatrixHeaderAlignment matrixHeaderAlignment,
									String title, int headerSize) {
		if(isDataChangedByUser()){
			try {
				AHeaderDataModel dataModel = getMatrix().getHeaderDataModel(isRowHeader());
				dataModel.setOrientation(matrixHeaderOrientation);
				dataModel.setTextAlignment(matrixHeaderAlignment);
				dataModel.setTitle(title);
				if (isRowHeader())
					getMatrixContainer().setRowHeaderSize(headerSize);
				else
					getMatrixContainer().setColumnHeaderSize(headerSize);
				// GUI access and refresh come after all values are written, so the frame is
				// redrawn with the new header.
				getMatrixComponent().updateGUIAccess();
				getMatrixComponent().getSelectedFrame().refresh(true);
								
			} catch (Exception e) {
				// Any failure while writing is logged and reported as false; values written before
				// the failure stay in place.
				ADebug.printStackTrace(e);
				return false;
			}
		}
		return true;
	}

	public boolean cancel() {
		if(m_isPageInitialized)
			return applyChanges(m_headerOrientationRollBack, m_headerAlignmentRollBack, 
								m_titleRollBack,m_headerSizeRollBack);
		return true;
	}
}
