/*
 * Wizard page that defines the first column: its name in each language and which
 * structure-building symbols it allows, shown as a check list. The constructor fills the list with
 * every structure-building symbol, checks all of them, and seeds the column name for the method
 * locale from the structure editor type's text. Listeners store name edits per language, and
 * activate() restores the field and the checks from the profile. The page is valid when a first
 * column name exists and at least one symbol is selected.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.gui;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASmartDesignProfile;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model.ASymbol;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Locale;

import javax.swing.JScrollPane;

public class ASelectObjects extends ASmartDesignConfigWizardPage {
	
	private AComboBox m_languagesComboBox;
	private ATextField m_columnNameTextField;
	private ACheckListBox m_symbolObjectTypesList;

	public ASelectObjects(IClientContainer container, IResourceBundle bundle, ASmartDesignProfile input) {
		super(bundle.getString("SCSelectObjectsPage.DBT"), input);
		
		m_languagesComboBox = ALanguageControlFactory.createLanguageCombo(container.getConfigController().getInstalledLocales(), 
				bundle.getLocale(), input.getCurrentMethod().getLocale(), null);
		m_columnNameTextField = new ATextField();
		m_symbolObjectTypesList = new ACheckListBox(bundle.getLocale());

		bindListenersToWidgets();
		
		ALabelPanel p = new ALabelPanel(bundle);
		p.add("SECommon.Language.DBI", ALabelPosition.LEFT, m_languagesComboBox, AResizing.HORIZONTAL);
		p.add("SECommon.ColumnName.DBI", ALabelPosition.LEFT, m_columnNameTextField, AResizing.HORIZONTAL);
		// The list sits in a scroll pane and takes the space that is left in both directions.
		p.add("SDSelectObjectsPage.AllowedObjects.DBI", ALabelPosition.ABOVE_EXTRA_SPACE, new JScrollPane(m_symbolObjectTypesList), AResizing.BOTH);
				
		m_Panel.add(p);
		
		// The structure-building symbols are copied into an ACheckableItem array, so every element
		// must be an ACheckableItem or toArray throws ArrayStoreException.
		m_symbolObjectTypesList.setItems(m_input.getStructureBuildingSymbols().
				toArray(new ACheckableItem[m_input.getStructureBuildingSymbols().size()]));
		m_symbolObjectTypesList.checkAll(true);
		
		// Runs each time the page is built and overwrites any name already stored for the method
		// locale.
		m_input.setFirstColumnName(input.getCurrentMethod().getLocale(), input.getStructureEditorType().
				toString(input.getCurrentMethod().getLocale()));
	}
	
	public boolean isInValidState() {
		if (!m_input.hasAFirstColumnName()) {
			return false;
		}
		
		// The selection is read from the profile, not from the check list.
		return !m_input.getSelectedFirstColumnSymbols().isEmpty();
	}

	private void bindListenersToWidgets() {
		m_languagesComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				Locale locale = ((ALanguageItem) e.getItem()).getLocale();
				
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_columnNameTextField.setText(m_input.getFirstColumnName(locale));
				}
				fireStateHasChanged();
			}
		});
		
		m_symbolObjectTypesList.addActionListener(new ActionListener() {
			// Flag kept for each listener that alternates between list events: of two events from
			// the list itself, the first notifies and the second only resets the flag; events from
			// any other source always notify.
			private boolean isFirstTime = true;
			public void actionPerformed(ActionEvent e) {
				// only every other action event coming from the list itself
				// triggers a state change
				
				if (e.getSource() == m_symbolObjectTypesList) {
					if (isFirstTime) { 
						fireStateHasChanged();
						isFirstTime = false;
					}
					else {
						isFirstTime = true;
					}
				}
				else {
					fireStateHasChanged();
				}
			}
		});

		m_columnNameTextField.getDocument().addDocumentListener(new ADocumentListenerHelper(new IDocumentChanged() {
			public void documentChanged() {
				Locale locale = ((ALanguageItem) m_languagesComboBox.getSelectedItem()).getLocale();
				m_input.setFirstColumnName(locale, m_columnNameTextField.getText());
				fireStateHasChanged();
			}
		}));
	}

	public void activate() {
		super.activate();
	
		// alles das beim aktivieren der Seite passieren muss
		Locale locale = ((ALanguageItem) m_languagesComboBox.getSelectedItem()).getLocale();
		// Restores the name stored for the currently selected language, because the profile may
		// have changed while another page was shown.
		m_columnNameTextField.setText(m_input.getFirstColumnName(locale));

		List<ASymbol> container = m_input.getSelectedFirstColumnSymbols();
		// Checks the symbols the profile reports as selected, so the list matches the model when
		// the user returns to this page.
		m_symbolObjectTypesList.checkItems(container.toArray(new ASymbol[container.size()]));
	}
		
	public String getHelpId() {
		return "SDSelectObjectsPage.HLP";
	}
}
