/*
 * Builds the editing panel for one matrix header, either the row header or the column header, and
 * hands its current values to the owning property page. The constructor reads the header view from
 * the selected frame's matrix container and creates one preview. It gives that same preview to
 * both the orientation and the alignment chooser, then stacks three rows: title, choosers plus
 * preview, and the size field. Every input is read-only when the matrix lacks write access. The
 * getters and setters only touch the widgets, so nothing reaches the matrix until the page applies
 * them.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AHeader;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

class AMatrixHeaderOptionsPanel extends ALayoutablePanel {
	private boolean m_bIsRowHeader;
	private AMatrixModellerComponent m_matrixComponent;
	/**
	 * Header size shown in the size field; the -1 default is replaced by the constructor argument
	 * before the field is built.
	 */
	private int m_matrixCellSize = -1;
	private final int MIN_SCALE_VALUE = 10;
	private final int MAX_SCALE_VALUE = 30000;	
	private ALimitedCanonicalTextField m_titleTF;
	private AIntField m_intField;
	private ADirectionPanel m_directionPanel;
	private ADirectionPanel m_alignmentPanel;

	
	public AMatrixHeaderOptionsPanel(AMatrixModellerComponent in_matrixComponent,
							   boolean in_bIsRowHeader, String title,
							   MatrixHeaderOrientation orientation, MatrixHeaderAlignment alignment,
							   int in_matrixCellSize) {
					
		// These fields are set before anything else because isRowHeader, getMatrixComponent and
		// getBundle, used just below, read them.
		m_matrixComponent = in_matrixComponent;
		m_bIsRowHeader = in_bIsRowHeader;
		m_matrixCellSize = in_matrixCellSize;
		AHeader headerView;
		if (isRowHeader())
			headerView = getMatrixComponent().getSelectedFrame().getMatrixContainer().getRowView();
		else
			headerView = getMatrixComponent().getSelectedFrame().getMatrixContainer().getColumnView();
		
		AMatrix matrix = getMatrix();
		// Both choosers receive this same preview object, so the page shows a single preview
		// whichever chooser is used.
		IPreviewPanel previewPanel = APreviewPanel.getPreviewPanel(headerView, getBundle()); 
		
		m_directionPanel = ADirectionPanel.getOrientationPanel(orientation, previewPanel, matrix.hasWriteAccess(), getBundle());
		m_alignmentPanel = ADirectionPanel.getAlignmentPanel(alignment, previewPanel, matrix.hasWriteAccess(), getBundle());
		
		// The title row is added first so it sits above the row of choosers and the size row.
		adTitlePanel(this,title);
		ARow row = new ARow();
		ARow intFieldRow = new ARow();
		row.add(m_directionPanel,AResizing.NONE);
		row.add(m_alignmentPanel,AResizing.NONE);
		row.add(previewPanel.getPanel(), AResizing.NONE);
		intFieldRow.add(createIntFieldLabelPanel(), AResizing.NONE);
		
		add(row,ASpace.NONE,ASpace.LINESPACE);
		add(intFieldRow,ASpace.NONE,ASpace.LINESPACE);
		fillGap();
	}

    /**
     * Creates the size field and keeps it in m_intField, which getMatrixCellSize and
     * setMatrixCellSize use; the label key differs for a row header and a column header.
     */
    public  ALabelPanel createIntFieldLabelPanel(){
    	ALabelPanel hightPanel = new ALabelPanel( getBundle() );
    	// header size is limited to the range MIN_SCALE_VALUE..MAX_SCALE_VALUE
		String invalidNumberErrorString = 
		getBundle().getString("ID_OBJECT_PROPERTY_PAGE.wrongValueMessage.INF");
		
		// The bundle text is handed to the field as its message for a wrong value.
		m_intField = new AIntField(MIN_SCALE_VALUE, MAX_SCALE_VALUE,
				invalidNumberErrorString);
		m_intField.setReadOnly(!getMatrix().hasWriteAccess());
		m_intField.setValue(m_matrixCellSize);
		
		if (isRowHeader())
			hightPanel.add("ID_PROPERTY_PAGE.With.LBI.DBI",ALabelPosition.LEFT,m_intField);
		else
			hightPanel.add("ID_PROPERTY_PAGE.Hight.LBI.DBI",ALabelPosition.LEFT,m_intField);
		return hightPanel;
    }

    

	/**
	 * Adds the title text field, in a labelled row, to parentPanel and keeps it in m_titleTF for
	 * getTitle and setTitle; the two empty panels after it share the row's horizontal space with
	 * the title.
	 */
	public void adTitlePanel(ALayoutablePanel parentPanel,String title){
		ARow firstRow = new ARow();
		ALabelPanel titlePanel = new ALabelPanel( getBundle() );
		m_titleTF = new ALimitedCanonicalTextField(15, AHeader.getTitleMaxSize());
		m_titleTF.setText(title);
		m_titleTF.setReadOnly(!getMatrix().hasWriteAccess());
		titlePanel.add("ID_PROPERTY_PAGE.Title.LBI.DBI",ALabelPosition.LEFT, m_titleTF,AResizing.HORIZONTAL);
		firstRow.add(titlePanel,AResizing.HORIZONTAL);
		firstRow.add(new ALayoutablePanel(),AResizing.HORIZONTAL);
		firstRow.add(new ALayoutablePanel(),AResizing.HORIZONTAL);
		parentPanel.add(firstRow,ASpace.LINESPACE,ASpace.LINESPACE);
	}

	public boolean isRowHeader() {
		return m_bIsRowHeader;
	}

	
	protected IResourceBundle getBundle() {
		return getMatrixComponent().getBundle();
	}
	
	/**
	 * Looked up on each call through the selected frame, so write access reflects the matrix
	 * selected at that moment.
	 */
	private AMatrix getMatrix() {
		return getMatrixComponent().getSelectedFrame().getMatrix();
	}
	
	/**
	 * @return Returns the m_matrixComponent.
	 */
	public AMatrixModellerComponent getMatrixComponent() {
		return m_matrixComponent;
	}
	
	public String getTitle(){
		return m_titleTF.getText();
	}
	
	public void setTitle(String title){
		 m_titleTF.setText(title);
	}
	
	public MatrixHeaderOrientation getHeaderOrientation(){
		return m_directionPanel.getOrientation();
	}
	
	public void setHeaderOrientation(MatrixHeaderOrientation orientation){
		m_directionPanel.setOrientation(orientation);
	}
	
	public MatrixHeaderAlignment getHeaderAlignment(){
		return m_alignmentPanel.getTextAlignment();
	}
	
	public void setHeaderAlignment(MatrixHeaderAlignment alignment){
		m_alignmentPanel.setTextAlignment(alignment);
	}
	
	/**
	 * @return Returns the header size entered in the field.
	 */
	public int  getMatrixCellSize() {
		// Returns what the field holds now, which can differ from the size the matrix uses until
		// the page applies it.
		return m_intField.getValue();
	}
	
	public void setMatrixCellSize(int size){
		m_intField.setValue(size);
	}
	
	
}
