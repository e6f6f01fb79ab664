/*
 * Builds the edit form for one change-management entry: a language selector, three text areas for
 * proposal, measures and remarks, and a lower panel for responsible, status, deadline, priority
 * and done. Each control is filled from the model when it is built, and that value is kept as a
 * snapshot. updateText and updateBoxEntries later write back only the fields that differ from
 * their snapshots, and updateModel runs both. Switching language first writes the edited texts to
 * the model and then reloads them for the new language. Whether a control is enabled depends on
 * the combined permission, the done checkbox and the deadline checkbox.
 */
package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMLanguage;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.controls.ADateButton;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JComponent;

class AChangeManagementPanel extends ALabelPanel
{
	private ACMChangeManagementModel	m_model							= null;
	/**
	 * ANDed with the model's own permission in hasChangeManagementPermission, so false here locks
	 * the permission-gated controls whatever the model says.
	 */
	private boolean						m_bChangeManagementAllAllowed	= true;
	private Locale						m_GUILocale						= null;
	private AComboBox					m_statusComboBox				= null;
	private AComboBox					m_responsibleComboBox			= null;
	private AComboBox					m_languageBox					= null;
	private ACanonicalTextArea			m_textMeasureArea				= null;
	private ACanonicalTextArea			m_textProposalArea				= null;
	private ACanonicalTextArea			m_textAnnotationArea			= null;
	private ACheckBox					m_doneCheckBox					= null;
	private ACheckBox					m_deadLineCheckBox				= null;
	/**
	 * Deadline read from the model when the lower panel is built; null means no deadline and
	 * leaves the deadline checkbox unchecked.
	 */
	private ADate						m_deadLineValue					= null;
	private ADateButton					m_deadLineButton				= null;
	private AIntField					m_priority						= null;
	private Frame							m_ParentFrame					= null;
	/**
	 * The fields from here down hold the values read from the model when the controls were built.
	 * The update methods compare the current control contents against them, so unchanged fields
	 * are not written back.
	 */
	private String							m_textProposalAreaValue			= null;
	private String							m_textMeasureAreaValue			= null;
	private String							m_textAnnotationAreaValue		= null;
	private String							m_statusComboBoxValue			= null;
	private String							m_responsibleComboBoxValue		= null;
	private int								m_priorityValue					= 0;

	public AChangeManagementPanel(ACMChangeManagementModel model,
								  ACMComponent component)
	{
		super(component.getBundle());
		this.m_model = model;
		m_bChangeManagementAllAllowed =
				component.isChangeManagementAllAllowed();
		m_GUILocale = component.getGUILocale();
		m_ParentFrame = component.getClientContainer().getParentFrame();
		// init runs last because it and ARowPanel read m_model, m_ParentFrame and the GUI locale
		// assigned above.
		init();
	}

	/**
	 * initial function of this class. It creates the content of the panel
	 */
	private void init()
	{

		m_languageBox = new AComboBox(m_model.getLanguages());
		m_languageBox.setSelectedItem(m_model.getCurrentLanguage());
		// The listener is attached only after the initial selection is set, so filling the box
		// does not run the language-switch handler.
		m_languageBox.addItemListener(new ACMLanguageListener());
		m_languageBox.setName(
				AChangeManagementDialogElementID.CHANGEMANAGEMENT_LANGUAGE
						.toString());
		add("ID_PROPOSAL_LANGUAGE.DBI", ALabelPosition.LEFT, m_languageBox);

		m_textProposalAreaValue = m_model.getProposal();
		m_textProposalArea = new ACanonicalTextArea(m_textProposalAreaValue);
		addTextArea("ID_CHANGEMANAGEMENT_PROPOSALS.DBI", m_textProposalArea,
					AChangeManagementDialogElementID.CHANGEMANAGEMENT_PROPOSALS);

		m_textMeasureAreaValue = m_model.getMeasure();
		m_textMeasureArea = new ACanonicalTextArea(m_textMeasureAreaValue);
		addTextArea("ID_CHANGEMANAGEMENT_MEASURES.DBI", m_textMeasureArea,
					AChangeManagementDialogElementID.CHANGEMANAGEMENT_MEASURES);

		m_textAnnotationAreaValue = m_model.getNotes();
		m_textAnnotationArea = new ACanonicalTextArea(m_textAnnotationAreaValue);
		addTextArea("ID_CHANGEMANAGEMENT_REMARKS.DBI", m_textAnnotationArea,
					AChangeManagementDialogElementID.CHANGEMANAGEMENT_REMARKS);

		// Constructing ARowPanel assigns m_priority, the deadline controls, the combo boxes and
		// m_doneCheckBox, so it must come before the enable calls below, which dereference them.
		add(new ARowPanel(getBundle()));

		enablePermissionControls(hasChangeManagementPermission());
		// enablePermissionControls does not touch the done checkbox, so it is gated on permission
		// separately here.
		m_doneCheckBox.setEnabled(hasChangeManagementPermission());
	}

	/**
	 * Template function that creates scroll panels containing text areas
	 */
	private void addTextArea(String id_string, ACanonicalTextArea textArea,
			AChangeManagementDialogElementID elementID)
	{
		// Fixed preferred size of 550 by 70 for each scroll pane; AResizing.BOTH lets it grow with
		// the dialog.
		Dimension aScrollPanesize = new Dimension(550, 70);
		textArea.setName(elementID.toString());
		add(id_string, ALabelPosition.ABOVE,
			AControlFactory.createScrollPane(textArea, aScrollPanesize),
			AResizing.BOTH);
	}

	/**
	 * inner class for generating the lower range of the dialog up to the check
	 * box for done
	 */
	private class ARowPanel extends ALabelPanel
	{

		ARowPanel(IResourceBundle bundle)
		{
			super(bundle);

			// This date button is never added to the panel; it only supplies a preferred height so
			// the combo boxes and the deadline panel match the height of a real date button.
			ADateButton dateButton =
					new ADateButton(m_ParentFrame,
									ACommonBundle.getBundle(getGUILocale()));
			int preferedComponentHeight =
					((JComponent)dateButton).getPreferredSize().height;
			Dimension preferedCombobox =
					new Dimension(150, preferedComponentHeight);
			Dimension aDeadLinePanelSize =
					new Dimension(120, preferedComponentHeight);

			// The field accepts 0 to 9; the model's priority is also kept in m_priorityValue so
			// updateBoxEntries can tell whether it changed.
			m_priority = new AIntField(0, 9, "");
			m_priority.setValue(m_model.getPriority());
			m_priority.setName(
					AChangeManagementDialogElementID.CHANGEMANAGEMENT_PRIORITY
							.toString());
			m_priorityValue = m_model.getPriority();

			// Labels
			ALabel deadLineLabel = createCMLabel("ID_CHANGEMANAGEMENT_ENDDATE.DBI");
			ALabel responsibleLabel =
					createCMLabel("ID_CHANGEMANAGEMENT_RESPONSIBLE.DBI");

			// responsible

			m_responsibleComboBox = new AComboBox(getResponsibleStrings());
			// getResponsibleStrings always includes the current responsible name, even when it is
			// not a known user, so this selection finds a matching entry; the box is editable so
			// other names can be typed.
			m_responsibleComboBoxValue = m_model.getResponsable();
			m_responsibleComboBox.setSelectedItem(m_responsibleComboBoxValue);
			responsibleLabel.setLabelFor(m_responsibleComboBox);
			m_responsibleComboBox.setEditable(true);
			m_responsibleComboBox.setPreferredSize(preferedCombobox);
			m_responsibleComboBox
					.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_RESPONSIBLE
							.toString());

			// priority

			ALabel priorityLabel =
					createCMLabel("ID_CHANGEMANAGEMENT_PRIORITY.DBI");
			m_priority.setLabel(priorityLabel);

			// status
			m_statusComboBox = new AComboBox(m_model.getStatusStrings());
			m_statusComboBoxValue = m_model.getStatus();
			m_statusComboBox.setSelectedItem(m_statusComboBoxValue);
			m_statusComboBox.setPreferredSize(preferedCombobox);
			m_statusComboBox
					.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_STATUS
							.toString());
			ALabel stateLabel = createCMLabel("ID_CHANGEMANAGEMENT_STATE.DBI");
			stateLabel.setLabelFor(m_statusComboBox);

			// **** row 2
			ARow row2 = new ARow();
			row2.add(responsibleLabel, AResizing.NONE, AAnchor.WEST);
			row2.add(m_responsibleComboBox, AResizing.NONE);
			row2.add(stateLabel, AResizing.NONE, AAnchor.WEST);
			row2.add(m_statusComboBox, AResizing.NONE);
			add(row2);

			// ***** row 3

			m_deadLineCheckBox = new ACheckBox();
			m_deadLineCheckBox
					.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_DEADLINE
							.toString());
			m_deadLineValue = m_model.getDeadline();
			// hasDeadLine decides both the initial checkbox state and which ADateButton
			// constructor is used below.
			boolean hasDeadLine = (m_deadLineValue != null);

			m_deadLineCheckBox.addActionListener(new ADeadLineCheckboxListener());
			m_deadLineCheckBox.setSelected(hasDeadLine);
			m_deadLineButton =
					(m_deadLineValue != null)
							? new ADateButton(
									m_ParentFrame,
									m_deadLineValue,
									2,
									ACommonBundle.getBundle(getGUILocale()))
							: new ADateButton(
									m_ParentFrame,
									ACommonBundle.getBundle(getGUILocale()));
			deadLineLabel.setLabelFor(m_deadLineButton);
			m_deadLineButton
					.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_DATE
							.toString());

			ALabelPanel deadLinePanel = new ALabelPanel(bundle);
			ARow dln3 = new ARow();
			dln3.add(m_deadLineCheckBox, AResizing.NONE, AAnchor.WEST);
			dln3.add(m_deadLineButton, AResizing.HORIZONTAL, AAnchor.WEST);
			deadLinePanel.add(dln3);
			// Fixed 120-pixel width keeps the checkbox and date button together next to the
			// deadline label.
			deadLinePanel.setPreferredSize(aDeadLinePanelSize);

			ARow row3 = new ARow();
			row3.add(deadLineLabel, AResizing.NONE, AAnchor.WEST);
			row3.add(deadLinePanel, AResizing.NONE);
			row3.add(priorityLabel, AResizing.NONE, AAnchor.WEST);
			row3.add(m_priority, AResizing.NONE, AAnchor.WEST);
			add(row3);

			// *** row4
			m_doneCheckBox =
					new ACheckBox(getResourceString("ID_CHANGEMANAGEMENT_DONE.DBI"));
			m_doneCheckBox.setMnemonic(getMnemonicString("ID_CHANGEMANAGEMENT_DONE.DBI"));
			m_doneCheckBox.addActionListener(new ADoneCheckboxListener());
			m_doneCheckBox
					.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_DONE
							.toString());

			ARow row4 = new ARow();
			row4.add(m_doneCheckBox, AResizing.HORIZONTAL);
			add(row4);

		}
	}

	/**
	 * Returns the model's user names sorted with the text collator, adding the current responsible
	 * name if it is missing. For example, users {"b", "a"} with responsible "c" give {"a", "b",
	 * "c"}, and responsible "a" gives {"a", "b"}. Arrays.sort works in place, so the array
	 * obtained from the model is reordered too.
	 */
	private String[] getResponsibleStrings()
	{
		String[] userNames = m_model.getUserNames();
		String responsable = m_model.getResponsable();

		// With no responsible set, nothing is appended.
		if (responsable == null)
		{
			Arrays.sort(userNames, ATextHelper.getCollator());
			return userNames;
		}

		for (int i = 0; i < userNames.length; i++)
		{
			if (userNames[i].equals(responsable))
			{
    			// in case that responsable is known, then it is the wanted standard
				// position in the combobox.
				Arrays.sort(userNames, ATextHelper.getCollator());
				return userNames;
			}
		}

		// fill an array by strings
		String[] responsibleNames = new String[userNames.length + 1];
		for (int i = 0; i < userNames.length; i++)
			responsibleNames[i] = userNames[i];
		responsibleNames[userNames.length] = responsable;

		// sort the new array
		Arrays.sort(responsibleNames, ATextHelper.getCollator());

		return responsibleNames;
	}

	private ALabel createCMLabel(String sLabel)
	{
		// The same resource key supplies both the label text and its mnemonic.
		ALabel aLabel = new ALabel(getResourceString(sLabel));
		aLabel.setDisplayedMnemonic(getMnemonicString(sLabel));
		return aLabel;
	}

	// *******************E V E N T H A N D L E R**************************

	private class ACMLanguageListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent aItem)
		{
			// Edits in the still-current language are flushed to the model before switching;
			// otherwise the setText calls below would overwrite them and they would be lost.
			updateText();

			ACMLanguage lan = (ACMLanguage)aItem.getItem();
			m_model.setCurrentLanguage(lan);

			m_textProposalArea.setText(m_model.getProposal());
			m_textMeasureArea.setText(m_model.getMeasure());
			m_textAnnotationArea.setText(m_model.getNotes());
			// update responsable when changing current language
			m_responsibleComboBox.setSelectedItem(m_model.getResponsable());
		}
	}

	private class ADoneCheckboxListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// A checked done box locks the entry, so setEnable receives the inverse of the
			// selection.
			boolean rs = m_doneCheckBox.isSelected();
			// disable / enable all elements which are
			// related to the done status
			setEnable(!rs);
			m_model.setDone(rs);

		} // of actionPerformed()

		private void setEnable(boolean enable)
		{
			// user has permission to set one of following properties
			boolean perm = enable && hasChangeManagementPermission();
			enablePermissionControls(perm);
			// Status, language and remarks are gated only by the done state, not by permission.
			m_statusComboBox.setEnabled(enable);
			m_languageBox.setEnabled(enable);
			m_textAnnotationArea.setEnabled(enable);
		}

	}

	private class ADeadLineCheckboxListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			boolean rs = m_deadLineCheckBox.isSelected();
			// disable / enable the deadline date button
			m_deadLineButton.setEnabled(rs);
		}
	}

	/**
	 * Controls that need change-management permission: measures, proposal, the deadline checkbox
	 * and button, and priority. Remarks, status and responsible are not in this set.
	 */
	private void enablePermissionControls(boolean enable)
	{
		enableTextArea(m_textMeasureArea, enable);
		enableTextArea(m_textProposalArea, enable);
		enableDeadLine(enable);
		m_priority.setEnabled(enable);
	}

	private void enableTextArea(ACanonicalTextArea pTextArea, boolean bEnable)
	{
		pTextArea.setEnabled(bEnable);
		// White marks an editable area; a disabled one takes the panel background so it reads as
		// inactive.
		if (bEnable)
			pTextArea.setBackground(Color.white);
		else
			pTextArea.setBackground(getBackground());
	}

	private boolean hasChangeManagementPermission()
	{
		// Both the model's permission and the component-wide flag must be true.
		return m_model.hasChangeManagementPermission()
			&& m_bChangeManagementAllAllowed;
	}

	private String getProposal()
	{
		return m_textProposalArea.getText();
	}

	private String getMeasure()
	{
		return m_textMeasureArea.getText();
	}

	private String getAnnotation()
	{
		return m_textAnnotationArea.getText();
	}

	private String getResponsable()
	{
		return (String)m_responsibleComboBox.getSelectedItem();
	}

	private String getStatus()
	{
		return (String)m_statusComboBox.getSelectedItem();
	}

	private ADate getDeadline()
	{
		// Builds a fresh ADate from the date button's time in milliseconds; this is used only when
		// the deadline checkbox is selected.
		return new ADate(m_deadLineButton.getDate().getTime());
	}

	private int getPriority()
	{
		return m_priority.getValue();
	}

	/**
	 * Writes proposal, measures, remarks and responsible to the model where they differ from the
	 * snapshots. It is called from updateModel and also before each language switch.
	 */
	public void updateText()
	{

		if (isValueDirty(getProposal(), m_textProposalAreaValue))
			m_model.setProposal(getProposal());

		if (isValueDirty(getMeasure(), m_textMeasureAreaValue))
			m_model.setMeasure(getMeasure());

		if (isValueDirty(getAnnotation(), m_textAnnotationAreaValue))
			m_model.setNotes(getAnnotation());

		if (isValueDirty(getResponsable(), m_responsibleComboBoxValue))
			m_model.setUserName(getResponsable());
	}

	/**
	 * A null new value never counts as a change; otherwise any difference counts, including a null
	 * snapshot against "", which returns true.
	 */
	private boolean isValueDirty(String newValue, String oldValue)
	{
		if (null == newValue)
			return false;
		else
			return !newValue.equals(oldValue);
	}

	/**
	 * Status and priority are written only when changed, but the deadline is always either set
	 * from the button or removed, depending on the checkbox.
	 */
	public void updateBoxEntries()
	{
		if (isValueDirty(getStatus(), m_statusComboBoxValue))
			m_model.setStatus(getStatus());
		if (m_deadLineCheckBox.isSelected())
			m_model.setDeadline(getDeadline());
		else
			m_model.removeDeadLine();
		if (getPriority() != m_priorityValue)
			m_model.setPriority(getPriority());
	}

	/**
	 * Text fields are written first, then the status, deadline and priority fields.
	 */
	public void updateModel()
	{
		updateText();
		updateBoxEntries();
	}

	/**
	 * @return GUI locale
	 */
	private Locale getGUILocale()
	{
		return m_GUILocale;
	}

	private void enableDeadLine(boolean enable)
	{
		m_deadLineCheckBox.setEnabled(enable);

		// The date button stays disabled while the deadline checkbox is unchecked, even when the
		// caller allows editing.
		enable = enable & m_deadLineCheckBox.isSelected();
		m_deadLineButton.setEnabled(enable);
	}

}

//  end of class
