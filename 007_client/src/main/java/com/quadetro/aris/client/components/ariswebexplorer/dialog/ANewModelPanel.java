/*
 * Builds the model-type and model-name panel of the create-model dialog and keeps the dialog's OK
 * state in step with it. reactOfSelectedHouseButtons turns the selected filter buttons of the
 * house panel into a set of room numbers. createList then fills the model list with the method's
 * allowed types for those rooms, sorted by entry. reactOfSelectedListItem makes the name field
 * editable only for a non-null item. It and the document listener push validity to the dialog's
 * create-model page and refresh its OK button. Callers read the result through
 * getSelectedModelType and getTextField.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.house.AArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.house.AListBoxEntry;
import com.quadetro.aris.client.common.gui.controls.aris.house.AModelList;
import com.quadetro.aris.client.common.gui.controls.aris.house.IArisHousePanel;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogElementID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class ANewModelPanel extends ALayoutablePanel implements IArisHousePanel {

	/**
	 * Owning dialog; it supplies the bundle, the spell checker and the create-model page whose
	 * validity this panel sets.
	 */
	private ACreateModelDialog m_createDialog;

	/**
	 * Method data used to look up allowed model types per room, model type table entries and the
	 * name length limit; it is set in init.
	 */
	private IMethod m_fullMethod = null;

	private AArisHousePanel m_ArisHouse = null;

	private AModelList m_ModelList = null;
        
	/**
	 * Name field; it is created in init with the limit from getMaxTextLength, so it is null until
	 * init has run.
	 */
	private ALimitedCanonicalTextField m_textField = null;

	private IResourceBundle m_Bundle = null;        

	public Component getComponent(){
		return this;
	}

        /**
         * Creates the panel for selecting model type and model name.
         * 
         * @param createDialog Dialog for model creation.
         */
	public ANewModelPanel(ACreateModelDialog createDialog, IMethod fullMethod){
		m_createDialog = createDialog;
                // The list and the house panel must exist before init, which wires focus, labels
                // and layout around them and ends by filling the list.
                m_ModelList = new AModelList(this);
		m_ArisHouse = new AArisHousePanel(this);
		init(fullMethod);	
                // This must run after init, because init creates the text field that is registered
                // here for live spell checking in the method's locale.
                m_createDialog.getProviderComponent().getContainer().getSpellCheckerController().getSpellChecker().createLiveSpellChecker(fullMethod.getLocale()).addTextComponents(new JTextComponent[] { m_textField });
	}
	
	protected void init(IMethod fullMethod){
		m_Bundle = m_createDialog.getBundle();
		m_fullMethod = fullMethod;
		
		JScrollPane pane = new JScrollPane(m_ModelList);
		
		// model grouping label
		JLabel modelgrouping = new JLabel(m_Bundle.getString("ID_ANEWMODEL_DIALOG_MODELTYPE_LABEL.DBI")); //$NON-NLS-1$
		modelgrouping.setLabelFor(m_ModelList);
		
		// set Text Field
		setTextField(new ALimitedCanonicalTextField(getMaxTextLength()));
		getTextField().getDocument().addDocumentListener(new ADocumentListener());
                getTextField().setName(AExplorerDialogElementID.TEXTFIELD_MODEL_NAME.toString());

		
		// set next focusable components
		m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getOrgButton(),m_ModelList);
		m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getDatButton(),m_ModelList);
		m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getProcButton(),m_ModelList);
		m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getFuncButton(),m_ModelList);
		m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getPerforButton(),m_ModelList);
		// Focus moves from each house button to the list, and from the list and the house panel to
		// the name field.
		m_ModelList.setNextFocusableComponent(getTextField());		
		// Preselects the first entry; the list data is replaced by reactOfSelectedHouseButtons at
		// the end of init.
		m_ModelList.setSelectedIndex(0);
		m_ModelList.revalidate();
                m_ModelList.setName(AExplorerDialogElementID.JLIST_MODEL_TYPES.toString());
		m_ArisHouse.setNextFocusableComponent(getTextField());
		// The name stays locked until reactOfSelectedListItem receives a non-null item.
		getTextField().setEditable(false);
		// model selection label
		JLabel modelselection = new JLabel(m_Bundle.getString("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI")); //$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(modelselection, m_Bundle.getMnemonic("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI")); //$NON-NLS-1$
		modelselection.setLabelFor(m_ModelList);
				
		// model filter label
		JLabel modelfilter = new JLabel(m_Bundle.getString("ID_ANEWMODEL_DIALOG_Filter_LABEL.DBI")); //$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(modelfilter, m_Bundle.getMnemonic("ID_ANEWMODEL_DIALOG_Filter_LABEL.DBI")); //$NON-NLS-1$
		modelfilter.setLabelFor(m_ArisHouse.getOrgButton());
		
		// model type label
		JLabel modeltype = new JLabel(m_Bundle.getString("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI"));//$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(modeltype, m_Bundle.getMnemonic("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI"));//$NON-NLS-1$
		modeltype.setLabelFor(getTextField());		
				
		// Row1 holds the grouping label. Row2 holds the fixed-size house panel beside the labelled
		// scrolling list, which takes the extra space. Row3 holds the name label and field.
		ARow  row1  = new ARow();
		row1.add(modelgrouping, AResizing.HORIZONTAL);
	
		ALayoutablePanel listPanel = new ALayoutablePanel();
	
		ARow label = new ARow();
		ARow rowPane = new ARow();
		label.add(modelselection, AResizing.HORIZONTAL);
		rowPane.add(pane, AResizing.BOTH);
	
		listPanel.add(label,ASpace.LINESPACE, ASpace.NONE);
		listPanel.add(rowPane);
	
		ARow row2 = new ARow();
		
		row2.add(m_ArisHouse, AResizing.NONE);
		row2.add(listPanel, AResizing.BOTH);
		
		ALayoutablePanel modelNameSelection = new ALayoutablePanel();
		ARow modelNameRow = new ARow();
		modelNameRow.add(modeltype, AResizing.NONE);
		modelNameRow.add(getTextField(), AResizing.HORIZONTAL);
		
		modelNameSelection.add(modelNameRow,ASpace.NONE,ASpace.NONE);
	
		ARow  row3  = new ARow();
		row3.add(modelNameSelection, AResizing.HORIZONTAL);		
	
		add(row1);
		add(row2);
		add(row3, ASpace.LINESPACE, ASpace.NONE);
		
		// Fills the list to match the house buttons that are selected at this point.
		reactOfSelectedHouseButtons();
	}
        
        /**
         * Returns the currently selected model type.
         * 
         * @return Model type.
         */
	public int getSelectedModelType(){
		return m_ModelList.getSelectedModelType();
	}
	/**
	 * Refreshes the content of the listbox to meet the current 
	 * the from house selected filters
	 */
	public void reactOfSelectedHouseButtons(){

		// Returns without touching the list while the house panel is not yet assigned.
		if (m_ArisHouse == null){			
			return;
		}
		
		// Each selected button adds its three room numbers and the set holds their union. With the
		// data and process buttons selected it holds 2, 6, 10, 3, 7 and 11. With no button
		// selected, an empty set is passed on.
		Set rooms = new HashSet();

		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getOrgButton())){	//Organization
			rooms.add(new Integer(1));
			rooms.add(new Integer(5));
			rooms.add(new Integer(9));
		}
		
		if(m_ArisHouse.isButtonSelected(m_ArisHouse.getDatButton())){	//Data
			rooms.add(new Integer(2));
			rooms.add(new Integer(6));
			rooms.add(new Integer(10));
		}
	
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getProcButton())){	//Process
			rooms.add(new Integer(3));
			rooms.add(new Integer(7));
			rooms.add(new Integer(11));
		}
		
		if(m_ArisHouse.isButtonSelected(m_ArisHouse.getFuncButton())){		//Function
			rooms.add(new Integer(4));
			rooms.add(new Integer(8));
			rooms.add(new Integer(12));
		}
		
		if(m_ArisHouse.isButtonSelected(m_ArisHouse.getPerforButton())){	//Performance
			rooms.add(new Integer(100));
			rooms.add(new Integer(101));
			rooms.add(new Integer(102));
		}
	
		createList(rooms);
	}	
	
	/**
	 * React of an selected element in the list
	 * Enables the OK button and activates the 
	 * textfield, if an element is selected.
	 * 
	 * @param selectedItem the selected element, or null if none is selected.
	 */
	public void reactOfSelectedListItem(Object selectedItem){
		
		// A selected item marks the page valid only if a name is already typed; with an empty
		// name, validity is left as it was.
		if(selectedItem!=null){
			getTextField().setEditable(true);		
			if(m_createDialog!=null
				&&(m_createDialog.getCreateModelPage()!=null)
				&&(getTextField().getText().length()!=0)){
					m_createDialog.getCreateModelPage().setIsValid(true);
					m_createDialog.getCreateModelPage().updateOKButton();
				}
		}else{
			// Without a selection, the page is marked invalid whatever the name field holds.
			getTextField().setEditable(false);
			if(m_createDialog!=null
				&&(m_createDialog.getCreateModelPage()!=null)){
					m_createDialog.getCreateModelPage().setIsValid(false);
					m_createDialog.getCreateModelPage().updateOKButton();
				}			
		}
	}
	
	/**
	 * Replaces the list data with one AListBoxEntry per allowed model type. Types whose table
	 * lookup throws are skipped, so the list can be shorter than the allowed set.
	 */
	private void createList(Set roomNumbers){
				
		// get all allowed model types for the selected rooms		
		Set modelTypes = m_fullMethod.getAllowedModelTypesByRoomNum(roomNumbers);		
		Vector	modelTypeNames = new Vector();

		// get the model type names for all allowed modeltypes
		Iterator it = modelTypes.iterator();
		while(it.hasNext()){
			Integer modelType = (Integer)it.next();				
			try{														
			modelTypeNames.add(new AListBoxEntry(m_fullMethod.getModelTypeTblEntry(modelType.intValue())));
			}catch(AMethodException e){
				//model type doesnt exist
			}
		}
		
		// The order comes from the natural ordering of AListBoxEntry.
		Collections.sort(modelTypeNames);
		m_ModelList.setListData(modelTypeNames);
	}
	
	/**
	 * This listener validates the document if the model name is complete
	 */
	private class ADocumentListener implements DocumentListener
	{
		public void changedUpdate(DocumentEvent e)
		{
			//do nothing
		}

		public void insertUpdate( DocumentEvent e)
		{
			// Any insertion leaves at least one character, so the page is marked valid; validity
			// here depends only on the text.
			m_createDialog.getCreateModelPage().setIsValid(true);
			m_createDialog.getCreateModelPage().updateOKButton();
		}

		public void removeUpdate(DocumentEvent e)
		{
			// Only clearing the whole name marks the page invalid; a shorter, non-empty name
			// leaves it valid.
			if(getTextField().getText().length()==0){
				m_createDialog.getCreateModelPage().setIsValid(false);
				m_createDialog.getCreateModelPage().updateOKButton();
			}		
		}
	}

	/**
	 * Returns the org filter button
	 */
	public JComponent getOrgButton(){
		return m_ArisHouse.getOrgButton();
	}

	public ALimitedCanonicalTextField getTextField() {
		return m_textField;
	}
	
	public void setTextField(ALimitedCanonicalTextField textField) {
		this.m_textField = textField;
	}
	
	/**
	 * Returns the listbox
	 * @return the model list
	 */
	public AModelList getModelList(){
		return m_ModelList;
	}

	private int getMaxTextLength(){
		try {
			// Uses the declared length of attribute type 1 from the method; if that lookup throws,
			// the field is limited to 81 characters.
			return m_fullMethod.getAttrTypeTblEntry(1).AttrTypeLen;
		} catch (AMethodException e) {
			return 81;
		}
	}
} //end class ANewModelPanel
