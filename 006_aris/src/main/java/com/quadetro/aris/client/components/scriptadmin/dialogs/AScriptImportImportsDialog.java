package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

/**
* Dialog to display a list of provided files/resources, allowing the user to select the required ones.
*
*/
public class AScriptImportImportsDialog {
    /** list of selected import files to modify relevant options in the global export dialog */
    protected ACheckableItemImports[] m_selectedItems = new ACheckableItemImports[0];
    /** the script administration proxy of the currently selected server */
    protected IScriptAdminProxy m_scriptAdmin;
    /** the resource provider (provides IContainer and locale) */
    private IResourceProvider m_resourceProvider;
    /** the current locale */
    protected Locale m_loc;
    /** the script administration GUI text properties */
    protected IResourceBundle m_bundle;
    /** component id required for IScriptAdminProxy.getScriptInfosByCategory */
    private int m_componentID;
    /** category required for IScriptAdminProxy.getScriptInfosByCategory */
    protected String m_sCategory;        
    private Properties m_props;
    /**
     * Files offered in the list; the list follows this set's iteration order.
     */
    private Set<AZipEntry> m_setImportedFiles;

    /** character used as category separator */
    private static final char CATEGORY_SEPARATOR = '/';
    /** string used as category separator */
    private static final String CATEGORY_SEPARATOR_STR = CATEGORY_SEPARATOR + "";
    /** invalid separator that will be replaced by valid separator */
    private static final char CATEGORY_SEPARATOR_INVALID_CHAR = '\\';
    
    /**
     * Constructor for the import dialog.
     * @param scriptAdminProxy the script administration proxy of the currently selected server
     * @param iComponentID component ID required for calls to IScriptAdminProxy.getScriptInfosByCategory
     * @param resourceProvider the resource provider (provides IContainer and locale)
     * @param setImportedFiles imported file names (common files are prefixed by "[common]")
     * @param props properties (script name by locale) corresponding to the imported file names
     * @param sCategory category required for calls to IScriptAdminProxy.getScriptInfosByCategory
     */
    public AScriptImportImportsDialog(IScriptAdminProxy scriptAdminProxy, int iComponentID, IResourceProvider resourceProvider, 
                                      Set<AZipEntry> setImportedFiles, Properties props, String sCategory) {
        this.m_scriptAdmin = scriptAdminProxy;
        this.m_resourceProvider = resourceProvider;
        this.m_loc = resourceProvider.getInterfaceLocale();
        this.m_bundle = AScriptAdminBundle.getBundle(m_loc);
        this.m_componentID = iComponentID;
        this.m_sCategory = sCategory;
        this.m_props = props;
        this.m_setImportedFiles = setImportedFiles;
    }
    
    /**
     * Start the import files dialog.
     * @return <code>true</code> if the dialog was closed by pressing OK
     */
    public boolean show() {
        // Building the page already queries the server, so the list content is known before
        // deciding whether to open the dialog.
        AScriptImportImportsDialogPage page = new AScriptImportImportsDialogPage(m_componentID, m_sCategory, m_props, m_setImportedFiles);
        // With nothing to list, no dialog opens. The call still counts as confirmed, and the
        // selection is emptied.
        if (page.m_lstImports.getItems().length > 0) {
            AActionDialog dialog = new AActionDialog(m_resourceProvider.getIContainer().getParentFrame(), 
                    new AScriptImportImportsDialogHandler(getDialogTitle(), getDlgId(), page));
            return dialog.startDialog();
        } else {
            m_selectedItems = new ACheckableItemImports[0];
            return true;
        }
    }
    
    /**
     * @return the title of the import files dialog
     */
    protected String getDialogTitle() {
        return m_bundle.getString("ID_SCRIPTIMPORT_IMPORTS_DLG_TITLE.DBT");
    }

    /**
     * @return the headline text to display in the import files dialog
     */
    protected String getHeadlineText() {
        return m_bundle.getString("ID_SCRIPTIMPORT_IMPORTS_DLG_HEADLINE.STR");
    }

    /**
     * @return the dialog ID (used for dialog positioning)
     */
    protected String getDlgId() {
        return "ID_SCRIPTIMPORT_IMPORTS_DIALOG";
    }

    /**
     * Returns all provided files of an imported file.
     * @param setImportedFiles imported file names (common files are prefixed by "[common]")
     * @param props properties (script name by locale) corresponding to the imported file names
     * @return all provided files
     */
    protected ACheckableItemImports[] getDisplayedFileList(int componentID, String category, Set<AZipEntry> setImportedFiles, Properties props) {
        // Empty defaults: if either server call fails, the arrays stay empty (or only the first
        // one filled), so matching files are reported as not existing.
        AMinimalScriptInfo[] commonFiles = new AMinimalScriptInfo[0];
        AMinimalScriptInfo[] providedFiles = new AMinimalScriptInfo[0];
        try {
            // The exception is only logged; the list is still built from the imported files.
            commonFiles = m_scriptAdmin.getCommonFiles(2, null);
            providedFiles = m_scriptAdmin.getScriptInfosByCategory(componentID, m_loc, category, null);            
        } catch (AReportProxyException e) {
            AClientDebug.printStackTrace(e);
        }
        // One item per imported file, in the set's iteration order.
        ACheckableItemImports[] importedFiles = new ACheckableItemImports[setImportedFiles.size()];
        int i = 0;
        for (AZipEntry fileName : setImportedFiles) {
        	importedFiles[i] = new ACheckableItemImports(props, fileName);
        	// The result drives whether the item is enabled, not whether it is checked.
        	boolean checked = isFileExisting(commonFiles, providedFiles, fileName, props);
        	// Every item starts checked; only files already present on the server are enabled.
        	importedFiles[i].setEnabled(checked);
        	importedFiles[i++].setChecked(true);
        }        
        return importedFiles;
    }

	/**
	 * Checks whether the imported file already exists on the server, either as common file or as script of the category.
	 */
	private boolean isFileExisting(AMinimalScriptInfo[] commonFiles, AMinimalScriptInfo[] providedFiles, AZipEntry file, Properties props) {
		// "[common]"-prefixed names are matched by their remaining name against the server's
		// common files, e.g. "[common]util.js" against "util.js".
		if (file.getName().startsWith("[common]")) {
			String filename = file.getName().substring("[common]".length());
			for (AMinimalScriptInfo common_file : commonFiles) {
				if (common_file.getName().equals(filename)) return true;
			}
		} else {
			String filename = file.getName();
			
			// Cuts at the first ".arx", so "Report.arx" is compared as "Report".
			if (filename.endsWith(".arx")) {
				filename = filename.substring(0, filename.indexOf(".arx"));
			}
			
			for (AMinimalScriptInfo provided_file : providedFiles) {
				// Server script IDs lose their category first, so "CategoryA/Report"
				// matches "Report".
				if (getFileNameFromScriptId(provided_file.getScriptID()).equals(filename)) return true;
			}
		}
		return false;
	}

    /**
     * Create the description of the imported file.
     * @param importFilename the imported file name
     * @param props properties (script name by locale) corresponding to the imported file names
     * @return description of the imported file
     */
    protected String getImportsName(AZipEntry importFilename, Properties props) {
        String relativeFilename = importFilename.getName();
        // ".js" entries and names without ".arx" are shown by file name, with the "[common]"
        // marker replaced by the localized common-files label.
        if (relativeFilename.endsWith(".js") || relativeFilename.indexOf(".arx") < 0) {
            String commonFilesName = relativeFilename.replace("[common]", m_bundle.getString("ID_SCRIPTIMPORTS_DIALOG_COMMONFILES.LBI"));
            return commonFilesName;
        } else {
        	// Any other name contains ".arx". "Report.arx" gives the key prefix "Report_name_".
        	String reportScriptFile = relativeFilename.substring(0, relativeFilename.indexOf(".arx")) + "_name_";
            
        	// Lookup order: interface language, then the script-selection language, then any name
        	// in props, then "".
        	String propertyName = props.getProperty(reportScriptFile + m_loc.getLanguage());
            if (propertyName != null) return propertyName; 
            else {
            	String propLanguage = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class).
                         								getLocaleForScriptSelection(m_resourceProvider.getIContainer()).getLanguage();
            
	            propertyName = props.getProperty(reportScriptFile + propLanguage);
	            if (propertyName != null) return propertyName;
	            else {
	            	// Properties is a Hashtable, so which key comes first here is not defined.
	            	if (props.keySet().size() > 0) return props.getProperty((String) props.keySet().iterator().next());
	            	else return "";
	            }            
            }
            
        }
    }

    /**
     * Returns the part of a script id after the last category separator. For example, for "CategoryA/MyScript" this
     * method returns "MyScript".
     * '\' is treated as '/'. If there is no '/' after the first character, the script id is returned.
     *
     * @param scriptId the script id to extract the filename from
     * @return the script id without its category
     */
    private String getFileNameFromScriptId(String scriptId) {
        // '\' is normalized to '/' before searching, so "A\B" behaves like "A/B".
        scriptId = scriptId.replace(CATEGORY_SEPARATOR_INVALID_CHAR, CATEGORY_SEPARATOR);
        // The last separator is used, so "A/B/C" yields "C".
        int iLastSep = scriptId.lastIndexOf(CATEGORY_SEPARATOR_STR);
        // A separator at index 0 does not count; "/X" is returned unchanged.
        if (iLastSep > 0) {
            return scriptId.substring(iLastSep + 1);
        }
        else {
            return scriptId;
        }
    }
    
    /**
     * @return selected items to pass back to global export dialog
     */
    public Set<AZipEntry> getSelectedImports() {
    	// A new set on every call. It stays empty until the page is deactivated, and also when
    	// show() found nothing to list.
    	Set<AZipEntry> selectedImports = new HashSet<AZipEntry>();
        for (ACheckableItemImports item : m_selectedItems) {
        	selectedImports.add(item.m_importsData);
        }
        return selectedImports;
    }

    /**
     * Checkable item to hold an import file name.
     *
     */
    class ACheckableItemImports extends ACheckableItem {
        /** the imported file */
        private AZipEntry m_importsData = null;
        /**
         * Create a new checkable item 
         * @param importsData the imported file name
         * @param props properties (script name by locale) corresponding to the imported file names
         */
        public ACheckableItemImports(Properties props, AZipEntry importsData) {
            // Inner class: the label comes from the enclosing dialog's getImportsName, which needs
            // m_bundle and m_loc set by the dialog constructor.
            super(getImportsName(importsData, props));
            m_importsData = importsData;
        }
        /**
         * @return name of the imported file
         */
        public String getName() {
            if (m_importsData != null) {
                return m_importsData.getName();
            } else {
                return "";
            }
        }
    }

    /**
     * Standard action dialog handler that only provides an OK button.
     *
     */
    private static class AScriptImportImportsDialogHandler extends ADefaultActionDialogHandler {
        /**
         * Create the dialog handler,
         * @param dlgTitle title of the dialog
         * @param dlgID the dialog ID (used for dialog positioning)
         * @param page the provided page
         */
        AScriptImportImportsDialogHandler(String dlgTitle, String dlgID, IPage page) {
            super(dlgTitle, dlgID, page);
        }

        /**
         * OK only
         * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#isSingleAction()
         */
        public boolean isSingleAction() {
            // Single action means the dialog offers only OK, no Cancel.
            return true;
        }
    }

    /**
     * Page for the import file dialog, containing the description and checkable list of files.
     *
     */
    private class AScriptImportImportsDialogPage extends ADefaultPage {
        /** list box displaying the files and allowing to select the required ones */
        ACheckListBox m_lstImports;
        
        /**
         * Creates the imports list box for the import files dialog, and adds the description.
         */
        AScriptImportImportsDialogPage(int iComponentID, String sCategory, Properties props, Set<AZipEntry> setImportedFiles) {
            ALabelPanel labelPanel = new ALabelPanel(m_bundle);
            m_Panel.addPanel(labelPanel);

            // description
            labelPanel.add(new AInfoPane(getHeadlineText()), AResizing.HORIZONTAL);

            m_lstImports = new ACheckListBox(m_loc);
            labelPanel.add(new AScrollPane(m_lstImports), AResizing.BOTH);
            
            // fill items
            ACheckableItemImports[] items = getDisplayedFileList(iComponentID, sCategory, setImportedFiles, props);
            // The list holds only ACheckableItemImports, which the cast in deactivate relies on.
            m_lstImports.setItems(items);
        }
        
        /**
         * Memorizes the selected files for later access.
         * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#deactivate()
         */
        @Override
        public void deactivate() {
            // Replaces the whole selection with the items checked at the time the page is left.
            super.deactivate();
            // save the checked items            
            ACheckableItem[] items = m_lstImports.getCheckedItems();
            m_selectedItems = new ACheckableItemImports[items.length];
            int i = 0;
            for (ACheckableItem item : items) {
            	m_selectedItems[i++] = (ACheckableItemImports) item;
            }
        }
        
        /**
         * Online help page id
         * @see com.quadetro.framework.gui.root.IHelpProvider#getHelpId()
         */
        public String getHelpId() {
            return m_bundle.getString("HID_SCRIPTIMPORT_IMPORTS_PAGE.HLP");
        }
    }
}
