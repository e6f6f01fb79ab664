/*
 * Wizard page where the user picks participants from a server-supplied list, filtered by
 * participant type and search text, and gathers them into table rows that each carry a completion
 * policy and a resource policy. The constructor creates the widgets, then fillMainPanel wires the
 * listeners in init, lays out the rows, fills the list and seeds the table from the previous
 * wizard data. One shared selection listener keeps the add-performer and remove buttons in step
 * with the list and table selections. Next stays blocked until the model reports a valid row, and
 * apply writes back only rows that hold participants.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.humantask.pages;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.pages.model.AParticipantsPolicyTableModel;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.renderers.ACompletionPolicyComboBoxRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.ACompletionPolicyTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AParticipantListCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AParticipantListTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AParticipantTypesComboBoxRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AResourcePolicyComboBoxRenderer;
import com.quadetro.aris.client.components.agebase.common.renderers.AResourcePolicyTableCellRenderer;
import com.quadetro.aris.client.components.agebase.common.umc.AUMCServerAccess;
import com.quadetro.aris.client.components.agebase.common.umc.IUMCServerAccess;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class ASelectParticipantsAndPolicyPage extends ADefaultWizardPage {

	/** Index of the first table column for default participant table settings. */
	private static final int FIRST_COLUMN = 0;
	
	/** Amount of columns until Button panel. */
	private static final int FIFTH_COLUMN = 4;

	/** Width of element for default participant table settings. */
	private static final int FOUR_WIDTH = 4;

	/** Width of element for default participant table settings. */
	private static final int ONE_WIDTH = 1;

	private final AGEOrchestrationComponent m_component;
	
	private final IResourceBundle m_bundle;
	private final IResourceBundle m_commonBundle;
	
	private final AHumanTaskWizardData m_wizardData;
	
	private final AComboBox m_participantTypes;
	private final AList m_participantList;
	private final ATextField m_searchText;
	/**
	 * Holds one AParticipantGroup per table row; the add-performer and remove listeners pass the
	 * table's selected row index straight to the model, so view and model row order are treated as
	 * the same.
	 */
	private final AParticipantsPolicyTableModel m_model;
	private final ATable m_table;
	
	private final AButton m_removeBtn;
	private final AButton m_addBtn;
	private final AButton m_addPerformerBtn;
	
	/**
	 * Source of the full participant list for a type, queried again on every filter change.
	 */
	private final IUMCServerAccess m_umc;
	
	/**
	 * prevData may be null; when present, its participant groups seed the table, while wizardData
	 * is the object that apply writes to.
	 */
	public ASelectParticipantsAndPolicyPage(final AHumanTaskWizardData wizardData, final AGEOrchestrationComponent component,
			final String name, final AHumanTaskWizardData prevData) {
		super(name);

		m_participantTypes = new AComboBox(ParticipantType.values());
		m_participantList = new AList();
		m_searchText = new ATextField();

		m_removeBtn = new AButton();
		m_addBtn = new AButton();
		m_addPerformerBtn = new AButton();
		
		m_component = component;
		m_bundle = component.getBundle();
		m_commonBundle = component.getAGECommonBundle();
		
		m_wizardData = wizardData;
		m_model = new AParticipantsPolicyTableModel(m_bundle);
		m_table = new ATable(m_model);
		
		m_umc = AUMCServerAccess.getInstance(component.getContainer(), component.getServerContext());
		
		// Runs last because init, the layout and the list and table filling all read the fields
		// assigned above.
		fillMainPanel(prevData);
	}
	
	/**
	 * The layout is a five-column grid: columns 0 to 3 hold the search field and the policy table,
	 * and column 4 holds the type box and the button panel. Listeners are wired before the list
	 * and table are filled.
	 */
	private void fillMainPanel(AHumanTaskWizardData prevWizardData) {
		
		init();
		
		// create search label row
		ARow labels = new ARow();
		labels.add(FIRST_COLUMN, FOUR_WIDTH, new ALabel(m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.Search.STR")),
				AResizing.HORIZONTAL, AAnchor.WEST);
		labels.add(FIFTH_COLUMN, ONE_WIDTH, new ALabel(m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.ShowNames.STR")),
				AResizing.NONE, AAnchor.EAST);
		
		
		// create searchtext and participant typesbox row
		ARow searchBoxes = new ARow();
		searchBoxes.add(FIRST_COLUMN, FOUR_WIDTH, m_searchText, AResizing.HORIZONTAL, AAnchor.WEST);
		searchBoxes.add(FIFTH_COLUMN, ONE_WIDTH, m_participantTypes, AResizing.NONE);
		
		// create participant list row
		ARow listPanel = new ARow();
		listPanel.add(new AScrollPane(m_participantList), AResizing.BOTH);
		
		// create add button row
		ARow addBtnPerformer = new ARow();
		addBtnPerformer.add(m_addPerformerBtn, AResizing.NONE, AAnchor.EAST);
		
		// create policy table row
		ARow centerPanel = new ARow();
		centerPanel.add(FIRST_COLUMN, FOUR_WIDTH, new AScrollPane(m_table), AResizing.BOTH);		
		centerPanel.add(createButtonsPanel(), AResizing.NONE, AAnchor.EAST);			
		
		m_Panel.add(labels);
		m_Panel.add(searchBoxes);
		m_Panel.add(listPanel);
		m_Panel.add(addBtnPerformer);
		m_Panel.add(centerPanel);
		
		// The list is filled for the current type and search text before any user input.
		updateParticipantsList();
		initTable(prevWizardData);
	}
	
	private void init() {
		// A single instance serves the list, the table rows and the table columns, so any
		// selection change re-evaluates both buttons.
		final ASelectionListener selListener = new ASelectionListener();
		
		m_participantList.addListSelectionListener(selListener);
		m_participantList.setCellRenderer(new AParticipantListCellRenderer());
		m_searchText.getDocument().addDocumentListener(new ASearchDocumentListener());
		
		m_participantTypes.setRenderer(new AParticipantTypesComboBoxRenderer(m_commonBundle));
		
		m_participantTypes.addActionListener(new ActionListener() {
			
			public void actionPerformed(final ActionEvent e) {
				updateParticipantsList();
			}
			
		});
		
		m_table.setDefaultRenderer(List.class, new AParticipantListTableCellRenderer());
		m_table.setDefaultRenderer(TaskCompletionPolicy.class, new ACompletionPolicyTableCellRenderer(m_commonBundle));
		m_table.setDefaultRenderer(PerformersGroupPolicy.class, new AResourcePolicyTableCellRenderer(m_commonBundle));
		
		m_table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// Column selection is watched as well, so clicking another cell in the same row also
		// refreshes the button states.
		m_table.getColumnModel().getSelectionModel().addListSelectionListener(selListener);
		m_table.getSelectionModel().addListSelectionListener(selListener);
		
		// column 1 holds the completion policy, column 2 the resource policy
		final TableColumn completion = m_table.getColumnModel().getColumn(1);
		final TableColumn resourcePolicy = m_table.getColumnModel().getColumn(2);
		
		// Both editors are combo boxes over every value of their enum, so a cell can hold only a
		// defined policy.
		completion.setCellEditor(getCompletionPolicyColumnEditor());
		resourcePolicy.setCellEditor(getResourcePolicyColumnEditor());
		
		m_addPerformerBtn.setText(m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.AddPerformer.BTN"));
		m_addPerformerBtn.setMnemonic(m_bundle.getMnemonic("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.AddPerformer.BTN"));
		// Starts disabled and is enabled by ASelectionListener only while the participant list has
		// a selection.
		m_addPerformerBtn.setEnabled(false);
		m_addPerformerBtn.addActionListener(new AAddPerformerButtonListener());
		
		m_addBtn.setText(m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.Add.BTN"));
		m_addBtn.setMnemonic(m_bundle.getMnemonic("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.Add.BTN"));
		m_addBtn.addActionListener(new ActionListener() {

			public void actionPerformed(final ActionEvent e) {
				addEmptyRow();
			}
		});
		
		m_removeBtn.setText(m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.Remove.BTN"));
		m_removeBtn.setMnemonic(m_bundle.getMnemonic("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.Remove.BTN"));
		// Starts disabled and is enabled only while a table row is selected.
		m_removeBtn.setEnabled(false);
		m_removeBtn.addActionListener(new ARemoveButtonListener());
	}
	
	/**
	 * Tolerates a null previous data object and a null group list. Groups are added in their
	 * stored order with no duplicate check.
	 */
	private void initTable(final AHumanTaskWizardData prevWizardData) {
		if (prevWizardData != null && prevWizardData.getParticipantGroups() != null) {
			for (final AParticipantGroup group : prevWizardData.getParticipantGroups()) {
				m_model.addParticipantGroup(group);
			}
		}
	}
	
	private ALayoutablePanel createButtonsPanel() {
		final ALayoutablePanel panel = new ALayoutablePanel();		
		
		ARow row = new ARow();
		row.add(m_addBtn, AResizing.NONE);
		panel.add(row);
		
		row = new ARow();
		row.add(m_removeBtn, AResizing.NONE);
		panel.add(row);
		
		return panel;
	}

	/**
	 * The DefaultCellEditor commits the chosen TaskCompletionPolicy to the model when editing
	 * stops; labels come from the common bundle renderer.
	 */
	private TableCellEditor getCompletionPolicyColumnEditor() {
		final AComboBox comboBox = new AComboBox(TaskCompletionPolicy.values());
		
		comboBox.setRenderer(new ACompletionPolicyComboBoxRenderer(m_commonBundle));
		
		return new DefaultCellEditor(comboBox);
	}
	
	private TableCellEditor getResourcePolicyColumnEditor() {
		final AComboBox comboBox = new AComboBox(PerformersGroupPolicy.values()); 
		
		comboBox.setRenderer(new AResourcePolicyComboBoxRenderer(m_commonBundle));
		
		return new DefaultCellEditor(comboBox);
	}
	
	/**
	 * Each call fetches the whole list for the selected type from the server access and then
	 * narrows it by the search text. The list data is replaced rather than merged.
	 */
	private void updateParticipantsList() {
		final ParticipantType participantsType = (ParticipantType) m_participantTypes.getSelectedItem();
		final String searchstring = m_searchText.getText();
		
		final List<AParticipant> ps = AParticipantHelper.filterParticipantsByKeystroke(
				m_umc.getParticipantList(participantsType), searchstring);
		m_participantList.setListData(ps.toArray());
	}
		
	public String getHelpId() {
		return m_bundle.getString("HID_AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.HLP");
	}
	
	/**
	 * The result is inverted: true keeps Next disabled, which holds while no valid row exists.
	 */
	public boolean getCanntNext() {
		// is there a valid table row?
		return !m_model.isAtLeastOneValidRow();
	}
	
	/**
	 * Amounts to enabling the button exactly when the participant list has at least one selected
	 * entry.
	 */
	private void setAddPerformerButton() {
		// if a participant is selected, we can add a perfomer
		m_addPerformerBtn.setEnabled(false);
		if (!m_participantList.isSelectionEmpty()) {
			m_addPerformerBtn.setEnabled(true);
		}
	}
	
	/**
	 * getSelectedRow returns -1 when no row is selected, which leaves the button disabled.
	 */
	private void setRemoveButtonState() {
		 m_removeBtn.setEnabled(false);
		 if (m_table.getSelectedRow() != -1) {
			 m_removeBtn.setEnabled(true);
		 }
	}
	
	/**
	 * Only the first row is auto-selected, so the add-performer button has a target row. For
	 * example, an empty table gets row 0 and selects it, while a table with two rows gains a third
	 * and keeps its current selection.
	 */
	private void addEmptyRow() {
		if (m_model.getRowCount() == 0) {
			m_model.addEmptyRow();
			m_table.setRowSelectionInterval(0, 0);
		} else {
			m_model.addEmptyRow();
		}
	}

	/**
	 * A combo edit still open in a cell would otherwise not reach the model before apply reads the
	 * rows.
	 */
	@Override
	public void deactivate() {
		// make sure cell editor validates and stores input correctly
		final TableCellEditor cellEditor = m_table.getCellEditor();
		if (cellEditor != null) {
			cellEditor.stopCellEditing();
		}
	}

	/**
	 * Drops groups whose participant list is null or empty. For example, rows [A,B], [], [C] store
	 * two groups. When no rows exist or none hold participants, the wizard data keeps whatever
	 * groups it had. It always returns true.
	 */
	@Override
	public boolean apply() {
		final List<AParticipantGroup> currentData = m_model.getRows();
		
		// store table data
		if (!currentData.isEmpty()) {
			final List<AParticipantGroup> validData = new LinkedList<AParticipantGroup>();
			
			for (final AParticipantGroup group : currentData) {
				final List<AParticipant> groupParticipants = group.getParticipants();
				
				if (groupParticipants != null && !groupParticipants.isEmpty()) {
					validData.add(group);
				}
			}
			
			if (!validData.isEmpty()) {
				m_wizardData.setParticipantGroups(validData);
			}
		}
		
		return true;
	}
	
	private class ASearchDocumentListener implements DocumentListener {

		/**
		 * Insert and remove events re-filter the list on every keystroke. changedUpdate reports
		 * only attribute changes, so it is ignored.
		 */
		public void insertUpdate(final DocumentEvent e) {
			updateParticipantsList();
		}

		public void removeUpdate(final DocumentEvent e) {
			updateParticipantsList();
		}
		
		public void changedUpdate(final DocumentEvent e) {}
	};
	
	private class ASelectionListener implements ListSelectionListener {

		public void valueChanged(final ListSelectionEvent e) {
			// Skips intermediate events while a selection is still being dragged, so the buttons
			// are updated once per settled selection.
			if (!e.getValueIsAdjusting()) {
				setRemoveButtonState();
				setAddPerformerButton();
			}
		}
		
	}
	
	private class AAddPerformerButtonListener implements ActionListener {
		
		/**
		 * The selected list entries are added to the selected table row. With no rows, one is
		 * created first. With rows but none selected, nothing happens.
		 */
		public void actionPerformed(final ActionEvent e) {
			if (!m_participantList.isSelectionEmpty()) {
				
				// make sure there is at least one row
				if (m_model.getRowCount() == 0) {
					// addEmptyRow selects the new row 0 here, so getSelectedRow below returns 0
					// rather than -1.
					addEmptyRow();
				}
				
				final int selectedRow = m_table.getSelectedRow();
				
				if (selectedRow != -1) {
					
					final AParticipantGroup selectedPart = m_model.getRows().get(selectedRow);
					final List<AParticipant> selectedParts = getSelectedParticipants();
					
					// add performers and display a warning if needed
					if (selectedPart.getResourcePolicy() != PerformersGroupPolicy.NONE && selectedPart.getParticipants().size() == 1) {
						// Confirmation is asked only when the target group already has exactly one
						// participant and its resource policy is not NONE. A dialog result of 1
						// aborts without adding anything.
						final String msg = m_bundle.getString("AGE_CONFIGURE_HUMAN_TASK_ACTIVITY.Participants.PAGE.ConfirmPerformersAdding.STR");
		
						if (AMessageDialog.showConfirmDialog(m_component.getParentFrame(), msg) == 1) {
							return;
						}
					}
					
					m_model.addPerformers(selectedParts, selectedRow);
					
					// Tells the wizard to re-read getCanntNext, since the row may now count as
					// valid.
					fireStateHasChanged();
				}
			}
		}
		
		private List<AParticipant> getSelectedParticipants() {
			// Keeps only entries that are AParticipant instances, in the order getSelectedValues
			// returns them.
			final List<AParticipant> selectedParticipants = new ArrayList<AParticipant>();
			final Object [] selParticipants = m_participantList.getSelectedValues();
			
			for (final Object participant : selParticipants) {
				if (participant instanceof AParticipant) {
					selectedParticipants.add((AParticipant) participant);
				}
			}
			
			return selectedParticipants;
		}
	}
	
	private class ARemoveButtonListener implements ActionListener {

		public void actionPerformed(final ActionEvent e) {
			final int selectedRow = m_table.getSelectedRow();
			if (selectedRow != -1) {
				// remove row
				m_model.removeRow(selectedRow);
				
				// Fired right after removal because removing a row can leave no valid row, which
				// must block Next again.
				fireStateHasChanged();
				
				// select first row, if rows are left
				if (m_model.getRowCount() != 0) {
					// Moves the selection back to row 0 so the remove and add-performer actions
					// still have a target.
					m_table.setRowSelectionInterval(0, 0);
				}
			}
		}
	}
}
