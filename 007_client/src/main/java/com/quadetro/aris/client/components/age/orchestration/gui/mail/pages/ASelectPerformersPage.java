/*
 * Builds a wizard page where the user picks email recipients. A search field and a
 * participant-type combo box filter a participant list fetched through IUMCServerAccess, and three
 * Add buttons copy the selected participants into To, CC and BCC. Each add appends the
 * participants to a per-field list and appends their display names to the matching text field. A
 * document listener on the To field alone drives m_canntNext, so the page allows Next only once To
 * holds non-blank text. The constructor prefills the fields from one wizard data object, and
 * deactivate writes the lists and the raw field texts into m_wizardData.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.mail.pages;

import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.renderers.AParticipantListCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AParticipantTypesComboBoxRenderer;
import com.quadetro.aris.client.components.agebase.common.umc.AUMCServerAccess;
import com.quadetro.aris.client.components.agebase.common.umc.IUMCServerAccess;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ASelectPerformersPage extends ADefaultWizardPage{	
	
	private final static String AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_SEARCH_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.Search.STR";
	private final static String AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_SHOW_NAMES_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.ShowNames.STR";
	private final static String AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_RESOLVE_NAMES_BTN = "AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.ResolveNames.BTN";
	private final static String AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_ADD_BTN = "AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.Add.BTN";
	private final static String AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_TO_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.To.STR";
	private final static String AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_CC_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.CC.STR";
	private final static String AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_BCC_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.BCC.STR";
	
	private final static String HID_AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_HLP = "HID_AGE_CONFIGURE_EMAIL_ACTIVITY.SelectPerformers.PAGE.HLP";
	
	/**
	 * Grid positions for the first two rows: the search label and search field span columns 0 to
	 * 3, and the show-names label and type combo box sit in column 4 with width 1.
	 */
	private final static int FIRST_COLUMN = 0;
	
	private final static int FIFTH_COLUMN = 4;
	private final static int ONE_WIDTH = 1;
	private final static int FOUR_WIDTH = 4;
	
	private IResourceBundle m_bundle;
	
	private ATextField m_searchTextField;
	private AComboBox m_participantTypesComboBox;
	private AList m_participantsList;
	private AButton m_resolveNamesButton;	
	private ATextField m_toTextField;
	private ATextField m_ccTextField;
	private ATextField m_bccTextField;
	private AButton m_toButton;
	private AButton m_ccButton;
	private AButton m_bccButton;
	
	/**
	 * Obtained once per page from the component's container and server context, and queried again
	 * on every filter change.
	 */
	private final IUMCServerAccess m_umc;	
	/**
	 * True blocks Next. It starts true and is recomputed only from the To field's text, by
	 * ADocumentListener.
	 */
	private boolean m_canntNext = true;
	
	/**
	 * Participants added to each field, in the order they were added. Duplicates are kept, and
	 * typing directly in a text field does not change these lists.
	 */
	private final List<AParticipant> m_toList = new LinkedList<AParticipant>();
	private final List<AParticipant> m_ccList = new LinkedList<AParticipant>();
	private final List<AParticipant> m_bccList = new LinkedList<AParticipant>();
	
	private final AEmailWizardData m_wizardData;
	
	private final AGEOrchestrationComponent m_component;

	/**
	 * wizardData is kept so deactivate can write results into it, while emailWizardData is used
	 * only to prefill the fields. m_umc must be set before fillMainPanel runs, because
	 * fillMainPanel loads the participant list.
	 */
	public ASelectPerformersPage(AEmailWizardData wizardData, AGEOrchestrationComponent component,
			String stepID, AEmailWizardData emailWizardData) {
		super(stepID);
		m_bundle = component.getBundle();
		m_component = component;
		m_wizardData = wizardData;
		m_umc = AUMCServerAccess.getInstance(component.getContainer(), component.getServerContext());
		
		fillMainPanel(emailWizardData);
	}

	private void fillMainPanel(AEmailWizardData wizardData) {
		{
			ARow row = new ARow();
			row.add(FIRST_COLUMN, FOUR_WIDTH, new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_SEARCH_STR)), AResizing.HORIZONTAL);
			row.add(FIFTH_COLUMN, ONE_WIDTH, new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_SHOW_NAMES_STR)), AResizing.NONE);
			m_Panel.add(row);						
		}
	    {
	    	m_searchTextField = new ATextField();
	    	// Each insert into or removal from the search text refetches and refilters the
	    	// participant list.
	    	m_searchTextField.getDocument().addDocumentListener(new ASearchDocumentListener());
	    	m_participantTypesComboBox = new AComboBox(ParticipantType.values());
	    	m_participantTypesComboBox.setRenderer(new AParticipantTypesComboBoxRenderer(m_component.getAGECommonBundle()));
	    	m_participantTypesComboBox.addActionListener(new ActionListener() {
	    		public void actionPerformed(ActionEvent actionEvent) {
	    			updateParticipantsList();
	    		}
	    	});
	    	
	    	ARow row = new ARow();
	    	row.add(FIRST_COLUMN, FOUR_WIDTH, m_searchTextField, AResizing.HORIZONTAL);
			row.add(FIFTH_COLUMN, ONE_WIDTH, m_participantTypesComboBox, AResizing.NONE);
				
			m_Panel.add(row);		    	
	    }
	    
	    {
	    	m_participantsList = new AList();
	    	m_participantsList.setCellRenderer(new AParticipantListCellRenderer());
	   	 	m_participantsList.addListSelectionListener(new ASelectionListener());	
	    	// Runs here, after the search field and type combo box exist, because
	    	// updateParticipantsList reads both of them.
	    	updateParticipantsList();
	    		    	
	    	ARow row = new ARow();
	    	row.add(new AScrollPane(m_participantsList), AResizing.BOTH);
	    	m_Panel.add(row);
	    }
	    
	    {
	    	m_resolveNamesButton = new AButton(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_RESOLVE_NAMES_BTN));
	    	m_resolveNamesButton.setEnabled(false);
	    	// the row is built but not added to the panel, so the button stays hidden
	    	ARow row = new ARow();
	    	row.add(m_resolveNamesButton, AResizing.NONE, AAnchor.EAST);
	    }
	    
	    m_toTextField = new ATextField();
	    // Only the To field is watched, so CC and BCC text never affects whether Next is allowed.
	    m_toTextField.getDocument().addDocumentListener(new ADocumentListener());
	    m_ccTextField = new ATextField();
	    m_bccTextField = new ATextField();
	    
	    String buttonText = m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_ADD_BTN);
	    m_toButton = new AButton(buttonText);
	    m_toButton.addActionListener(new AAddToActionListener());
	    
	    m_ccButton = new AButton(buttonText);
	    m_ccButton.addActionListener(new AAddCCActionListener());
	    
	    m_bccButton = new AButton(buttonText);
	    m_bccButton.addActionListener(new AAddBCCActionListener());
	    
	    // Must come after all four buttons are created. Nothing is selected yet, so this call
	    // disables them.
	    setButtonsState();
	    
	    {
	    	ARow row = new ARow();
	    	row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_TO_STR)), AResizing.NONE);
	    	row.add(m_toTextField, AResizing.HORIZONTAL);
	    	row.add(m_toButton, AResizing.NONE);
	    	m_Panel.add(row);
	    }
	    
	    {
	    	ARow row = new ARow();
	    	row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_CC_STR)), AResizing.NONE);
	    	row.add(m_ccTextField, AResizing.HORIZONTAL);
	    	row.add(m_ccButton, AResizing.NONE);
	    	m_Panel.add(row);
	    }
	    
	    {
	    	ARow row = new ARow();
	    	row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_BCC_STR)), AResizing.NONE);
	    	row.add(m_bccTextField, AResizing.HORIZONTAL);
	    	row.add(m_bccButton, AResizing.NONE);
	    	m_Panel.add(row);			    	
	    }
	    // Prefilling comes last so the To listener is already attached, and a prefilled To text
	    // clears m_canntNext just as typed text would.
	    init(wizardData);
	}

	/**
	 * Skips a null wizard data object and any null or empty list. Each non-empty list goes through
	 * the same add path the buttons use.
	 */
	private void init(AEmailWizardData wizardData) {
		if(wizardData != null){
			List<AParticipant> toAllAdded = wizardData.getToAllAdded();
			List<AParticipant> ccAllAdded = wizardData.getCcAllAdded();
			List<AParticipant> bccAllAdded = wizardData.getBccAllAdded();
		
			if(toAllAdded != null && !toAllAdded.isEmpty()){
				addTO(toAllAdded);
			}
		
			if(ccAllAdded != null && !ccAllAdded.isEmpty()){
				addCC(ccAllAdded);
			}
		
			if(bccAllAdded != null && !bccAllAdded.isEmpty()){
				addBCC(bccAllAdded);
			}
		}
	}
	/**
	 * Updates the list and the field together. New names are appended after existing non-blank
	 * text, while blank or whitespace-only text is replaced. Because formResultString ends every
	 * name with ", ", adding A and then B gives "A, B, ".
	 */
	private void addTO(List<AParticipant> toAllAdded) {
		m_toList.addAll(toAllAdded);
		String formResultString = formResultString(toAllAdded);
		String text = m_toTextField.getText();
		if(text != null  && text.trim().length() > 0){
			m_toTextField.setText(text + formResultString);
		}else{
			m_toTextField.setText(formResultString);
		}
	}
	/**
	 * Same rule as addTO, applied to the CC list and field.
	 */
	private void addCC(List<AParticipant> ccAllAdded) {
		m_ccList.addAll(ccAllAdded);
		String formResultString = formResultString(ccAllAdded);
		String text = m_ccTextField.getText();
		if(text != null  && text.trim().length() > 0){
			m_ccTextField.setText(text + formResultString);
		}else{
			m_ccTextField.setText(formResultString);
		}
	}
	
	/**
	 * Same rule as addTO, applied to the BCC list and field.
	 */
	private void addBCC(List<AParticipant> bccAllAdded) {
		m_bccList.addAll(bccAllAdded);
		String formResultString = formResultString(bccAllAdded);
		String text = m_bccTextField.getText();
		if(text != null  && text.trim().length() > 0){
			m_bccTextField.setText(text + formResultString);
		}else{
			m_bccTextField.setText(formResultString);
		}
	}
	
	/**
	 * Looks up the help ID in the bundle instead of returning the key itself.
	 */
	public String getHelpId() {
		return m_bundle.getString(HID_AGE_CONFIGURE_EMAIL_ACTIVITY_SELECT_PERFORMERS_PAGE_HLP);
	}
	
	/**
	 * True means Next must stay blocked. The value turns false only while the To field has
	 * non-whitespace text.
	 */
	public boolean getCanntNext() {
		return m_canntNext;
	}
	
	/**
	 * Enables all four buttons, including the resolve-names button, exactly when the list has a
	 * selection, and disables them otherwise.
	 */
	private void setButtonsState() {
		if (m_participantsList.isSelectionEmpty()) {
			m_resolveNamesButton.setEnabled(false);
			m_toButton.setEnabled(false);
			m_ccButton.setEnabled(false);
			m_bccButton.setEnabled(false);
		} else {
			m_resolveNamesButton.setEnabled(true);
			m_toButton.setEnabled(true);
			m_ccButton.setEnabled(true);
			m_bccButton.setEnabled(true);
		}
	}
	  
	/**
	 * Fetches the full list for the chosen type from the server on every call, then lets
	 * AParticipantHelper narrow it by the search text. The result replaces the list's data.
	 */
	private void updateParticipantsList() {
		ParticipantType selectedItem = (ParticipantType) m_participantTypesComboBox.getSelectedItem();
		String searchString = m_searchTextField.getText(); 
		List<AParticipant> participantsList = m_umc.getParticipantList(selectedItem);
		List<AParticipant> filteredParticipantList = AParticipantHelper.filterParticipantsByKeystroke(participantsList, searchString);
		m_participantsList.setListData(filteredParticipantList.toArray());
	}
	
	/**
	 * Puts a ", " separator after each display name, including the last one. For example, [A, B]
	 * gives "A, B, ", and an empty list gives an empty string.
	 */
	private String formResultString(List<AParticipant> resultList) {
		StringBuilder sb = new StringBuilder();
		for (AParticipant par : resultList) {
			sb.append(par.getDisplayName()).append(",").append(" ");
		}
		return sb.toString();
	}
	
	/**
	 * Adds the current list selection to BCC. The raw list holds the values set by
	 * updateParticipantsList, so its elements are AParticipant objects in list order.
	 */
	private class AAddBCCActionListener implements ActionListener{

		public void actionPerformed(ActionEvent actionEvent) {
			// Checks for an empty selection even though setButtonsState disables the button in
			// that case.
			if (!m_participantsList.isSelectionEmpty()) {
				List selectedParticipantList = Arrays.asList(m_participantsList.getSelectedValues());
				addBCC(selectedParticipantList);
			}			
		}
	}
	
	/**
	 * Adds the current list selection to CC, in the same way as the BCC listener.
	 */
	private class AAddCCActionListener implements ActionListener{

		public void actionPerformed(ActionEvent actionEvent) {
			if (!m_participantsList.isSelectionEmpty()) {
				List selectedParticipantList = Arrays.asList(m_participantsList.getSelectedValues());
				addCC(selectedParticipantList);
			}
			
		}
	}
	
	/**
	 * Adds the current list selection to To. The resulting text change fires ADocumentListener and
	 * can enable Next.
	 */
	private class AAddToActionListener implements ActionListener{

		public void actionPerformed(ActionEvent actionEvent) {
			if (!m_participantsList.isSelectionEmpty()) {
				List selectedParticipantList = Arrays.asList(m_participantsList.getSelectedValues());
				addTO(selectedParticipantList);
			}		
		}
	}
	
	/**
	 * Watches the To field and keeps m_canntNext in step with its text.
	 */
	private class ADocumentListener implements DocumentListener{

		@Override
		public void insertUpdate(DocumentEvent documentEvent) {
			updateCanntNext();
		}

		@Override
		public void removeUpdate(DocumentEvent documentEvent) {
			updateCanntNext();
		}

		/**
		 * Attribute changes leave the text unchanged, so nothing is rechecked.
		 */
		@Override
		public void changedUpdate(DocumentEvent documentEvent) {}
		
		/**
		 * Resets the flag to true first, so that clearing the To field or leaving only spaces in
		 * it blocks Next again. It then fires the page's state change so that listeners see the
		 * new value.
		 */
		private void updateCanntNext(){
			m_canntNext = true;
			String text = m_toTextField.getText();
			if(text != null && text.trim().length() > 0){
				m_canntNext = false;
			}
			fireStateHasChanged();			
		}		
	}
	
	/**
	 * Refilters the participant list whenever the search text changes. Attribute-only changes are
	 * ignored.
	 */
	private class ASearchDocumentListener implements DocumentListener{
		
		public void insertUpdate(DocumentEvent de) {				
			updateParticipantsList();
		}

		public void removeUpdate(DocumentEvent de) {				
			updateParticipantsList();
		}

		public void changedUpdate(DocumentEvent de) {}		   

	}
	
	private class ASelectionListener implements ListSelectionListener {
		
		/**
		 * Ignores intermediate events while the user drags a selection, and updates the buttons
		 * once the selection settles.
		 */
		public void valueChanged(final ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) {
				return;
			}
			setButtonsState();
		}
	}
	
	@Override
	public void deactivate() {
		m_wizardData.setToAllAdded(m_toList);
		m_wizardData.setCcAllAdded(m_ccList);
		m_wizardData.setBccAllAdded(m_bccList);
		m_wizardData.setTo(m_toTextField.getText());
		m_wizardData.setCc(m_ccTextField.getText());
		m_wizardData.setBcc(m_bccTextField.getText());
	}
	
}
