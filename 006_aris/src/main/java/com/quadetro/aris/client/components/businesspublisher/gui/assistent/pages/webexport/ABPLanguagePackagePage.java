/*
 * Builds and drives a wizard page where the user assembles the language packages for a web export,
 * picks a default language and picks a method filter. Packages live in one map keyed by database
 * language. The constructor seeds that map from the export properties; if nothing was stored,
 * createContent seeds it from interface languages found in all three language lists. activate
 * refills the table model and both combos from the map and the properties. The buttons and
 * double-click open a dialog or remove entries and then rebuild the table, and deactivate writes
 * the map and both combo selections back to the export properties.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.ABPLanguagePackageDialogHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.util.AComboBoxIInformationItem;
import com.quadetro.aris.client.components.businesspublisher.gui.util.AComboBoxLanguageItem;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPLanguagePackageData;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Diese Klasse repr?sentiert die Webexport Seite f?r ein Sprachpaket
 */
public class ABPLanguagePackagePage extends ABPExportPage {
	// Properties
	private AComboBox m_DefaultLanguageCboBox = null;

	private AComboBox m_FilterCboBox = null;

	/**
	 * LanguagePackageTable
	 */
	private ALanguageSortableTable m_LanguagePackageTable = null;

	/**
	 * LanguagePackage ListModel
	 */
	private ATableModel m_languageListModel = null;

	private AButton new_Button = null;

	private AButton delete_Button = null;

	private AButton edit_Button = null;

	/**
	 * Maps a database Locale to its ABPLanguagePackageData, so there is at most one package per
	 * database language; putting a package whose database language is already present replaces the
	 * earlier one.
	 */
	private HashMap m_languagePackageMap = new HashMap();

	/**
	 * Kept in step with the package count by recalculateButtons: true once at least one package
	 * exists, false when the map is empty.
	 */
	private boolean m_isValid = false;

	/**
	 * Legt die Seite an und übernimmt bereits gewählte Sprachpakete.
	 * 
	 * @param pClientComponent
	 * @param exportProperties
	 * @param pOperationMode
	 */
	public ABPLanguagePackagePage(ABusinessPublisherComponent pClientComponent, IBPScheduleExportProperties exportProperties, ABPOperationMode pOperationMode) {
		// The page title is read from the component's bundle before the fields are set, because
		// super() must come first.
		super(pClientComponent.getString("ID_EXPORT_WIZARD.LanguagePackagePage.PageTitle.DBI"), exportProperties, pOperationMode);

		m_ClientComponent = pClientComponent;
		m_ExportProperties = exportProperties;

		// A null array means no packages were stored yet, which leaves the map empty so that
		// createContent can seed defaults.
		if (m_ExportProperties.getSelectedLanguagePackages() != null) {
			for (int i = 0; i < m_ExportProperties.getSelectedLanguagePackages().length; i++) {
				// Keyed by database language like every other insertion, so two stored packages
				// sharing a database language collapse into the later one.
				m_languagePackageMap.put(m_ExportProperties.getSelectedLanguagePackages()[i].getDatabaseLanguage(),
						m_ExportProperties.getSelectedLanguagePackages()[i]);
			}
		}
	}

	/**
	 * Baut den Inhalt des Panels auf.
	 */
	protected void createContent() {

		m_mainpanel = new ALabelPanel(getBundle());
		ARow row = new ARow();
		row.add(new AInfoPane(getString("ID_EXPORT_WIZARD.LanguagePackagePage.PageInfo.DBI")), AResizing.HORIZONTAL);
		m_mainpanel.add(row);

		// Sprachpakete mit den angemeldeten Interface-Sprachen vorbelegen
		if (m_languagePackageMap.size() == 0) {
			// The interface locale only sets the language in which locale names are displayed; it
			// is not itself added as a package.
			Locale interfaceLocale = m_ClientComponent.getContainer().getLocaleController().getInterfaceLocale();
			Locale[] interfacelangs = m_ExportProperties.getAvailableInterfaceLanguages();
			ArrayList dbLangList = ACollectionHelper.fromArray(m_ExportProperties.getAvailableDatabaseLanguages());
			ArrayList methodLangList = ACollectionHelper.fromArray(m_ExportProperties.getAvailableMethodLanguages());

			// A package is created only for a language present in all three lists. For example,
			// with interface languages de and en, database languages de, en and fr, and method
			// languages de only, a single de package results.
			for (int i = 0; i < interfacelangs.length; i++) {
				// in jedem Fall m?ssen Interface-Sprache, Datenbanksprache und Methodensprache existieren
				if (dbLangList.contains(interfacelangs[i]) && methodLangList.contains(interfacelangs[i])) {
					ABPLanguagePackageData newpack = new ABPLanguagePackageData();
					// Name and description both use the locale's display name in the interface
					// locale, so a German locale shown in an English UI gives "German" and
					// "German, German, German".
					newpack.setPackageName(interfacelangs[i].getDisplayName(interfaceLocale));
					newpack.setInterfaceLanguage(interfacelangs[i]);
					newpack.setDatabaseLanguage(interfacelangs[i]);
					newpack.setMethodLanguage(interfacelangs[i]);
					newpack.setPackageDescription(interfacelangs[i].getDisplayName(interfaceLocale) + ", "
							+ interfacelangs[i].getDisplayName(interfaceLocale) + ", " + interfacelangs[i].getDisplayName(interfaceLocale));

					// Interface, database and method language are the same locale here, so keying
					// by the interface locale matches the database-language key used elsewhere.
					m_languagePackageMap.put(interfacelangs[i], newpack);
				}
			}
		}

		ALabelPanel buttonPanel = new ALabelPanel(getBundle());
		new_Button = new AButton(getString("ID_EXPORT_WIZARD.LanguagePackagePage.NewPackage.BTN"));
		new_Button.setMnemonic(getMnemonic("ID_EXPORT_WIZARD.LanguagePackagePage.NewPackage.BTN"));
		new_Button.setName("GUITESTID_EXPORTPAGE_ADDLANGBUTTON");
		new_Button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				createLanguagePackage();
			}
		});

		delete_Button = new AButton(getString("ID_EXPORT_WIZARD.LanguagePackagePage.DeletePackage.BTN"));
		delete_Button.setMnemonic(getMnemonic("ID_EXPORT_WIZARD.LanguagePackagePage.DeletePackage.BTN"));
		delete_Button.setName("GUITESTID_EXPORTPAGE_DELETELANGBUTTON");
		delete_Button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// alle selektierten Sprachen geleichzeitig entfernen
				if (m_LanguagePackageTable.getSelectedRow() != -1) {
					// Inside the loop, packages are only removed from the map. The table model is
					// left alone until initializeLanguageList runs afterwards, so the selected row
					// indexes keep pointing at the same packages for the whole loop.
					int selectCount = m_LanguagePackageTable.getSelectedRows().length;
					for (int i = 0; i < selectCount; i++) {
						// Column 0 of the model holds the package object itself rather than text,
						// which is why the cell value can be cast back to ABPLanguagePackageData.
						ABPLanguagePackageData selectedLangPack = (ABPLanguagePackageData) m_languageListModel.getValueAt(
								m_LanguagePackageTable.getSelectedRows()[i], 0);
						deleteLanguagePackage(selectedLangPack);
					}
					initializeLanguageList();
				}
			}
		});

		edit_Button = new AButton(getString("ID_EXPORT_WIZARD.LanguagePackagePage.EditPackage.BTN"));
		edit_Button.setMnemonic(getMnemonic("ID_EXPORT_WIZARD.LanguagePackagePage.EditPackage.BTN"));
		edit_Button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Edit acts only on the lead selected row; recalculateButtons enables this button
				// only when exactly one row is selected.
				if (m_LanguagePackageTable.getSelectedRow() != -1) {
					ABPLanguagePackageData selectedLangPack = (ABPLanguagePackageData) m_languageListModel.getValueAt(
							m_LanguagePackageTable.getSelectedRow(), 0);
					editLanguagePackage(selectedLangPack);
				}
			}
		});

		// The three buttons are stacked in their own panel, which is placed to the right of the
		// table's scroll pane further down.
		buttonPanel.add(new_Button, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE);
		buttonPanel.add(delete_Button, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
		buttonPanel.add(edit_Button, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);

		// Line 1: Liste und Buttons
		row = new ARow();
		ALabel lblLanguageList = new ALabel(getString("ID_EXPORT_WIZARD.LanguagePackagePage.LanguageLabel.DBI"));
		lblLanguageList.setDisplayedMnemonic(getMnemonic("ID_EXPORT_WIZARD.LanguagePackagePage.LanguageLabel.DBI"));

		row.add(lblLanguageList, AResizing.NONE);
		m_mainpanel.add(row);

		row = new ARow();
		// The custom table ignores selection events for button updates until recalculateButtons
		// first calls setReady on it.
		m_LanguagePackageTable = new ALanguageSortableTable();
		m_LanguagePackageTable.setSelectionMode(2); // -> MULTIPLE_INTERVAL_SELECTION
		m_languageListModel = new ATableModel();
		// The model is attached before the column names are set, and it is kept in a field so that
		// the handlers can read cell objects directly.
		m_LanguagePackageTable.setModel(m_languageListModel);
		m_LanguagePackageTable.setName("GUITESTID_EXPORTPAGE_LANGUAGELIST");
		m_languageListModel.setColumnNames(getString("ID_EXPORT_WIZARD.LanguagePackagePage.PackageName.DBI"), getString("ID_EXPORT_WIZARD.LanguagePackagePage.PackageDatabaseLocale.DBI"), getString("ID_EXPORT_WIZARD.LanguagePackagePage.PackageDesc.DBI"));
		lblLanguageList.setLabelFor(m_LanguagePackageTable);
		JScrollPane langPackScrollPane = createScrollPane(m_LanguagePackageTable);
		setVerticalScrollbarPos(langPackScrollPane.getVerticalScrollBar(), 0);
		
		// kann die Rand-Abst?nde vorne und hinten einnehmen (=> 0,2)
		row.add(0, 2, langPackScrollPane, AResizing.BOTH);
		row.add(buttonPanel, AResizing.NONE);
		m_mainpanel.add(row);

		// Line 2: DefaultLanguage ComboBox
		row = new ARow();
		ALabel lbl2DefaultLanguage = new ALabel(getString("ID_EXPORT_WIZARD.LanguagePackagePage.DefaultLanguageLabel.DBI"));
		lbl2DefaultLanguage.setDisplayedMnemonic(getMnemonic("ID_EXPORT_WIZARD.LanguagePackagePage.DefaultLanguageLabel.DBI"));
		row.add(lbl2DefaultLanguage, AResizing.NONE);
		m_mainpanel.add(row);

		row = new ARow();
		m_DefaultLanguageCboBox = new AComboBox();
		// Name in GuiTest, da Execution-Funktionalit?t an Grund-Funktionen verankert
		m_DefaultLanguageCboBox.setName("GUITESTID_EXPORTPAGE_DEFLANGUAGECOMBO");
		lbl2DefaultLanguage.setLabelFor(m_DefaultLanguageCboBox);
		// The default language combo is only created here and stays empty until
		// initializeDefaultLanguageCombo fills it on activation.
		row.add(1, 1, 1, false, m_DefaultLanguageCboBox, AResizing.HORIZONTAL);
		m_mainpanel.add(row);

		// Line 3: Filter ComboBox
		row = new ARow();
		ALabel lbl3FilterLabel = new ALabel(getString("ID_EXPORT_WIZARD.LanguagePackagePage.FilterLabel.DBI"));
		lbl3FilterLabel.setDisplayedMnemonic(getMnemonic("ID_EXPORT_WIZARD.LanguagePackagePage.FilterLabel.DBI"));
		row.add(lbl3FilterLabel, AResizing.NONE);
		m_mainpanel.add(row);

		row = new ARow();
		m_FilterCboBox = new AComboBox();
		// Name in GuiTest, da Execution-Funktionalit?t an Grund-Funktionen verankert
		m_FilterCboBox.setName("GUITESTID_EXPORTPAGE_FILTERCOMBO");
		lbl3FilterLabel.setLabelFor(m_FilterCboBox);

		row.add(1, 1, 1, false, m_FilterCboBox, AResizing.HORIZONTAL);
		m_mainpanel.add(row);
	}

	/**
	 * (Abstract) Hier m?ssen die Daten gespeichert werden, braucht eine aktuelle und nicht nur urspr?ngliche Liste
	 */
	public void deactivate() {
		// Precondition: activate has filled both combos, so each has a selected item of the cast
		// type; the map values are copied into a fresh array sized to the map.
		m_ExportProperties
				.setSelectedLanguagePackages((ABPLanguagePackageData[]) m_languagePackageMap.values().toArray(
						new ABPLanguagePackageData[m_languagePackageMap.size()]));
		// The stored default language is the Locale carried by the selected entry, which may be
		// the database fallback language from the first entry.
		m_ExportProperties.setSelectedDefaultLanguage(((AComboBoxLanguageItem) m_DefaultLanguageCboBox.getSelectedItem())
				.getLocale());
		m_ExportProperties.setSelectedEvalFilter(((AComboBoxIInformationItem) m_FilterCboBox.getSelectedItem()).getInfo());

	}

	/**
	 * False, solange kein Sprachpaket vorhanden ist
	 */
	public boolean canGotoNextPage() {
		// Navigation is blocked and an error shown while no package exists, regardless of what the
		// superclass would allow.
		if (m_languagePackageMap.size() == 0) {
			AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_EXPORT_WIZARD.LanguagePackagePage.EmptySelectedLanguages.ERROR.STR"));
			return false;
		}
		// With at least one package present, the decision is left to the superclass check.
		return super.canGotoNextPage();
	}

	/**
	 * (Abstract)
	 */
	public void activate() {
		// Combos initialisieren
		initializeLanguageList();
		initializeDefaultLanguageCombo();
		initializeFilterCombo();
	}

	/**
	 * Initialisiert die Filter-Combo
	 */
	private void initializeFilterCombo() {
		// Clearing first keeps repeated activations of the page from adding the same entries
		// again.
		m_FilterCboBox.removeAllItems();
		TreeMap sorted = createdSortedMap();
		IInformation[] allFilter = m_ExportProperties.getAvailableMethodFilters();

		for (int i = 0; i < allFilter.length; i++) {
			if (allFilter[i].getType() == 1) {// nur die, die sich auf ModelTypenbeziehen
				// Filters are keyed by name, so two type-1 filters with the same name leave only
				// the one read last.
				sorted.put(allFilter[i].getName(), allFilter[i]);
			}
		}

		Iterator iter = sorted.values().iterator();
		while (iter.hasNext()) {
			IInformation filter = (IInformation) iter.next();
			m_FilterCboBox.addItem(new AComboBoxIInformationItem(filter.getName(), filter));
		}

		// Und jetzt einen leeren Eintrag daeran h?ngen; Der darf auf keinen Fall "GetValueString" liefern, da ansonsten Fehler bei
		// der Methode GetSelectedEvaluation() (korrekter Weise) kommen
		IInformation emptyFilter = new AInformation(getString("ID_EXPORT_WIZARD.LanguagePackagePage.EmptyFilter.DBI"), "", AClientRuntime
				.theInstance().getGUIDFactory().getNULLGUID(), 1);

		// The empty entry is added after the sorted filters, so it is always the last item; it
		// carries the NULL GUID and type 1.
		AComboBoxIInformationItem emptyEntry = new AComboBoxIInformationItem(emptyFilter.getName(), emptyFilter);
		m_FilterCboBox.addItem(emptyEntry);

		// A stored filter is restored by selecting a newly built item for it; without one, the
		// empty entry is selected.
		if (m_ExportProperties != null && m_ExportProperties.getSelectedEvalFilter() != null) {
			m_FilterCboBox.setSelectedItem(new AComboBoxIInformationItem(m_ExportProperties.getSelectedEvalFilter().getName(),
					m_ExportProperties.getSelectedEvalFilter()));
		} else {
			// internes Lesen hat keinen Filter;
			m_FilterCboBox.setSelectedItem(emptyEntry);
		}
		// Wenn ich als Administrator angemeldet bin, darf ich den Filter nicht ?ndern
		if (m_WizardMode == ABPOperationMode.ADMIN_EXPORT) {
			m_FilterCboBox.setEnabled(false);
		} else {
			m_FilterCboBox.setEnabled(true);
		}
	}

	/**
	 * Initialisiert die Combo der Standardsprache
	 */
	private void initializeDefaultLanguageCombo() {
		// Clearing prevents duplicate entries when the page is activated more than once.
		m_DefaultLanguageCboBox.removeAllItems();

		TreeMap sorted = createdSortedMap();
		Locale interfaceLocale = m_ClientComponent.getContainer().getLocaleController().getInterfaceLocale();
		Locale loc[] = m_ExportProperties.getAvailableDatabaseLanguages();
		for (int i = 0; i < loc.length; i++) {
			// Keyed by display name in the interface locale, so two locales with the same display
			// name keep only the last one.
			sorted.put(loc[i].getDisplayName(interfaceLocale), loc[i]);
		}

		// The database fallback language id comes from the selected node's login info and is
		// turned into a Locale for the first combo entry.
		int dbImportDefaultLang = ((IArisLoginInfo) m_ExportProperties.getSelectedNode().getDatabaseContext().getLoginInfo())
				.getFallbackLanguage().m_localeId;
		Locale defaultLanguage = ALocaleConverter.getLocale(dbImportDefaultLang);
		// Eintrag für die Standardsprache der Datenbank
		m_DefaultLanguageCboBox.addItem(new AComboBoxLanguageItem(getString("ID_EXPORT_WIZARD.LanguagePackagePage.SelectDBDefaultLanguage.LBI"),
				defaultLanguage));
		// The database default entry comes first, followed by the database languages in the sorted
		// map's order.
		Iterator iter = sorted.values().iterator();
		while (iter.hasNext()) {
			Locale language = (Locale) iter.next();
			m_DefaultLanguageCboBox.addItem(new AComboBoxLanguageItem(language.getDisplayName(interfaceLocale), language));
		}

		// A stored default language is selected through a new item labelled with its display name;
		// otherwise the database default entry, built with the same label and locale, is selected.
		if (m_ExportProperties != null && m_ExportProperties.getSelectedDefaultLanguage() != null) {
			m_DefaultLanguageCboBox.setSelectedItem(new AComboBoxLanguageItem(m_ExportProperties.getSelectedDefaultLanguage()
					.getDisplayName(interfaceLocale), m_ExportProperties.getSelectedDefaultLanguage()));
		} else {
			m_DefaultLanguageCboBox.setSelectedItem(new AComboBoxLanguageItem(getString("ID_EXPORT_WIZARD.LanguagePackagePage.SelectDBDefaultLanguage.LBI"),
					defaultLanguage));
		}
	}

	/**
	 * Füllt die Liste der Sprachpakete neu
	 */
	private void initializeLanguageList() {
		// Clearing empties both the visible rows and the sort source list; rows are then rebuilt
		// in HashMap iteration order, which follows no set order.
		m_languageListModel.clear();
		m_languageListModel.addRowElements(m_languagePackageMap);
		// schauen, ob Buttons enabled / disabled werden sollen
		recalculateButtons();
	}

	/**
	 * @return the m_isValid
	 */
	public boolean isInValidState() {
		return m_isValid;
	}

	/**
	 * @param valid
	 */
	public void setIsValid(boolean valid) {
		m_isValid = valid;
	}

	/**
	 * Aktiviert die Buttons je nach Anzahl der Sprachpakete und Auswahl
	 */
	private void recalculateButtons() {
		// Both checks are guards; the map field is initialised at declaration.
		if (m_languagePackageMap == null || m_ExportProperties == null)
			return;

		// From this point on, selection changes in the table also trigger this method.
		m_LanguagePackageTable.setReady();

		// Each package needs its own database language, so with 3 available database languages and
		// 3 packages no further package can be added and New is disabled.
		if (m_languagePackageMap.size() == m_ExportProperties.getAvailableDatabaseLanguages().length) {
			new_Button.setEnabled(false); // Nicht mehr als Max. geht nicht
		} else {
			new_Button.setEnabled(true); // immer schon weniger als Max. da		
		}

		// An empty list disables Edit and Delete and marks the page as invalid.
		if (m_languagePackageMap.size() == 0) {			
			delete_Button.setEnabled(false);
			edit_Button.setEnabled(false);
			// mu? bei Leerer Liste "Repariert" werden
			setIsValid(false);
		} else {
			boolean hasSelection = m_LanguagePackageTable.getSelectedRowCount() > 0;
			// edit geht dann, wenn Eintrag gew?hlt
			// delete geht dann, wenn mindestens ein Eintrag gew?hlt
			if (m_LanguagePackageTable.getSelectedRowCount() == 1) {
				edit_Button.setEnabled(hasSelection);
				delete_Button.setEnabled(hasSelection);
			} else {
				delete_Button.setEnabled(hasSelection);
				edit_Button.setEnabled(false);			
			}
			// mindestens eine Sprache bedeutet valide packages
			setIsValid(true);
		}
		// The OK button state is refreshed after validity has been set, so it sees the new value.
		updateOKButton();
	}

	/**
	 * Legt über den Dialog ein neues Sprachpaket an
	 */
	private void createLanguagePackage() {
		// A null package together with the create mode asks the dialog for a new package; the
		// current map is passed along with it.
		ABPLanguagePackageDialogHandler handler = new ABPLanguagePackageDialogHandler(m_ClientComponent, m_ExportProperties, null,
				ABPOperationMode.CREATE_LANGPACKAGE, m_languagePackageMap);

		// The package is stored only when the dialog returns true and the handler produced data,
		// keyed by that package's database language.
		if (new LanguageDialog(m_ClientComponent.getContainer().getParentFrame(), handler).startDialog() && handler.getData() != null) {
			m_languagePackageMap.put(handler.getData().getDatabaseLanguage(), handler.getData());
			initializeLanguageList();
		}
	}

	/**
	 * Bearbeitet ein Sprachpaket über den Dialog
	 */
	private void editLanguagePackage(ABPLanguagePackageData pack) {
		ABPLanguagePackageDialogHandler handler = new ABPLanguagePackageDialogHandler(m_ClientComponent, m_ExportProperties, pack,
				ABPOperationMode.EDIT_LANGPACKAGE, m_languagePackageMap);

		// Editing stores the result under its database language again and then rebuilds the table
		// from the map.
		if (new LanguageDialog(m_ClientComponent.getContainer().getParentFrame(), handler).startDialog() && handler.getData() != null) {
			m_languagePackageMap.put(handler.getData().getDatabaseLanguage(), handler.getData());
			initializeLanguageList();
		}
	}

	/**
	 * Dialog zum Editieren / Neu Anlegen von SprachPaketen
	 */
	private static class LanguageDialog extends ABaseDialog {
		private ADefaultActionButton m_ButtonOK = null;

		/**
		 * @param frame
		 * @param dialogHandler
		 */
		public LanguageDialog(Frame frame, IDialogHandler dialogHandler) {
			super(frame, dialogHandler);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.quadetro.framework.gui.dialog.ABaseDialog#getButtonOK()
		 */
		protected ADefaultActionButton getButtonOK() {
			// The OK button is built on first request and the same instance is returned after
			// that.
			if (m_ButtonOK == null) {
				m_ButtonOK = new ADefaultActionButton(getBundle().getString("ABaseDialog.OK.BTN"), '\0', true, true, null, true);
			}
			return m_ButtonOK;
		}
	}

	/**
	 * deleteLanguagePackage
	 */
	public void deleteLanguagePackage(ABPLanguagePackageData data) {
		// Only the map changes here; callers must call initializeLanguageList afterwards for the
		// table to show the removal.
		m_languagePackageMap.remove(data.getDatabaseLanguage());
	}

	public String getHelpId() {
		return getString("HID_EXPORT_WIZARD.LanguagePackagePage.HLP");
	}

	/**
	 * Klasse, die als Model f?r die sortierbare Model-Tabelle dient
	 */
	private static class ABPTableRow implements IRow {
		/**
		 * Name and description are captured when the row is built, so later changes to the package
		 * object do not show up in this row's text.
		 */
		private ABPLanguagePackageData m_data = null;

		private String m_sName;

		private String m_sDesc;

		public ABPTableRow(ABPLanguagePackageData data, Locale displayLanguageLocale) {
			m_data = data;
			m_sName = data.getDatabaseLanguage().getDisplayName(displayLanguageLocale);
			m_sDesc = data.getPackageDescription();
		}

		/** IRow */
		public Object getElementAt(int column) {
			// The column order matches addRowElement: the package object, the database language
			// display name, then the description; any other column yields null.
			switch (column) {
			case 0:
				return m_data;
			case 1:
				return m_sName;
			case 2:
				return m_sDesc;
			}
			return null;
		}

		private ABPLanguagePackageData getData() {
			return m_data;
		}
	}

	private class ALanguageSortableTable extends ASortableTable {
		private boolean m_isReady = false;

		public ALanguageSortableTable() {
			addMouseListener(new MouseAdapter() {				
				public void mouseClicked(MouseEvent me) {
					// A double-click on a selected row opens the same edit dialog as the Edit
					// button.
					if (me.getClickCount() == 2 && m_LanguagePackageTable.getSelectedRow() != -1) {
						ABPLanguagePackageData selectedLangPack = (ABPLanguagePackageData) m_languageListModel.getValueAt(
								m_LanguagePackageTable.getSelectedRow(), 0);
						editLanguagePackage(selectedLangPack);
					}
				}
			});
		}

		public void valueChanged(ListSelectionEvent e) {
			// The superclass handles the selection first; button recalculation follows only after
			// setReady has been called.
			super.valueChanged(e);
			if (m_isReady)
				recalculateButtons();
		}

		public void setReady() {
			m_isReady = true;
		}
	}

	protected class ATableModel extends DefaultTableModel implements ISortableTableModel {
		// Storing the original information
		ArrayList m_tablerows = new ArrayList();

		public ATableModel() {
			// Three placeholder column identifiers and zero rows; setColumnNames later replaces
			// the placeholders with localised headers.
			super(new Object[] { "", "", "" }, 0);
		}

		public boolean isCellEditable(int row, int column) {
			return false; // die Table darf beim Doppelklick keine Eingabe zulassen bzw. ?nderungen erm?glichen
		}

		public void setColumnNames(String name, String LName, String desc) {
			setColumnIdentifiers(new Object[] { name, LName, desc });
		}

		public void clear() {
			// Removing row 0 repeatedly empties the model whatever its size.
			while (0 < getRowCount()) {
				removeRow(0);
			}
			m_tablerows.clear();
		}

		/**
		 * @param data
		 * @param displayLanguageLocale
		 */
		public synchronized void addRowElement(ABPLanguagePackageData data, Locale displayLanguageLocale) {
			// The first cell holds the package object itself, and the name is shown in the given
			// locale.
			addRow(new Object[] { data, data.getDatabaseLanguage().getDisplayName(displayLanguageLocale),
					data.getPackageDescription() });
		}

		/**
		 * @param list
		 */
		public synchronized void addRowElements(HashMap list) {
			// The map values are copied into a list and passed to the list overload.
			addRowElements(new ArrayList(list.values()));
		}

		/**
		 * @param list
		 */
		public synchronized void addRowElements(ArrayList list) {
			if (list != null) {
				Locale displayLanguageLocale = m_ClientComponent.getContainer().getLocaleController().getInterfaceLocale();
				for (Iterator rowIter = list.iterator(); rowIter.hasNext();) {
					Object elem = rowIter.next();
					// Package objects, which come from the map, are added to the model and also
					// recorded in m_tablerows. ABPTableRow elements, which come from m_tablerows
					// during sorting, are added to the model only, so m_tablerows is not doubled.
					if (elem instanceof ABPLanguagePackageData) {
						ABPLanguagePackageData data = (ABPLanguagePackageData) elem;
						addRowElement(data, displayLanguageLocale);
						m_tablerows.add(new ABPTableRow(data, displayLanguageLocale));

					} else {
						addRowElement(((ABPTableRow) elem).getData(), displayLanguageLocale);
					}
				}
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.quadetro.framework.gui.table.ISortableTableModel#columnSortable(int)
		 */
		public int columnSortable(int index) {
			// Every column reports the same sortable value, 1.
			return 1;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.quadetro.framework.gui.table.ISortableTableModel#sortByColumn(int, int)
		 */
		public void sortByColumn(int col, int sortMode) {
			// m_tablerows is sorted in place, using the interface text collator for comparison; a
			// sortMode of 0 is passed to the sorter as true.
			ARowSorter.sortByColumn(m_tablerows, getColumnCount(), col, sortMode == 0,
					ATextHelper.getCollator());

			// DefaultModel leeren
			while (0 < getRowCount()) {
				removeRow(0);
			}

			// DefaultModel Daten geben, aber jetzt aus
			// der privaten Arraylist
			addRowElements(m_tablerows);
		}

	}
}
