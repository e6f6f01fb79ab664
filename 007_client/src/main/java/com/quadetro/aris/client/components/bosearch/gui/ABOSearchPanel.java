/*
 * Lays out the search dialog's panel: an input area of three rows above a result table. Each
 * control is made by a small factory method that also registers it with one
 * ABOSearchPanelMediator, which the result table shares. The rows hold the analysis-object and
 * name boxes, then KPI, operator and value, then the start, search-in-result and clear buttons
 * placed in the dialog's own buttons panel. Order matters: the mediator must exist before any
 * control is made, and its init runs only after all input controls are registered.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * ABOSearchPanel
 *
 */
class ABOSearchPanel 
extends ALayoutablePanel 
{

    private ABOSearchPanelMediator m_searchPanelMediator = null;
    private IResourceBundle m_resourceBundle = null;
    private ABOResultTablePanel m_ResultTablePanel = null;
    private ABOSearchDialog m_searchDialog = null;
    private ABOSearchDialogInput m_searchDialogInput = null;


    public ABOSearchPanel( 
        ABOSearchDialogInput pInput, 
        ABOSearchDialog p_SearchDialog,
        ABOSearchPage p_Page
        )
    {
    	m_searchDialog = p_SearchDialog;
    	m_searchDialogInput = pInput;
        m_resourceBundle = m_searchDialogInput.getRessourceBundle();
        // Created before the panels below, because each factory method registers its control with
        // this mediator.
        m_searchPanelMediator = new ABOSearchPanelMediator(m_searchDialogInput, p_Page);
		// The input area grows only horizontally, while the result table grows both ways and so
		// takes any extra height.
		this.addPanel( createInputPanel(), 		AResizing.HORIZONTAL	);
		this.addPanel( createResultTablePanel(),  AResizing.BOTH );
    }

    protected
    ALayoutablePanel
    createInputPanel()
    {
        ALayoutablePanel pNewInputPanel = new ALayoutablePanel();
		// Erste Zeile
    	ARow pRow0 = new ARow();
    	pRow0.add(createAnalisysObjectPanel(), AResizing.HORIZONTAL);
		pRow0.add(createAnalisysObjectNamePanel(), AResizing.HORIZONTAL);
    	pNewInputPanel.add(pRow0);        
    	// Zweite Zeile
    	ARow pRow1 = new ARow();
        createKPINamePanel();
    	pRow1.add(createKPINamePanel(), AResizing.HORIZONTAL);
    	pRow1.add(createKPIOperatorPanel(), AResizing.NONE);
    	pRow1.add(createKPIValuePanel(), AResizing.HORIZONTAL);
    	pNewInputPanel.add(pRow1);
    	// Dritte Zeile
		ARow pRow2 = new ARow();
		pRow2.add( createButtonPanel(), AResizing.HORIZONTAL );
    	pNewInputPanel.add(pRow2);
        // Runs after all three rows exist, so every input control and button is registered before
        // the mediator initializes. The result table is registered later, in
        // createResultTablePanel.
        m_searchPanelMediator.init();
        pNewInputPanel.fillGap();
		return pNewInputPanel;
    }

    protected ALayoutablePanel createResultTablePanel() {
        // Builds and registers the result table only once; later calls reuse it but still call
        // fillGap.
        if (m_ResultTablePanel == null){
        	m_ResultTablePanel = new ABOResultTablePanel(m_searchDialog.getSearchComponent(), m_searchDialogInput, m_searchPanelMediator);
        	m_searchPanelMediator.registerResultPanel(m_ResultTablePanel);
        }
        m_ResultTablePanel.fillGap();
        return m_ResultTablePanel;
    }

	private AButtonsPanel createButtonPanel() {
		// Uses the delegated dialog's buttons panel rather than a new one, inserting at indices 0,
		// 1 and 2 so the three buttons come first, in the order start, search-in-result, clear.
		AButtonsPanel pButtonPanels = m_searchDialog.getButtonsPanel();
		pButtonPanels.add(createStartButton(), 0);
		pButtonPanels.add(createSearchInResultButton(), 1);
		pButtonPanels.add(createClearResultButton(), 2);
    	return pButtonPanels;
	}

	private ALabelPanel createAnalisysObjectPanel()
    {
        AComboBox comboBoxNode = createAnalysisObjectComboBox();
        ALabelPanel pLabelPanel = new ALabelPanel(m_resourceBundle);
        pLabelPanel.add( "BOSEARCH_DESCRIPTION_TREESUBJECT.TXT", ALabelPosition.ABOVE, comboBoxNode );
        return pLabelPanel;
    }

    private ALabelPanel createAnalisysObjectNamePanel()
    {
    	AComboBox analisysObjectNameField = createAnalisysObjectNameField();
        ALabelPanel pLabelPanel = new ALabelPanel( m_resourceBundle );
        pLabelPanel.add( "BOSEARCH_DESCRIPTION_TREESUBJECT_NAME.TXT", ALabelPosition.ABOVE, analisysObjectNameField );
        return pLabelPanel;
    }

	private ALabelPanel createKPINamePanel()
    {
        AComboBox KPIComboBox = createKPIComboBox();
        ALabelPanel pLabelPanel = new ALabelPanel(m_resourceBundle);
        pLabelPanel.add("BOSEARCH_DESCRIPTION_KPI.TXT", ALabelPosition.ABOVE, KPIComboBox);
        return pLabelPanel;
    }

	private ALabelPanel createKPIValuePanel()
    {
		ABOKPIValueField pKPIValueField = createKPIValueField();
        ALabelPanel pLabelPanel = new ALabelPanel(m_resourceBundle);
        pLabelPanel.add( "BOSEARCH_DESCRIPTION_KPI_VALUE.TXT", ALabelPosition.ABOVE, pKPIValueField );
        return pLabelPanel;
    }

    private ALabelPanel createKPIOperatorPanel()
    {
    	ABOOperatorComboBox pOperatorComboBox = createOperatorComboBox();
        ALabelPanel pLabelPanel = new ALabelPanel( m_resourceBundle );
		pLabelPanel.add( "BOSEARCH_DESCRIPTION_OPERATOR.TXT", ALabelPosition.ABOVE, pOperatorComboBox );
        return pLabelPanel;
    }

	private AComboBox createAnalysisObjectComboBox()
	{
        ABOAnalisysObjectComboBox pAnalisysObjectComboBox = new ABOAnalisysObjectComboBox();
        m_searchPanelMediator.registerAnalysisObjectComboBox(pAnalisysObjectComboBox);
        return pAnalisysObjectComboBox;
    }

	private AComboBox createKPIComboBox()
	{
		ABOKPIComboBox pKPIComboBox = new ABOKPIComboBox();
	    m_searchPanelMediator.registerKPIComboBox( pKPIComboBox );
		return pKPIComboBox;
	}

	private ABOOperatorComboBox createOperatorComboBox()
	{
		ABOOperatorComboBox pKPIOperatorComboBox = new ABOOperatorComboBox();
	    m_searchPanelMediator.registerOperatorComboBox( pKPIOperatorComboBox );
		return pKPIOperatorComboBox;
	}

	private ABOKPIValueField createKPIValueField()
	{
		// Unlike the other controls, the value field also receives the input and the mediator
		// itself, besides being registered with the mediator.
		ABOKPIValueField pKPIValueField = new ABOKPIValueField( m_searchDialogInput , m_searchPanelMediator);
	    m_searchPanelMediator.registerKPIValueField( pKPIValueField );
		return pKPIValueField;
	}

	private AComboBox createAnalisysObjectNameField()
	{
		ABOAnalisysObjectNameField pAnalisysObjectNameField = new ABOAnalisysObjectNameField();
		m_searchPanelMediator.registerAnalisysObjectNameField( pAnalisysObjectNameField );
		return pAnalisysObjectNameField;
	}

	private ABOSearchStartStopButton createStartButton()
	{
		ABOSearchStartStopButton pStartButton = new ABOSearchStartStopButton();
		// Zustand 1: Start-Button
		pStartButton.setButtonState( 1, 
                							m_resourceBundle.getString("BOSEARCH_START_BUTTON.BTN"));
		// Label and mnemonic come from the same resource key, as with the other two buttons.
		pStartButton.setMnemonic( m_resourceBundle.getMnemonic("BOSEARCH_START_BUTTON.BTN") );
	    m_searchPanelMediator.registerStartButton(pStartButton);
		return pStartButton;
	}

	private AButton createSearchInResultButton()
	{
		AButton pSearchInResultButton = new ABOSearchInResultButton(m_resourceBundle.getString("BOSEARCH_SEARCH_IN_RESULT_BUTTON.BTN"));
		pSearchInResultButton.setMnemonic(m_resourceBundle.getMnemonic("BOSEARCH_SEARCH_IN_RESULT_BUTTON.BTN"));
	    m_searchPanelMediator.registerSearchInResultButton(pSearchInResultButton);
		return pSearchInResultButton;
	}

	private AButton createClearResultButton()
	{
		AButton pClearResultButton = new ABOClearResultButton(m_resourceBundle.getString("BOSEARCH_CLEAR_RESULT_BUTTON.BTN"));
		pClearResultButton.setMnemonic(m_resourceBundle.getMnemonic("BOSEARCH_CLEAR_RESULT_BUTTON.BTN"));
	    m_searchPanelMediator.registerClearResultButton(pClearResultButton);
		return pClearResultButton;
	}
}
