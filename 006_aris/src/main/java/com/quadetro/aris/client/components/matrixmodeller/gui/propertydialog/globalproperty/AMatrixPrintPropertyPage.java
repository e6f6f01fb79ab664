/*
 * Property page for the matrix print settings: landscape orientation, print scale and
 * black-and-white printing. initializePage saves the three values from the matrix model and builds
 * a print options panel on the frame's print preview model, filled with those values. apply copies
 * the panel's values back into the matrix model. reset only returns the panel to the saved values,
 * and this page offers no preview.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APrintOptionsPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixModel;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.framework.gui.APanel;

public class AMatrixPrintPropertyPage extends AMatrixPropertyPage {
	private APrintOptionsPanel m_printOptionPanel;
	private boolean m_savedPrintOrientationLandscape;
    private short m_savedPrintScale;
    private boolean m_savedBlackWhitePrinting;

	public AMatrixPrintPropertyPage(AMatrixModellerComponent comp){
		super(comp);
		}

	public String getHelpId() {
		return getResourceString("HID_MATRIX_PROPERTY_PRINT_PAGE.HLP");
	}

	public APanel getGuiPanel() {
		return m_printOptionPanel;
	}

	/**
	 * Must run before getGuiPanel, reset or apply, which use the panel created here.
	 */
	public void initializePage(){
		super.initializePage();
		m_savedPrintScale = getMatrix().getMatrixModel().getPrintScale();
		m_savedPrintOrientationLandscape = getMatrix().getMatrixModel().getPrintLandscape();
		m_savedBlackWhitePrinting = getMatrix().getMatrixModel().getPrintBlackWhite();
		m_printOptionPanel = getPrintOptionPanel();
		m_printOptionPanel.setPrintScale(m_savedPrintScale);
	 	m_printOptionPanel.setPrintBW(m_savedBlackWhitePrinting);
		m_printOptionPanel.setLandscape(m_savedPrintOrientationLandscape);
	}

	private APrintOptionsPanel getPrintOptionPanel(){
		IDocumentPrintSettings model = getMatrixComponent().getSelectedFrame()
																.getMatrixContainer().getPrintPreviewModel();
		return new APrintOptionsPanel(model.getBundle(),
									true,model, 
									getMatrixComponent().getParentFrame(), true);
	}
	
	public String getPageId() {
		return PageId.MatrixPrintPage.toString();
	}

	public String getTitle() {
		return getResourceString("ID_PROPERTY_PAGE.Print.TRI");
	}

	public boolean canDoPreview() {
		return false;
	}

	public boolean preview() {
		return false;
	}

	/**
	 * Only the panel is restored here; the matrix model changes when apply runs afterwards.
	 */
	public boolean reset() {
		m_printOptionPanel.setPrintBW(m_savedBlackWhitePrinting);
		m_printOptionPanel.setPrintScale(m_savedPrintScale);
		m_printOptionPanel.setLandscape(m_savedPrintOrientationLandscape);
		return true;
	}

	public boolean isDataChangedByUser() {
		return !isReadOnly();
	}

	public boolean apply() {
		// Write access is checked on the matrix selected now, not on the value cached by the base
		// class; without it nothing is written, but true is still returned.
		if(getMatrix().hasWriteAccess()){
			AMatrixModel matrixModel = getMatrix().getMatrixModel();
			matrixModel.setPrintLandscape(m_printOptionPanel.getLandscape());
			matrixModel.setPrintScale(m_printOptionPanel.getPrintScale());
			matrixModel.setPrintBlackWhite(m_printOptionPanel.getPrintBW());
		}
		return true;
	}

}
