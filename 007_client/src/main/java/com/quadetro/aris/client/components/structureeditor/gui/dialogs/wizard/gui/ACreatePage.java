/*
 * Edits the profile's name and description for each language and shows the structure editor type
 * read-only. The language combo chooses which locale the fields show. When a language is
 * deselected, the description is written back under that language; when one is selected, all three
 * fields are reloaded for it. Edits to the name and description are stored in m_input under the
 * currently selected locale as they are typed. Name edits also fire a state change so the wizard
 * can check isInValidState again, which depends on the profile having a name. activate reloads the
 * fields for the selected locale each time the page is shown.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Create-Page
 */
public class ACreatePage extends ASmartDesignConfigWizardPage {

	private AComboBox m_languagesComboBox;
	private ATextField m_nameTextField;
	private ATextArea m_descriptionTextArea;
	private ATextField m_typeTextField;

	public ACreatePage(IClientContainer container, IResourceBundle bundle,
						  ASmartDesignProfile input) {
		super(bundle.getString("SDCreatePage.Title.DBT"), input); //$NON-NLS-1$

		// The listeners below cast the combo's items and selected item to ALanguageItem, so the
		// factory must fill the combo with items of that type.
		m_languagesComboBox = ALanguageControlFactory.createLanguageCombo(container.getConfigController()
			   .getInstalledLocales(),
			   bundle.getLocale(),
			   input.getCurrentMethod().getLocale(), null);

		m_descriptionTextArea = new ATextArea();
		m_descriptionTextArea.setLineWrap(true);
		m_descriptionTextArea.setWrapStyleWord(true);

		m_nameTextField = new ATextField();
		m_typeTextField = new ATextField();
		// The type field is only filled from the profile, both in activate and when the language
		// changes.
		m_typeTextField.setEditable(false);

		// This call must come after the combo, text area and name field are created, because the
		// listeners it registers refer to all three.
		bindListenersToWidgets();

		ALabelPanel labelPanel = new ALabelPanel(bundle);

		labelPanel.add("SECommon.Language.DBI", ALabelPosition.LEFT, m_languagesComboBox, AResizing.HORIZONTAL); //$NON-NLS-1$

		// Caret moves also fire a state change, in addition to the one the name document listener
		// fires on each edit.
		m_nameTextField.addCaretListener(new CaretListener() {

			public void caretUpdate(CaretEvent e) {
				fireStateHasChanged();
			}
		});

		labelPanel.add("SECommon.Name.DBI", ALabelPosition.LEFT, m_nameTextField, AResizing.HORIZONTAL); //$NON-NLS-1$

		ARow typeRow = new ARow();
		typeRow.add(new ALabel(bundle.getString("SDCreatePage.Type.DBI")), AResizing.NONE); //$NON-NLS-1$
		typeRow.add(m_typeTextField, AResizing.HORIZONTAL);
		labelPanel.add(typeRow);

		JScrollPane scrollDescription = new JScrollPane(m_descriptionTextArea);
		labelPanel.add("SECommon.Desc.DBI", ALabelPosition.LEFT, scrollDescription, AResizing.BOTH); //$NON-NLS-1$

		m_Panel.add(labelPanel);
	}

	private void bindListenersToWidgets() {
		m_languagesComboBox.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				Locale locale = ((ALanguageItem) e.getItem()).getLocale();
				// On DESELECTED the text area still holds the outgoing language's description, so
				// it is saved under that locale before the SELECTED event for the new language
				// replaces the field. For example, switching from German to English first stores
				// the German text, then loads the English name, description and type.
				if (e.getStateChange() == ItemEvent.DESELECTED) {
					m_input.setDescription(locale, m_descriptionTextArea.getText());
				} else if (e.getStateChange() == ItemEvent.SELECTED) {
					// These setText calls trigger the document listeners, which write the loaded
					// values back under the locale that is now selected.
					m_nameTextField.setText(m_input.getName(locale));
					m_descriptionTextArea.setText(m_input.getDescription(locale));
					m_typeTextField.setText(m_input.getStructureEditorType().toString(locale));
				}
				fireStateHasChanged();
			}
		});

		m_nameTextField.getDocument().addDocumentListener(new ADocumentListenerHelper(
			   new IDocumentChanged() {

				   public void documentChanged() {
					   // Every name edit is stored at once under the selected locale, and a state
					   // change is fired because the page's validity depends on the name.
					   m_input.setName(((ALanguageItem) m_languagesComboBox.getSelectedItem()).getLocale(), m_nameTextField.getText());
					   fireStateHasChanged();
				   }
			   }));

		m_descriptionTextArea.getDocument().addDocumentListener(new ADocumentListenerHelper(
			   new IDocumentChanged() {

				   public void documentChanged() {
					   // Description edits are stored the same way but fire no state change, since
					   // validity does not depend on the description.
					   m_input.setDescription(((ALanguageItem) m_languagesComboBox.getSelectedItem()).getLocale(), m_descriptionTextArea.getText());
				   }
			   }));
	}

	public boolean isInValidState() {
		// The page counts as complete as soon as m_input reports that the profile has a name.
		return m_input.hasAName();
	}

	public void activate() {
		super.activate();
		// The fields are reloaded from m_input on every activation, so they show the profile's
		// current values for the selected language.
		Locale locale = ((ALanguageItem) m_languagesComboBox.getSelectedItem()).getLocale();
		m_nameTextField.setText(m_input.getName(locale));
		m_descriptionTextArea.setText(m_input.getDescription(locale));
		m_typeTextField.setText(m_input.getStructureEditorType().toString(locale));
	}

	/**
	 * No work is needed when moving on, because the listeners have already written every edit into
	 * m_input.
	 */
	public void nextRequested() {
		// nichts tun
	}

	public String getHelpId() {
		return "SmartDesignWizard.HLP"; //$NON-NLS-1$
	}
}
