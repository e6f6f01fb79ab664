package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.controls.AEvaluationFilterItem;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.PropertyResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Page to specify the output settings for a local export into a html webview.
 */
public class ASpecifyOutputPage extends ADefaultWizardPage implements DocumentListener
{
	/** The field to enter the path of the export directory. */
	private ATextField m_pathTextField = new ATextField();

	/** Default webview export directory: "/profile/html". */
	private final static String DEFAULT_EXPORT_PATH = AARISClientContainer.getUserProfileDir() + File.separator + "html"; //$NON-NLS-1$

	/** The panel with all the gui components. */
	private ALayoutablePanel m_guiPanel = new ALayoutablePanel();

	/** The comp itself. */
	private ABusinessPublisherComponent m_component;

	/** Last file selected, caches this. */
	private File m_selectedFile;

	/** List for languages. */
	private AComboBox m_languageList;

	/** List for filters. */
	private AComboBox m_filterList;

	/** Information about all filters. */
	private IInformation[] m_filterInfo;

	/** List of model scripts. */
	private AComboBox m_scriptsCombo;

	/** List of treeview scripts. */
	private AComboBox m_treeViewsCombo;

	/** The root nodes to be published out. */
	private INodeId[] m_nodes;

	/** Display names of the tree views, read from the localized properties files of the selected layout. **/
	private String availableTreeViewScripts[];

	private ARadioButton m_update;

	private ARadioButton m_overwrite;

	/** The script with this name should be used as default in the tree view combo box. */
	private static final String DEFAULT_TREE_VIEW = "group_view.js";

	/** Selected Layout **/
	private AScriptCategory m_selLayout = null;
	
	/** Checkbox for the option "Consider hierarchies" */
	private ACheckBox m_hierarchyCheckbox = null;
	
	/** Field for the option "Assignment level" */
	private AIntField m_assignLevel = null;
	
	/**
	 * Initialize page.
	 * 
	 * @param nodes
	 *            selected root models for export
	 * @param comp
	 *            the comp
	 */
	public ASpecifyOutputPage(ABusinessPublisherComponent comp, INodeId[] nodes, IInformation[] filterInfo)
	{

		// set the page's title
		super(comp.getBundle().getString("ID_OUTPUT_PAGE_TITLE.DBT")); //$NON-NLS-1$

		// The arrays are stored as passed in; later changes to them by the caller are seen by this
		// page.
		m_component = comp;
		m_nodes = nodes;
		m_filterInfo = filterInfo;

		// create the gui
		init();
	}

	private void init()
	{

		// add a list with al languages for showing names
		final ALabel langLabel = new ALabel(m_component.getBundle().getString("ID_OUTPUT_PAGE_LANGUAGE.DBI")); //$NON-NLS-1$
		langLabel.setDisplayedMnemonic(m_component.getBundle().getMnemonic("ID_OUTPUT_PAGE_LANGUAGE.DBI")); //$NON-NLS-1$

		// create the language row
		ARow door = new ARow();
		door.add(langLabel, AResizing.NONE);
		m_languageList = new AComboBox();
		langLabel.setLabelFor(m_languageList);
		door.add(m_languageList, AResizing.HORIZONTAL);

		m_guiPanel.add(door);

		// fill all available languages into the list
		fillLanguageList();

		// add a list with al filter for showing names
		final ALabel filterLabel = new ALabel(m_component.getBundle().getString("ID_OUTPUT_PAGE_FILTER.DBI")); //$NON-NLS-1$
		filterLabel.setDisplayedMnemonic(m_component.getBundle().getMnemonic("ID_OUTPUT_PAGE_FILTER.DBI")); //$NON-NLS-1$

		// create the filter row
		ARow filterRow = new ARow();
		filterRow.add(filterLabel, AResizing.NONE);
		m_filterList = new AComboBox();
		filterLabel.setLabelFor(m_filterList);
		filterRow.add(m_filterList, AResizing.HORIZONTAL);

		m_guiPanel.add(filterRow);

		// fill all available filters into the list
		fillFilterList();

		// export path label
		final ALabel pathLabel = new ALabel(m_component.getBundle().getString(
				"ID_OUTPUT_PAGE_EXPORT_PATH_FIELD_LABEL.DBI")); //$NON-NLS-1$
		pathLabel.setDisplayedMnemonic(m_component.getBundle().getMnemonic(
				"ID_OUTPUT_PAGE_EXPORT_PATH_FIELD_LABEL.DBI")); //$NON-NLS-1$

		// create the path row
		ARow row = new ARow();
		row.add(pathLabel, AResizing.NONE);
		// fill textfield with content of registry
		m_pathTextField = new ATextField(ARegistry.getInstance().getStringProperty(
				AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_EXPORT_DIR, DEFAULT_EXPORT_PATH));
		pathLabel.setLabelFor(m_pathTextField);

		// create the browse button for this path
		final ATextBrowseButton browseButton = new ATextBrowseButton(m_pathTextField);

		// The listener is attached after the field is filled from the registry, so the initial
		// text fires no state change.
		m_pathTextField.getDocument().addDocumentListener(this);
		// when we browse for a file...
		browseButton.getBrowseButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String filename = getSelectedFile();
				if (filename == null)
					return;

				m_selectedFile = new File(filename);

				// Setting the text fires the document listener, which re-evaluates the page state.
				m_pathTextField.setText(m_selectedFile.getPath());
			}
		});

		row.add(browseButton, AResizing.HORIZONTAL);

		m_guiPanel.add(row);

		// create an own panel for the hierarchy options
		ALayoutablePanel optionsPanel = new ALayoutablePanel();
		
		// add the checkbox for the option "Consider hierarchies"
		m_hierarchyCheckbox = new ACheckBox(m_component.getBundle().getString("ID_SETTINGS_HIERARCHY_CHECKBOX.DBI"));
		m_hierarchyCheckbox.setMnemonic(m_component.getBundle().getMnemonic("ID_SETTINGS_HIERARCHY_CHECKBOX.DBI"));
		optionsPanel.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(), m_component.getBundle().getString(
				"ID_SETTINGS_HIERARCHY_BOX.DBI")));

		ARow row_hierarchy = new ARow();
		row_hierarchy.add(m_hierarchyCheckbox, AResizing.NONE);
		
		// assignment level label
		ALabel assignmentLevelLabel = new ALabel(m_component.getBundle().getString(
				"ID_SETTINGS_ASSIGNMENT_LEVEL_LABEL.DBI")); //$NON-NLS-1$
		assignmentLevelLabel.setDisplayedMnemonic(m_component.getBundle().getMnemonic(
				"ID_SETTINGS_ASSIGNMENT_LEVEL_LABEL.DBI")); //$NON-NLS-1$
		// assignment level field
		m_assignLevel = new AIntField(1, 100, m_component.getBundle().getString("ID_SETTINGS_ASSIGNMENT_LEVEL.INF"));
		m_assignLevel.setLabel(assignmentLevelLabel);
		
		// attach an itemlistener to the checkbox to enable or disable the level field depending on the selection state of the checkbox
		m_hierarchyCheckbox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				fireStateHasChanged();
				// The level field is editable only while hierarchies are considered.
				m_assignLevel.setEnabled(m_hierarchyCheckbox.isSelected());
			} 
		});
		// enable or disable the field initially depending on the checkbox selection
		m_assignLevel.setEnabled(m_hierarchyCheckbox.isSelected());
		
		// get hierarchy-settings from registry
		m_hierarchyCheckbox.setSelected(ARegistry.getInstance().getBooleanProperty(
				AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_CONSIDER_HIERARCHIES, false));
		// The field accepts 1 to 100; the registry default is 1.
		m_assignLevel.setValue(ARegistry.getInstance().getIntProperty(AUserSectionType.WEBPUBLISHER,
				AUserPropertyType.WEBPUBLISHER_ASSIGNMENT_LEVEL, 1));

		row_hierarchy.add(new APanel(), AResizing.NONE);
		row_hierarchy.add(assignmentLevelLabel, AResizing.NONE);
		row_hierarchy.add(m_assignLevel, AResizing.NONE);
		
		optionsPanel.add(row_hierarchy);
		
		optionsPanel.fillGap();
		
		m_guiPanel.add(optionsPanel, AResizing.HORIZONTAL);
		

		// Create "Layout" panel
		ALayoutablePanel layoutPanel = new ALayoutablePanel();
		layoutPanel.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(), m_component.getBundle().getString(
				"ID_SETTINGS_LAYOUT_BOX.DBI")));

		// The categories come back in server order and are sorted by name before filling the
		// combo.
		AScriptCategory[] myScripts = fillScriptsCombo();
		java.util.Arrays.sort(myScripts, new ACategoryComparator());

		m_scriptsCombo = new AComboBox(myScripts);
		// The renderer shows each category's name instead of its toString text.
		m_scriptsCombo.setRenderer(new MyComboBoxRenderer());

		// The listener is added after the combo is built, so the initial selection does not
		// trigger it. m_treeViewsCombo is only created further down and must exist before the user
		// changes the layout.
		m_scriptsCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				availableTreeViewScripts = getAvailableTreeScripts();
				m_treeViewsCombo.removeAllItems();
				m_treeViewsCombo.setModel(new DefaultComboBoxModel<Object>(availableTreeViewScripts));

				// The match is made against the keys in the map, not against display values. If no
				// key equals DEFAULT_TREE_VIEW, the model's own default selection stays.
				for (String value : availableTreeViewScripts)
				{
					if (DEFAULT_TREE_VIEW.equals(hash.get(value)))
					{
						m_treeViewsCombo.setSelectedItem(value);
						break;
					}
				}

				fireStateHasChanged();
			}
		});

		ARow layoutRow = new ARow();
		// add a label and a combo box seperately for localization
		final ALabel layoutLabel = new ALabel(m_component.getBundle().getString("ID_OUTPUT_PAGE_LayoutLabel.DBI")); //$NON-NLS-1$
		layoutLabel.setDisplayedMnemonic(m_component.getBundle().getMnemonic("ID_OUTPUT_PAGE_LayoutLabel.DBI")); //$NON-NLS-1$
		layoutLabel.setLabelFor(m_scriptsCombo);
		layoutRow.add(layoutLabel, AResizing.NONE);
		layoutRow.add(m_scriptsCombo, AResizing.HORIZONTAL);
		layoutPanel.add(layoutRow);

		// add a list with all treeview scripts for showing
		ARow treeViewRow = new ARow();
		// Must run after m_scriptsCombo is built, because the tree view names are read for the
		// layout selected there.
		availableTreeViewScripts = getAvailableTreeScripts();
		m_treeViewsCombo = new AComboBox(availableTreeViewScripts);

		// Same default selection rule as in the layout listener, applied to the first list of tree
		// view names.
		for (String value : availableTreeViewScripts)
		{
			if (DEFAULT_TREE_VIEW.equals(hash.get(value)))
			{
				m_treeViewsCombo.setSelectedItem(value);
				break;
			}
		}

		ALabel treeViewLabel = new ALabel(m_component.getBundle().getString("ID_OUTPUT_PAGE_TREE_VIEWS_COMBO_LABEL.DBI")); //$NON-NLS-1$

		treeViewLabel.setDisplayedMnemonic(m_component.getBundle().getMnemonic(
				"ID_OUTPUT_PAGE_TREE_VIEWS_COMBO_LABEL.DBI")); //$NON-NLS-1$

		treeViewLabel.setLabelFor(m_treeViewsCombo);
		treeViewRow.add(treeViewLabel, AResizing.NONE);
		treeViewRow.add(m_treeViewsCombo, AResizing.HORIZONTAL);

		layoutPanel.add(treeViewRow);
		m_guiPanel.add(layoutPanel);

		m_update = new ARadioButton(m_component.getBundle().getString("ID_OUTPUT_PAGE_UPDATE_WEB.DBI")); //$NON-NLS-1$
		m_update.setMnemonic(m_component.getBundle().getMnemonic("ID_OUTPUT_PAGE_UPDATE_WEB.DBI")); //$NON-NLS-1$
		m_overwrite = new ARadioButton(m_component.getBundle().getString("ID_OUTPUT_PAGE_OVERWRITE_WEB.DBI")); //$NON-NLS-1$
		m_overwrite.setMnemonic(m_component.getBundle().getMnemonic("ID_OUTPUT_PAGE_OVERWRITE_WEB.DBI")); //$NON-NLS-1$
		// Overwrite is preselected. Both buttons share one ButtonGroup, so isUpdateWeb is true
		// only when the user picks update.
		m_overwrite.setSelected(true);

		// group them for exclusive selection
		ButtonGroup radioButtonGroup = new ButtonGroup();
		radioButtonGroup.add(m_update);
		radioButtonGroup.add(m_overwrite);

		// add it to the layout
		ARow updateRow = new ARow();
		updateRow.add(m_overwrite, AResizing.NONE);
		updateRow.add(m_update, AResizing.HORIZONTAL);
		
		m_guiPanel.add(updateRow);

		// fill rest with space
		m_guiPanel.add(new ARow(new APanel(), AResizing.BOTH));
		m_guiPanel.fillGap();

	}

	private void removeHierarchyTreeFromTreeViewCombo(boolean enableCheckbox)
	{
		if (!enableCheckbox)
		{
			for (int i = m_treeViewsCombo.getItemCount() - 1; i >= 0; i--)
			{
				// The hierarchy entry is found by its key in the map, not by its display text.
				// Only the first match from the end is removed, and the method returns right
				// after.
				if (hash.get(m_treeViewsCombo.getItemAt(i).toString()).equals("hierarchy_view.js"))
				{
					m_treeViewsCombo.removeItemAt(i);
					return;
				}
			}
		}
		else
		{
			// Re-enabling restores the full list last read for the current layout, not a list with
			// one entry added back.
			m_treeViewsCombo.removeAllItems();
			m_treeViewsCombo.setModel(new DefaultComboBoxModel<Object>(availableTreeViewScripts));
		}
	}

	/**
	 * Return the scripts for the model category
	 * 
	 * @return the scripts for the model category
	 */
	private AScriptCategory[] fillScriptsCombo()
	{
		try
		{
			// access script administration proxy
			AScriptAdminProxy ascriptAdminProxy = (AScriptAdminProxy) m_nodes[0].getServerContext().getProxy(
					AServerProxyType.SCRIPTADMIN);

			return ascriptAdminProxy.getCategories(10, m_component.getBundle()
					.getLocale(), m_nodes[0]);

		}
		catch (AReportProxyException e)
		{
			// A proxy failure is rethrown unchecked, which aborts building the page.
			throw new RuntimeException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Fill the language list, select the db language at init time.
	 */
	private void fillLanguageList()
	{

		// Languages come from the first node's database only.
		IDatabaseContext dbcontext = m_nodes[0].getDatabaseContext();

		// get login info
		IArisLoginInfo loginInfo = (IArisLoginInfo) dbcontext.getLoginInfo();

		if (loginInfo == null)
		{
			// Without login info the language combo stays empty.
			return;
		}

		// The database language becomes the preselected entry in the language combo.
		int selectedLanguage = loginInfo.getDbLanguage().m_localeId;

		// add all languages to the list
		fillEvaluationLanguages(loginInfo, selectedLanguage, dbcontext);
	}

	/**
	 * Fill the filter list, select none filter at init time.
	 */
	private void fillFilterList()
	{

		AEvaluationFilterItem newFilterSelected = null;

		// add default none filter
		AEvaluationFilterItem noneFilter = new AEvaluationFilterItem(m_component.getBundle().getString(
				"ID_OUTPUT_PAGE_NOFILTER.DBI"), null); //$NON-NLS-1$
		// The none filter is always the first item and carries a null GUID, so getFilterGUID
		// returns null when no filter is chosen.
		m_filterList.addItem(noneFilter);

		// add all user filter
		for (IInformation info : m_filterInfo)
		{

			// if its a user filter added to the filter list
			if (info.getType() == 1)
			{
				AEvaluationFilterItem currFilter = new AEvaluationFilterItem(info.getName(), info.getGuid());

				m_filterList.addItem(currFilter);

				// if this filter was selected previously in export settings,
				// reselect it
				if (currFilter.equalGUID(getFilterGUID()))
				{

					newFilterSelected = currFilter;

				}

			}
		}

		// reselect old filter
		if (newFilterSelected != null)
		{
			m_filterList.setSelectedItem(newFilterSelected);
		}
		else
		{
			m_filterList.setSelectedItem(noneFilter);
		}
	}

	public String getSelectedLayout()
	{
		// Fails if the layout combo has no selection, since the cast result is dereferenced.
		return ((AScriptCategory) m_scriptsCombo.getSelectedItem()).getName();
	}

	/**
	 * Return the selected treeview.
	 * 
	 * @return the selected treeview
	 */
	@SuppressWarnings("unchecked")
	public String getSelectedTreeView()
	{
		// The combo holds display values; the map turns the selected one back into the property
		// key read from the layout's properties file.
		return (String) hash.get(m_treeViewsCombo.getSelectedItem());
	}

	/**
	 * Get guid of selected filter.
	 * 
	 * @return the filter guid
	 */
	public IGUID getFilterGUID()
	{
		return ((AEvaluationFilterItem) m_filterList.getSelectedItem()).getGUID();
	}

	/**
	 * Get name of selected filter.
	 * 
	 * @return the filter name
	 */
	public String getFilterName()
	{
		return m_filterList.getSelectedItem().toString();
	}

	/**
	 * Get the path where the selected economic models should be exported.
	 * 
	 * @return the path
	 */
	public String getFilePath()
	{

		// A directory picked with the browse button is returned only while the text field still
		// shows its path; an edited path is returned as typed.
		if (m_selectedFile == null || !m_selectedFile.getPath().equals(m_pathTextField.getText()))
		{
			return m_pathTextField.getText();
		}

		return m_selectedFile.getPath();
	}

	/**
	 * Gibt den im Language-Feld angezeigte Sprache zurueck.
	 */
	public String getSelectedLanguage()
	{
		return m_languageList.getSelectedItem().toString();
	}

	/**
	 * Gibt das selektierten Locale zurueck.
	 */
	public Locale getSelectedLocale()
	{
		ALanguageItem item = (ALanguageItem) m_languageList.getSelectedItem();
		return item.getLocale();
	}

	/**
	 * Return if the option "Consider hierarchies" is selected.
	 * 
	 * @return true if hierarchies are considered
	 */
	public boolean isHierarchySelected()
	{
		return m_hierarchyCheckbox.isSelected();
	}

	/**
	 * Return the entered assignment level.
	 * 
	 * @return the assignment level
	 */
	public int getAssignLevel()
	{
		return m_assignLevel.getValue();
	}

	/**
	 * Shows a file selection dialog and returns the selected directory.
	 * 
	 * @return the filename
	 */
	private String getSelectedFile()
	{

		final AFileChooser fileChooser = new AFileChooser();
		fileChooser.setDialogTitle(m_component.getBundle().getString("ID_FILECHOOSER_DIALOG_TITLE.DBT")); //$NON-NLS-1$
		fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (fileChooser.showSaveDialog(m_component.getParentFrame()) != JFileChooser.APPROVE_OPTION)
		{
			return null;
		}

		// A missing selection or a path that is not an existing directory is also rejected and
		// returns null.
		if (fileChooser.getSelectedFile() == null || !fileChooser.getSelectedFile().isDirectory())
		{
			return null;
		}

		return fileChooser.getSelectedFile().getAbsolutePath();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(final DocumentEvent e)
	{
		// if a textfield changed its content, eventually the save button can be allowed to press
		fireStateHasChanged();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(final DocumentEvent e)
	{
		// if a textfield changed its content, eventually the save button can be allowed to press
		fireStateHasChanged();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(final DocumentEvent e)
	{
		// if a textfield changed its content, eventually the save button can be allowed to press
		fireStateHasChanged();
	}

	public String getHelpId()
	{
		return m_component.getBundle().getString("HID_OUTPUT_PAGE.HLP");
	}

	@Override
	public APanel getGuiPanel()
	{
		return m_guiPanel;
	}

	/**
	 * Comparator that sorts items by their string representation using a locale specific collator.
	 */
	private static class AItemCollatorWrapper implements Comparator
	{
		private Collator m_Collator;

		AItemCollatorWrapper(Locale locale)
		{
			this.m_Collator = ATextHelper.getCollator(locale);
		}

		public int compare(Object o1, Object o2)
		{
			// Items are compared by their display text, so the language list is ordered as the UI
			// locale's collator sorts the names.
			return m_Collator.compare(o1.toString(), o2.toString());
		}
	}

	/**
	 * Refills a language list depending on the selected databaase.
	 */
	@SuppressWarnings("unchecked")
	private void fillEvaluationLanguages(IArisLoginInfo li, int currentLocaleId, IDatabaseContext ctx)
	{

		// if the list was filled, remove all elements
		m_languageList.removeAllItems();

		VLangInfo[] langInfos = li.getAvailableLanguages();

		// check languages of database
		ALanguageItem[] itemsForSorting = new ALanguageItem[langInfos.length];

		for (int i = 0; i < langInfos.length; i++)
		{
			Locale l = ALocaleConverter.getLocale(langInfos[i].m_localeId);
			itemsForSorting[i] = new ALanguageItem(m_component.getBundle().getLocale(), l, ctx);
		}

		java.util.Arrays.sort(itemsForSorting, new com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport.ASpecifyOutputPage.AItemCollatorWrapper(m_component.getBundle()
				.getLocale()));

		// init combobs
		int defaultIndex = 0;
		for (int i = 0; i < itemsForSorting.length; i++)
		{
			// When no item matches, index 0 stays selected. When several items match, the last one
			// wins. With no languages at all, JComboBox.setSelectedIndex(0) throws
			// IllegalArgumentException.
			if (ALocaleConverter.getLocaleId(itemsForSorting[i].getLocale()) == currentLocaleId)
			{
				defaultIndex = i;
			}
			m_languageList.addItem(itemsForSorting[i]);
		}

		m_languageList.setSelectedIndex(defaultIndex);

	}

	/**
	 * Return if the choose options are to update the web or to overwrite.
	 * 
	 * @return true if selected is updating
	 */
	public boolean isUpdateWeb()
	{
		return m_update.isSelected();
	}

	// Helper-class for sorting the categories alphabethically.
	private static class ACategoryComparator implements Comparator
	{
		@SuppressWarnings("unchecked")
		public int compare(Object o1, Object o2)
		{
			// Categories are ordered by name only, using the shared string comparator from
			// ATextHelper.
			return ATextHelper.getStringComparator().compare(
					((AScriptCategory) o1).getName(),
					((AScriptCategory) o2).getName());
		}
	}

	/**
	 * Maps the displayed tree view names to their property keys.
	 */

	@SuppressWarnings("unchecked")
	private Hashtable hash = new Hashtable();

	/**
	 * Fill treeViewCombo with counter-files which were available in hierarchy.properties.
	 * 
	 * @return array of counter-files
	 */
	private String[] getAvailableTreeScripts()
	{
		// This reads the selection of m_scriptsCombo, so that combo must already exist and have a
		// selected layout before this is called.
		m_selLayout = (AScriptCategory) m_scriptsCombo.getSelectedItem();

		String category = m_selLayout.getName();

		AScriptAdminProxy ascriptAdminProxy = (AScriptAdminProxy) m_nodes[0].getServerContext().getProxy(
				AServerProxyType.SCRIPTADMIN);
		try
		{
			// available categories at a database
			AScriptCategory[] categorieArray = ascriptAdminProxy.getCategories(
					10, m_component.getBundle().getLocale(), m_nodes[0]);
			AScriptCategory lastCategory = categorieArray[categorieArray.length - 1];

			String lastCategoryName = lastCategory.getName();

			// Liste aller verfuegbaren scripten
			// zu der selektierten Kategorie.
			AMinimalScriptInfo[] scripts = ascriptAdminProxy.getScriptInfosByCategory(10,
					m_component.getBundle().getLocale(), category, m_nodes[0]);

			// Null is returned when the proxy reports no scripts. Otherwise the result is an array,
			// possibly empty.
			if (scripts == null)
				return null;

			ArrayList<String> counterFileScripts = new ArrayList<String>();

			// alle Properties-Dateien finden
			for (int counter = 0; counter < scripts.length; counter++)
			{
				// property files have suffix .properties
				String propertyFileName = scripts[counter].getName();

				// postfixes like _de, _en
				if (propertyFileName.endsWith("properties"))
				{
					// Only the first underscore counts, and the two characters after it are taken
					// as the language code. For "hierarchy_de.properties" the underscore is at
					// index 9, so substring(10, 12) gives "de".
					int position = propertyFileName.indexOf("_");
					if (position != -1)
					{

						// get language abbreviation
						String langAbbreviation = propertyFileName.substring(position + 1, position + 3);

						// check if language abbreviation is identical with Reporting's settings
						if (m_component.getBundle().getLocale().getLanguage().equals(langAbbreviation))
						{

							try
							{

								byte compressedData[] = ascriptAdminProxy.getFile(10,
										scripts[counter].getScriptID(), false);

								// The file bytes are parsed directly as a properties file; nothing
								// is unzipped here.
								byte[] uncompressedData = compressedData;

								// create properties object from byte[]

								ByteArrayInputStream bais = new ByteArrayInputStream(uncompressedData);
								PropertyResourceBundle prb = new PropertyResourceBundle(bais);
								bais.close();

								Enumeration localizedScriptFiles = prb.getKeys();

								while (localizedScriptFiles.hasMoreElements())
								{
									String currentKey = (String) localizedScriptFiles.nextElement();

									// the display value
									String currentValue = prb.getString(currentKey);

									counterFileScripts.add(currentValue);
									// The map goes from display value back to property key, so two
									// keys with the same display text keep only the later key.
									// Entries from layouts selected earlier stay in the map.
									hash.put(currentValue, currentKey);
								}
							}
							catch (Exception e)
							{
								// A failure on one file is only printed and the loop goes on with
								// the next script. Values added before the failure stay in the
								// list and the map.
								e.printStackTrace();
							}
						}
					}
				}
			}

			return counterFileScripts.toArray(new String[counterFileScripts.size()]);

		}
		catch (AReportProxyException e1)
		{
			e1.printStackTrace();
			return new String[0];
		}
	}

	/**
	 * This method implements the extraction of property files from zipped binary data.
	 * 
	 * @param uncompressedData
	 *            zipped bytes
	 * @return the data of the last property file found, otherwise null
	 */
	private byte[] getPropertyEntries(byte[] uncompressedData)
	{
		byte[] data = null;

		// get all ZipEntries out of the byte array
		AZipEntry[] zipEntries = AArchivator.uncompress(uncompressedData);

		for (int i = 0; i < zipEntries.length; i++)
		{
			// check file name
			String fn = zipEntries[i].getName();
			if (fn.endsWith(".properties"))
			{
				data = zipEntries[i].getFileData();
			}
		}
		return data;
	}

	private class MyComboBoxRenderer extends AComboBoxRenderer
	{
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.quadetro.framework.gui.plaf.AComboBoxRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
		 */
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

			if (value instanceof AScriptCategory)
			{
				AScriptCategory scriptModel = (AScriptCategory) value;
				// Values that are not categories keep whatever text the base renderer set.
				setText(scriptModel.getName());
			}

			return this;
		}
	}

	private static byte[] getBytesFromFile(File file) throws IOException
	{
		InputStream is = new FileInputStream(file);

		// Get the size of the file
		long length = file.length();

		// Create the byte array to hold the data
		byte[] bytes = new byte[(int) length];

		// Read in the bytes
		int offset = 0;
		int numRead = 0;
		// read may return fewer bytes than requested, so the loop continues until the array is
		// full or read returns -1 at end of stream.
		while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0)
		{
			offset += numRead;
		}

		// Ensure all the bytes have been read in
		if (offset < bytes.length)
		{
			// Reached when the stream ended before file.length() bytes were read.
			throw new IOException("Could not completely read file " + file.getName());
		}

		// Close the input stream and return bytes
		is.close();
		return bytes;
	}
}
