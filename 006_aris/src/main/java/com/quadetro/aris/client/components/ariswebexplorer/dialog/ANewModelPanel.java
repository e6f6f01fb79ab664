/*
 * Builds the content of ACreateModelDialog: house filter buttons beside a sorted model-type list,
 * with a length-limited name field below. Its validity goes to the dialog's ACreateModelPage,
 * which reads the chosen type and name when the dialog finishes. The constructor must create the
 * list and house panel before init, because init wires focus between them, takes the bundle from
 * the dialog and fills the list through reactOfSelectedHouseButtons. After that, house changes
 * rebuild the list, list selection unlocks the name field, and a document listener on the field
 * marks the page valid or invalid and refreshes the OK button.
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

public class ANewModelPanel extends ALayoutablePanel
		implements
			IArisHousePanel {
	private IMethod m_fullMethod = null;
	private AArisHousePanel m_ArisHouse = null;
	private AModelList m_ModelList = null;
	private ALimitedCanonicalTextField m_textField = null;
	private IResourceBundle m_Bundle = null;

	private ACreateModelDialog m_createDialog = null;

	/**
	 * ACreateModelDialog builds this panel before it assigns its page field, so
	 * getCreateModelPage() returns null for the whole of init.
	 */
	public ANewModelPanel(ACreateModelDialog dialog, IMethod method) {
		m_createDialog = dialog;
		m_ModelList = new AModelList(this);
		m_ArisHouse = new AArisHousePanel(this);
		init(method);
	}

	public Component getComponent() {
		return this;
	}

	/**
	 * The method must be non-null, because the final call to reactOfSelectedHouseButtons passes it
	 * to createList.
	 */
	protected void init(IMethod method) {

		m_Bundle = m_createDialog.getBundle();
		m_fullMethod = method;
		JScrollPane srcPane = new JScrollPane(m_ModelList);
		JLabel model_typeLabel = new JLabel(
				m_Bundle.getString("ID_ANEWMODEL_DIALOG_MODELTYPE_LABEL.DBI")); //$NON-NLS-1$
		model_typeLabel.setLabelFor(m_ModelList);

		// The limit comes from getMaxTextLength, and the listener added next is what keeps the
		// page's valid flag in step with typing.
		setTextField(new ALimitedCanonicalTextField(getMaxTextLength()));
		getTextField().getDocument().addDocumentListener(
				new ADocumentListener());
		getTextField().setName(
				AExplorerDialogElementID.TEXTFIELD_MODEL_NAME.toString());

		// Tab from any of the five house buttons moves to the model list, and from the list it
		// moves to the name field.
		m_ArisHouse
				.setNextFocusableComponent(m_ArisHouse.getOrgButton(),
						m_ModelList);
		m_ArisHouse
				.setNextFocusableComponent(m_ArisHouse.getDatButton(),
						m_ModelList);
		m_ArisHouse
				.setNextFocusableComponent(m_ArisHouse.getProcButton(),
						m_ModelList);
		m_ArisHouse
				.setNextFocusableComponent(m_ArisHouse.getFuncButton(),
						m_ModelList);
		m_ArisHouse.setNextFocusableComponent(m_ArisHouse.getPerforButton(),
				m_ModelList);

		m_ModelList.setNextFocusableComponent(getTextField());
		// This runs before the list is filled at the end of init.
		m_ModelList.setSelectedIndex(0);

		m_ModelList.revalidate();
		m_ModelList.setName(AExplorerDialogElementID.JLIST_MODEL_TYPES
				.toString());

		// Sets the house panel's own next focus to the name field, separate from the per-button
		// targets set above.
		m_ArisHouse.setNextFocusableComponent(getTextField());
		getTextField().setEditable(false);
		JLabel modelLabel = new JLabel(
				m_Bundle
						.getString("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI")); //$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(modelLabel, m_Bundle
				.getMnemonic("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI")); //$NON-NLS-1$
		modelLabel.setLabelFor(m_ModelList);
		JLabel filterLabel = new JLabel(m_Bundle
				.getString("ID_ANEWMODEL_DIALOG_Filter_LABEL.DBI")); //$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(filterLabel, m_Bundle
				.getMnemonic("ID_ANEWMODEL_DIALOG_Filter_LABEL.DBI")); //$NON-NLS-1$
		filterLabel.setLabelFor(m_ArisHouse.getOrgButton());
		JLabel nameLabel = new JLabel(
				m_Bundle
						.getString("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI")); //$NON-NLS-1$
		AGuiHelper.setDisplayedMnemonic(nameLabel, m_Bundle
				.getMnemonic("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI")); //$NON-NLS-1$
		nameLabel.setLabelFor(getTextField());

		// title row with the model type label
		ARow filterRow = new ARow();
		filterRow.add(model_typeLabel, AResizing.HORIZONTAL);

		// content panel consists of the list label above the list
		ALayoutablePanel contentPanel = new ALayoutablePanel();
		ARow modelLabelRow = new ARow();
		ARow modelListRow = new ARow();
		modelLabelRow.add(modelLabel, AResizing.HORIZONTAL);
		modelListRow.add(srcPane, AResizing.BOTH);
		contentPanel.add(modelLabelRow, ASpace.LINESPACE, ASpace.NONE);
		contentPanel.add(modelListRow);

		// house panel with the content panel beside it
		ARow m_modelTypeRow = new ARow();
		m_modelTypeRow.add(m_ArisHouse, AResizing.NONE);
		m_modelTypeRow.add(contentPanel, AResizing.BOTH);

		// name label and text field row
		ALayoutablePanel textFieldPanel = new ALayoutablePanel();
		ARow nameLabelRow = new ARow();
		nameLabelRow.add(nameLabel, AResizing.NONE);
		nameLabelRow.add(getTextField(), AResizing.HORIZONTAL);
		textFieldPanel.add(nameLabelRow, ASpace.NONE, ASpace.NONE);
		ARow textFieldRow = new ARow();
		textFieldRow.add(textFieldPanel, AResizing.HORIZONTAL);

		// Stacks three rows: the title, then house plus list, then the name field.
		add(filterRow);
		add(m_modelTypeRow);
		add(textFieldRow, ASpace.LINESPACE, ASpace.NONE);
		// Fills the list from whatever house buttons are selected at construction time.
		reactOfSelectedHouseButtons();
	}

	public int getSelectedModelType() {
		return m_ModelList.getSelectedModelType();
	}

	public void reactOfSelectedHouseButtons() {
		// Guards against a callback that arrives before the house panel has been assigned in the
		// constructor.
		if (m_ArisHouse == null) {
			return;
		}

		// collect the room numbers of the selected house buttons
		HashSet set = new HashSet();

		// Boxed values compare by value in the HashSet, so overlapping selections add no
		// duplicates; for example, all five buttons give 15 room numbers.
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getOrgButton())) {
			set.add(new Integer(1));
			set.add(new Integer(5));
			set.add(new Integer(9));
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getDatButton())) {
			set.add(new Integer(2));
			set.add(new Integer(6));
			set.add(new Integer(10));
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getProcButton())) {
			set.add(new Integer(3));
			set.add(new Integer(7));
			set.add(new Integer(11));
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getFuncButton())) {
			set.add(new Integer(4));
			set.add(new Integer(8));
			set.add(new Integer(12));
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getPerforButton())) {
			set.add(new Integer(100));
			set.add(new Integer(101));
			set.add(new Integer(102));
		}
		createList(set);
	}

	// add the list entries
	private void createList(Set set) {
		// Unlike AChooseModelTypeAndNamePanel, this version receives its set as a parameter, so
		// each call works on a new set.
		Set allowedModelTypesByRoomNum = m_fullMethod
				.getAllowedModelTypesByRoomNum(set);
		Vector vector = new Vector();
		Iterator it = allowedModelTypesByRoomNum.iterator();
		while (it.hasNext()) {
			Integer intValue = (Integer) it.next();
			// A type whose table entry cannot be read is silently dropped from the list.
			try {
				vector.add(new AListBoxEntry(m_fullMethod
						.getModelTypeTblEntry(intValue.intValue())));
			} catch (AMethodException methodException) {
			}
		}
		Collections.sort(vector);
		m_ModelList.setListData(vector);
	}

	public void reactOfSelectedListItem(Object item) {
		if (item != null) {
			getTextField().setEditable(true);
			// Null checks are needed because this callback can run during construction, before the
			// dialog has set its page.
			if (m_createDialog != null
					&& m_createDialog.getCreateModelPage() != null) {
				// With an empty name, selecting a type unlocks the field but does not change
				// validity; typing then triggers the listener.
				if (getTextField().getText().length() != 0) {
					m_createDialog.getCreateModelPage().setIsValid(true);
					m_createDialog.getCreateModelPage().updateOKButton();
				}
			}
		} else {
			getTextField().setEditable(false);
			if (m_createDialog != null
					&& m_createDialog.getCreateModelPage() != null) {
				m_createDialog.getCreateModelPage().setIsValid(false);
				m_createDialog.getCreateModelPage().updateOKButton();
			}
		}

	}

	public JComponent getOrgButton() {
		return m_ArisHouse.getOrgButton();
	}

	public ALimitedCanonicalTextField getTextField() {
		return m_textField;
	}

	public void setTextField(ALimitedCanonicalTextField field) {
		m_textField = field;
	}

	public AModelList getModelList() {
		return m_ModelList;
	}

	private class ADocumentListener implements DocumentListener {

		/**
		 * Plain-text documents only report insertions and removals, so attribute changes need no
		 * handling.
		 */
		public void changedUpdate(DocumentEvent event) {
		}

		public void insertUpdate(DocumentEvent event) {
			// Any insertion marks the page valid, whether or not a model type is selected; there
			// is no null check, so this relies on the page existing by the time the user types.
			m_createDialog.getCreateModelPage().setIsValid(true);
			m_createDialog.getCreateModelPage().updateOKButton();
		}

		public void removeUpdate(DocumentEvent event) {
			// The page is invalidated only when the field becomes empty; for example, deleting one
			// character of "ab" leaves it valid.
			if (getTextField().getText().length() == 0) {
				m_createDialog.getCreateModelPage().setIsValid(false);
				m_createDialog.getCreateModelPage().updateOKButton();
			}

		}

	}

	/**
	 * maximal length of a model name is 81
	 */
	private int getMaxTextLength() {
		return 81;
	}

}
