/*
 * First page of the dialog-creation wizard; it collects the dialog type, name and title, plus
 * either a step text or an expand-tree flag depending on the type. The combo box listener shows
 * the step-text row only for the wizard type and the checkbox only for the option type. A second
 * listener on the name and title fields calls fireStateHasChanged on every action, focus,
 * input-method and key event, so the wizard re-runs isInValidState. getInput turns the current
 * widget values into an ANewDialogInput.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.ADEIdGenerator;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Firstpage from DialogCreation wizard in which user can define dialog type,
 * name, title, step text and dialog expand setting for dialog.
 * 
 * 
 */
@SuppressWarnings("serial")
public class ACreateDialogFirstPage extends ADefaultWizardPage {

	/**
	 * Instance field initializers run after the superclass constructor, so the interface locale is
	 * looked up on m_Panel as that constructor left it.
	 */
	private IResourceBundle m_bundle = APreviewBundle
			.getBundle(ALocale.getInterfaceLocale(m_Panel));

	/**
	 * This holds the four localized type labels; getInput and the listener map the selected label
	 * back to a dialog type by comparing strings.
	 */
	private AComboBox m_dialogSelection;
	private ATextField m_titleSelectionField;
	private ATextField m_nameSelectionField;
	private ATextField m_stepTextField;
	private ACheckBox m_expandTreeBox;
	private ALabel m_stepTextLabel;

	/**
	 * Create a new instance of this panel.
	 * 
	 * @param title
	 *            the title
	 */
	@SuppressWarnings("static-access")
	public ACreateDialogFirstPage(String title) {
		super(title);

		ARow drawDialogRow = new ARow();

		ALabel selectType = new ALabel(m_bundle
				.getString("DIALOG_SETTINGS.SELECT_TYPE.DBI"));
		m_dialogSelection = new AComboBox();
		m_dialogSelection.addItem(m_bundle
				.getString("DIALOG_SETTINGS.TYPE_ACTION.DBI"));
		m_dialogSelection.addItem(m_bundle
				.getString("DIALOG_SETTINGS.TYPE_WIZARD.DBI"));
		m_dialogSelection.addItem(m_bundle
				.getString("DIALOG_SETTINGS.TYPE_PROPERTY.DBI"));
		m_dialogSelection.addItem(m_bundle
				.getString("DIALOG_SETTINGS.TYPE_OPTION.DBI"));

		DialogSelectionListener dialogSelectionListener = new DialogSelectionListener();
		m_dialogSelection.addActionListener(dialogSelectionListener);

		drawDialogRow.add(selectType, AResizing.HORIZONTAL);
		drawDialogRow.add(m_dialogSelection, AResizing.HORIZONTAL);

		ARow enterNameRow = new ARow();

		m_nameSelectionField = new ATextField();
		SelectionListener selectionListener = new SelectionListener();
		// One listener instance serves both the name and the title field; it never inspects the
		// event, it only signals that the state changed.
		m_nameSelectionField.addActionListener(selectionListener);
		m_nameSelectionField.addFocusListener(selectionListener);
		m_nameSelectionField.addInputMethodListener(selectionListener);
		m_nameSelectionField.addKeyListener(selectionListener);

		enterNameRow.add(new ALabel(m_bundle
				.getString("DIALOG_SETTINGS.ENTER_NAME.DBI")),
				AResizing.HORIZONTAL);
		enterNameRow.add(m_nameSelectionField, AResizing.HORIZONTAL);

		ARow enterTitleRow = new ARow();

		m_titleSelectionField = new ATextField();
		m_titleSelectionField.addActionListener(selectionListener);
		m_titleSelectionField.addFocusListener(selectionListener);
		m_titleSelectionField.addInputMethodListener(selectionListener);
		m_titleSelectionField.addKeyListener(selectionListener);

		enterTitleRow.add(new ALabel(m_bundle
				.getString("DIALOG_SETTINGS.ENTER_TITLE.DBI")),
				AResizing.HORIZONTAL);
		enterTitleRow.add(m_titleSelectionField, AResizing.HORIZONTAL);

		ARow wizardAttributesRow = new ARow();

		m_stepTextLabel = new ALabel(m_bundle
				.getString("DIALOG_SETTINGS.STEP_TEXT.DBI"));
		m_stepTextField = new ATextField();
		// The step-text and expand-tree controls start hidden, and only DialogSelectionListener
		// shows them.
		m_stepTextLabel.setVisible(false);
		m_stepTextField.setVisible(false);
		m_expandTreeBox = new ACheckBox(m_bundle
				.getString("DIALOG_SETTINGS.EXPAND_TREE.OBTN"));
		m_expandTreeBox.setVisible(false);

		wizardAttributesRow.add(m_stepTextLabel, AResizing.HORIZONTAL);
		wizardAttributesRow.add(m_stepTextField, AResizing.HORIZONTAL);
		wizardAttributesRow.add(m_expandTreeBox, AResizing.HORIZONTAL);

		m_Panel.add(drawDialogRow);
		m_Panel.add(enterNameRow);
		m_Panel.add(enterTitleRow);
		m_Panel.add(wizardAttributesRow);
	}

	/**
	 * {@inheritDoc}}
	 */
	@Override
	public boolean isInValidState() {
		// The name must pass checkTextField; the title is display text and only needs to be
		// non-empty.
		if (checkTextField(m_nameSelectionField)
				&& m_titleSelectionField.getText().length() > 0) {
			// A title of a single space counts as non-empty, so it is accepted.
			return true;
		}
		return false;
	}

	private boolean checkTextField(ATextField textField) {
		// The nested brackets form one character class of ASCII letters, digits and underscore,
		// and matches requires the whole text to be one or more of them. "My_Dialog1" and "1abc"
		// pass, while "My Dialog", "Dialog-1" and the empty string fail.
		Pattern p = Pattern.compile("[[a-z][A-Z][0-9]_]+");
		Matcher m = p.matcher(textField.getText());
		if (m.matches())
			return true;
		return false;
	}

	/**
	 * get the help Id for this page.
	 * 
	 * @return - the help Id.
	 */
	public String getHelpId() {
		return "helpid"; //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getInput() {

		// If the selected label matches none of the four bundle strings, setDialogType is never
		// called and the input keeps its default type. If two labels are equal, the first matching
		// branch wins.
		ANewDialogInput newDialogInput = new ANewDialogInput();
		// Check which dialog is selected
		if (m_dialogSelection.getSelectedItem().equals(
				m_bundle.getString("DIALOG_SETTINGS.TYPE_ACTION.DBI"))) {
			newDialogInput.setDialogType(DialogTypes.actionDialog);
		} else if (m_dialogSelection.getSelectedItem().equals(
				m_bundle.getString("DIALOG_SETTINGS.TYPE_WIZARD.DBI"))) {
			newDialogInput.setDialogType(DialogTypes.wizard);
		} else if (m_dialogSelection.getSelectedItem().equals(
				m_bundle.getString("DIALOG_SETTINGS.TYPE_PROPERTY.DBI"))) {
			newDialogInput.setDialogType(DialogTypes.propertyDialog);
		} else if (m_dialogSelection.getSelectedItem().equals(
				m_bundle.getString("DIALOG_SETTINGS.TYPE_OPTION.DBI"))) {
			newDialogInput.setDialogType(DialogTypes.optionDialog);
		}
		// Sets the other attributes
		newDialogInput.setDialogTitle(m_titleSelectionField.getText());
		// The name and title are passed on as typed; this method does not call isInValidState
		// itself.
		newDialogInput.setDialogName(m_nameSelectionField.getText());
		// Each call creates a new ADEIdGenerator to supply the dialog id.
		newDialogInput.setDialogId(new ADEIdGenerator().getDialogId());
		// The step text and expand flag are read even when their controls are hidden, so text
		// typed while the wizard type was selected is still passed on after switching to another
		// type.
		newDialogInput.setStepText(m_stepTextField.getText());
		newDialogInput.setTreeExpand(m_expandTreeBox.isSelected());

		return newDialogInput;
	}

	/**
	 * 
	 * Listener class for wizard attribute panel reacting to changing to
	 * OptionDialog and Wizard
	 */
	class DialogSelectionListener implements ActionListener {

		/**
		 * Invoked when an action occurs.
		 */
		public void actionPerformed(ActionEvent e) {
			// Only visibility changes here; the step text and checkbox keep their values while
			// hidden.
			if (m_dialogSelection.getSelectedItem().equals(
					m_bundle.getString("DIALOG_SETTINGS.TYPE_WIZARD.DBI"))) {
				m_stepTextField.setVisible(true);
				m_stepTextLabel.setVisible(true);
				m_expandTreeBox.setVisible(false);
			} else if (m_dialogSelection.getSelectedItem().equals(
					m_bundle.getString("DIALOG_SETTINGS.TYPE_OPTION.DBI"))) {
				m_stepTextField.setVisible(false);
				m_stepTextLabel.setVisible(false);
				m_expandTreeBox.setVisible(true);
			} else {
				m_stepTextField.setVisible(false);
				m_stepTextLabel.setVisible(false);
				m_expandTreeBox.setVisible(false);
			}
		}
	}

	/**
	 * 
	 * listener class for this Page reacting to changes of the text field
	 * content
	 */
	class SelectionListener implements ActionListener, FocusListener,
			InputMethodListener, KeyListener {

		/**
		 * Every callback ignores its event and calls the inherited fireStateHasChanged, so
		 * validity is re-checked after keystrokes, focus moves and input-method edits.
		 */
		public void actionPerformed(ActionEvent e) {
			fireStateHasChanged();
		}

		public void focusGained(FocusEvent e) {
			fireStateHasChanged();
		}

		public void focusLost(FocusEvent e) {
			fireStateHasChanged();
		}

		public void inputMethodTextChanged(InputMethodEvent e) {
			fireStateHasChanged();
		}

		public void caretPositionChanged(InputMethodEvent e) {
			fireStateHasChanged();
		}

		public void keyTyped(KeyEvent e) {
			fireStateHasChanged();
		}

		public void keyPressed(KeyEvent e) {
			fireStateHasChanged();
		}

		public void keyReleased(KeyEvent e) {
			fireStateHasChanged();
		}
	}

}
