/*
 * A property page for editing thirteen free-text properties of one use case through a single
 * shared text area. The left list picks which property is shown, and m_strTexts caches all
 * thirteen values, indexed the same way as m_strPropertyNames. On each selection change, the text
 * area's content goes back into the slot of the previous selection, and the new slot is loaded.
 * saveData flushes the text area into its slot and writes every slot to the use case. init, run
 * from the constructor, must fill the names, then load the texts, then build the list, because the
 * list is built from the names and its first selection event reads the text area.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UMLUseCaseTaggedValuesPP extends UMLBasePP implements ListSelectionListener    
{
	/**
	 * Use case being edited; it is read by initTexts and written only by saveData.
	 */
	private UmlUseCase    m_useCase;
	/**
	 * Working copies of the thirteen properties. Slot i belongs to list entry i, so this array,
	 * m_strPropertyNames, initTexts and saveData must keep the same index order.
	 */
	private String[]      m_strTexts = new String[13];
	private myTextArea   m_TextArea = new myTextArea();
	private JSplitPane    m_splitPane;
	private ALayoutablePanel  m_mainPanel;
	private AList     m_typeList;
	private String[]      m_strPropertyNames;
	/**
	 * Index whose text is currently in the text area. It is the slot that valueChanged and
	 * saveData write the area's content into before anything else happens.
	 */
	private int           m_nOldSelection = 0;

	public UMLUseCaseTaggedValuesPP(UmlDesignerContext context, UmlUseCase useCase, UMLBasePropertyDialogHandler baseHandler)
	{
		super(baseHandler, context.getResourceBundle());
		m_useCase = useCase;
		init();
		// Wrapping is set after init, which has already placed the first property's text in the
		// area.
		m_TextArea.setLineWrap(true);
		m_TextArea.setWrapStyleWord(true);
	}


	public String getTabTitle()
	{
		return m_Res.getString("UMLUSECASETAGGEDVALUESPP.Tabtitle.TAB");
	}


	/**
	 * addElements must come after initTexts. Its setSelectedIndex(0) fires valueChanged, which
	 * copies the text area into slot 0, so the area must already hold slot 0's text.
	 */
	protected void init()
	{
		m_strPropertyNames = new String[13];
		m_strPropertyNames[0] = m_Res.getString("ID_LIST_ENTRY_CHANGE_ANNOTATIONS.STR");
		m_strPropertyNames[1] = m_Res.getString("ID_LIST_ENTRY_CHANGE_HISTORY.STR");
		m_strPropertyNames[2] = m_Res.getString("ID_LIST_ENTRY_CONTACT_PERSONS.STR");
		m_strPropertyNames[3] = m_Res.getString("ID_LIST_ENTRY_EXCEPTIONS.STR");
		m_strPropertyNames[4] = m_Res.getString("ID_LIST_ENTRY_INVARIANCE.STR");
		m_strPropertyNames[5] = m_Res.getString("ID_LIST_ENTRY_NONFUNCTIONAL_REQUIREMENTSR.STR");
		m_strPropertyNames[6] = m_Res.getString("ID_LIST_ENTRY_PROCESS_DESCRIPTION.STR");
		m_strPropertyNames[7] = m_Res.getString("ID_LIST_ENTRY_REQUIREMENTS.STR");
		m_strPropertyNames[8] = m_Res.getString("ID_LIST_ENTRY_RESULT.STR");
		m_strPropertyNames[9] = m_Res.getString("ID_LIST_ENTRY_RULES.STR");
		m_strPropertyNames[10] = m_Res.getString("ID_LIST_ENTRY_SERVICES.STR");
		m_strPropertyNames[11] = m_Res.getString("ID_LIST_ENTRY_TRIGGER.STR");
		m_strPropertyNames[12] = m_Res.getString("ID_LIST_ENTRY_VARIATIONS.STR");
		createControls();
		initTexts();
		addElements();
	}


	/**
	 * Reloads all thirteen values from the use case and shows the current selection's value. Any
	 * edits cached but not yet saved are discarded.
	 */
	protected void update()
	{
		initTexts();
	}


	private void createControls()
	{
		// In read-only mode the text area is disabled, so it stays unchanged and saveData writes
		// back the texts it loaded.
		if(m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_TextArea.setEnabled(false);
		}
	}


	private void initTexts()
	{
		m_strTexts[0] = m_useCase.getAnnotationsOrOpenQuestions();
		m_strTexts[1] = m_useCase.getChangeHistory();
		m_strTexts[2] = m_useCase.getContactPersons();
		m_strTexts[3] = m_useCase.getExceptionsOrErrorSituations();
		m_strTexts[4] = m_useCase.getInvariances();
		m_strTexts[5] = m_useCase.getNonFunctionalRequirements();
		m_strTexts[6] = m_useCase.getOperationalSequence();
		m_strTexts[7] = m_useCase.getRequirements();
		m_strTexts[8] = m_useCase.getPostconditionOrResults();
		m_strTexts[9] = m_useCase.getRules();
		m_strTexts[10] = m_useCase.getServices();
		m_strTexts[11] = m_useCase.getPreconditionOrTrigger();
		m_strTexts[12] = m_useCase.getVariations();
		// Shows the slot of the current selection, not always slot 0, so update() keeps the
		// visible property in place.
		m_TextArea.setText(m_strTexts[m_nOldSelection]);
	}


	private void addElements()
	{
		m_mainPanel = new ALayoutablePanel();
		m_splitPane = new JSplitPane();
		m_typeList = new  AList(m_strPropertyNames);


		m_typeList.addListSelectionListener(this);
		m_typeList.setSelectedIndex(0);
		m_splitPane.setLeftComponent(new AScrollPane(m_typeList));
		m_splitPane.setRightComponent(new AScrollPane(m_TextArea));
		m_mainPanel.add(m_splitPane);
	}


	public void saveData()
	{
		// The visible property is only cached when the selection changes, so the text area must be
		// flushed first or its latest edits would be lost.
		m_strTexts[m_nOldSelection] = m_TextArea.getText();
		m_useCase.setAnnotationsOrOpenQuestions(m_strTexts[0]);
		m_useCase.setChangeHistory(m_strTexts[1]);
		m_useCase.setContactPersons(m_strTexts[2]);
		m_useCase.setExceptionsOrErrorSituations(m_strTexts[3]);
		m_useCase.setInvariances(m_strTexts[4]);
		m_useCase.setNonFunctionalRequirements(m_strTexts[5]);
		m_useCase.setOperationalSequence(m_strTexts[6]);
		m_useCase.setRequirements(m_strTexts[7]);
		m_useCase.setPostconditionOrResults(m_strTexts[8]);
		m_useCase.setRules(m_strTexts[9]);
		m_useCase.setServices(m_strTexts[10]);
		m_useCase.setPreconditionOrTrigger(m_strTexts[11]);
		m_useCase.setVariations(m_strTexts[12]);
	}


	public void valueChanged(ListSelectionEvent listSelectionEvent)
	{
		// Adjusting events and the -1 index of an empty selection are ignored, so each completed
		// change swaps text exactly once.
		if(!listSelectionEvent.getValueIsAdjusting() && m_typeList.getSelectedIndex() >= 0)
		{
			// Store the outgoing text before loading the new one. For example, moving from entry 2
			// to entry 5 saves the area into slot 2, shows slot 5 and sets m_nOldSelection to 5.
			m_strTexts[m_nOldSelection] = m_TextArea.getText();
			m_TextArea.setText(m_strTexts[m_typeList.getSelectedIndex()]);
			m_TextArea.requestFocus();
			m_nOldSelection = m_typeList.getSelectedIndex();
		}
	}


	public APanel getGuiPanel()
	{
		return m_mainPanel;
	}

 

	/**
	 * Returning false from isManagingFocus tells Swing's focus handling that this text area does
	 * not keep Tab keystrokes, so they move focus instead of being typed.
	 */
	static class myTextArea extends ATextArea
	{

		public boolean isManagingFocus()
		{
			return false;
		}
	}

 
}
