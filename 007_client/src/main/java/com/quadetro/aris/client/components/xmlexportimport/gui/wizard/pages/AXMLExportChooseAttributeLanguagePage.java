/*
 * Lets the user tick the languages in which attribute contents are exported. createPanel builds a
 * check list of all database languages, pre-ticks the languages selected last time, and passes the
 * selected node's database context when a node is selected. Each toggle fires a state change.
 * isInValidState requires at least one ticked entry, and saveModelData stores the ticked locales
 * in the export model.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLExportModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Set;

/**
 * Choose the languages to export the attribute content into.
 */
public class AXMLExportChooseAttributeLanguagePage extends AXMLExportBasePage {

	/**
	 * Created in createPanel, so saveModelData and isInValidState need the panel to have been
	 * built first.
	 */
	private ATypeCheckListBox m_langList;

	/**
	 * Standard constructor
	 */
	public AXMLExportChooseAttributeLanguagePage(final IXMLExportModel model) {
		super(model, "ID_XMLEXPORT.LANGUAGECHOOSER.DBI"); //$NON-NLS-1$
	}


	@Override
	protected String getHelpIdentifier() {
		return "HID_XMLEXPORT_LANGUAGE.HLP"; //$NON-NLS-1$
	}

	@Override
	public boolean saveModelData() {
		// retrieve the languages selected
		final Locale[] languages = ALanguageControlFactory.getSelectedLocales(m_langList);
		getModel().setExportLanguages(languages);
		// Always succeeds, so once the validity check passes, saving never blocks navigation from
		// this page.
		return true;
	}


	@Override
	protected ALayoutablePanel createPanel() {
		// create panel
		final ALayoutablePanel panel = new ALayoutablePanel();

		final ALabel label = new ALabel(getActionInput().getString("ID_XMLEXPORT_LANGUAGES_INFO_LABEL.DBI")); //$NON-NLS-1$
		// The displayed mnemonic is set on every platform except macOS.
		if (false == OperatingSystemHelper.isMacOS()) {
			label.setDisplayedMnemonic(getActionInput().getBundle().getMnemonic("ID_XMLEXPORT_LANGUAGES_INFO_LABEL.DBI")); //$NON-NLS-1$
		}
		panel.add(new ARow(label, AResizing.HORIZONTAL));

		// create language list controls
		final Locale[] allLanguages = getModel().getAllDatabaseLanguages();
		final Set lastSelectedLanguages = getModel().getLastSelectedLanguages();
		final INodeId nodeId = getModel().getActionHelper().getSelectedNode();
		// With no selected node, the list is created with a null database context.
		final IDatabaseContext databaseContext = (nodeId != null) ? nodeId.getDatabaseContext() : null;
		m_langList = ALanguageControlFactory.createLanguageCheckListBox(getActionInput().getBundle().getLocale(), allLanguages, getActionInput()
				.getInterfaceLocale(), lastSelectedLanguages, databaseContext);

		label.setLabelFor(m_langList);

		// This only attaches the action listener that fires a state change when entries are
		// toggled, so isInValidState is consulted again.
		createLanguageCheckBoxesPanel();

		final ARow row = new ARow();
		row.add(new AScrollPane(m_langList), AResizing.HORIZONTAL);
		panel.add(row);

		panel.fillGap();
		return panel;
	}


	private void createLanguageCheckBoxesPanel() {
		m_langList.addActionListener(new ActionListener() {

			@Override
			@SuppressWarnings("synthetic-access")
			public void actionPerformed(final ActionEvent e) {
				fireStateHasChanged();
			}
		});
	}


	/**
	 * An empty selection makes the page invalid, so canGotoNextPage returns false without calling
	 * saveModelData.
	 */
	@Override
	public boolean isInValidState() {
		// we must have at least one selected language
		return (0 != m_langList.getCheckedItems().length);
	}

}
