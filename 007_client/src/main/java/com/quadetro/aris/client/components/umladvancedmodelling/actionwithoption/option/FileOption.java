package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.FileChooserSettings;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.swing.JFileChooser;

/**
 * Represents a file value. The option is shown as a file path in the table.
 * <br><br>
 * <b>Note</b>: {@link Option#isOptionSet isOptionSet()} checks if the option refers to a file
 * with a non-empty name which is not a directory.
 * <br><br>
 */
public class FileOption extends Option {

	/** Should a file have writing access */
	private boolean m_bShouldHaveWriteAccess = false;

	/** A table value corresponding to this option. */
	private FileValue m_tableValue;
	
	/**
	 * Constructor of an option for a .xmi/.xml file.
	 * @param strName				- a short attribute name.
	 * @param strDescription		- a verbose attribute description.
	 * @param bMandatory			- flag showing if the option is mandatory.
	 * @param bShouldHaveWriteAccess- flag showing if the option must have writing access permitted.
	 * @param locale				- current locale, used to show the value title and tool-tip.
	 * @param settings				- the file chooser settings (e.g. mnemonic etc.)
	 * @param component				- invoking component 
     * @exclude
	 */
	public FileOption(String strName, String strDescription, boolean bMandatory, boolean bShouldHaveWriteAccess,
					  Locale locale, FileChooserSettings settings, IClientComponent component) {
		super(strName, strDescription, bMandatory, locale);
		m_bShouldHaveWriteAccess = bShouldHaveWriteAccess;
		// The component must not be null; its container supplies the parent frame and interface
		// locale for the file dialog and its error messages.
		m_tableValue = new FileValue(component.getContainer(), settings);
	};

	/**
	 * Checks if the value is a file with a non-empty name which is not a directory.
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#isOptionSet(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext)
	 */
	public boolean isOptionSet(UmlDesignerContext context) {
		// A path that does not exist yet still counts as set, because isDirectory() is false for
		// it. The file system is queried on each call, so the result can change between calls.
		return	 m_tableValue.getFile() != null 
			  && m_tableValue.getFile().getName().length() > 0
			  && !m_tableValue.getFile().isDirectory();
	}

	/** @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsString() */
	public String getValueAsString() {
		// The table text holds the file path and is an empty string when no file was set through
		// setFile().
		return (String) m_tableValue.getValue();
	}

    /** @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsObject() */
	public Object getValueAsObject() {
		return m_tableValue.getFile();
	}

	/** @return flag showing if this file option needs writing access. */
	public boolean shouldHaveWriteAccess() {
		return m_bShouldHaveWriteAccess;
	}

	/** @return value as file (may be invalid or even null). */
	public File getValue() {
		return m_tableValue.getFile();
	}

	/** Set the value for the File option.
	 * @param file	- value to set.
	 */
	public void setValue(File file) {
		m_tableValue.setFile(file);
	}
	
	/** @return a file value bound to this option. */
	public ITableValue getValueAsTableValue() {
		return m_tableValue;
	}

	/**
	 * A file table value bound to the option.
	 */
	private static class FileValue extends ABrowseValue {
		/**
		 * The file value.
		 */
		private File m_file = null;
    
	    /**
	     * The <code>FileChooserSettings</code> to design the behaviour
	     * of a <code>FileChooser</code> when opening its browse dialog.
	     */
	    private final FileChooserSettings m_fileChooserSettings;

	    /** The container used by the invoking component. */
	    private final IClientContainer m_container;
	    
	    /** The resource bundle used by the option. */
	    private final IResourceBundle m_res;

		/**
		 * Constructor.
	     * @param container - the container object instantiated by the component
	     * @param settings - settings to be used for opening file dialog
	     * @see FileChooserSettings
		 */
		public FileValue(IClientContainer container, FileChooserSettings settings) {
			super("");
	      m_container = container;
	      m_fileChooserSettings = settings;
	      // Messages use the container's interface locale, which may differ from the locale passed
	      // to the option.
	      m_res     = ActionOptionResourceBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		}

		/** Sets the file value. A value of null allowed. Updates the text field value.
		 * @param file	- the file to be assigned to the value.
		 */
		public void setFile(File file) {
			m_file = file;
			if( file!=null ) {
				// Keeps the shown text in step with m_file; a null file shows as an empty string.
				setValue(file.getPath());
			} else {
				setValue("");
			}
		}

		/** @return the value as file, can be null. */
		public File getFile() {
			return m_file;
		}

		/**
		 * Launches a file chooser to select the file. 
		 * A specified file name must not be a directory.
		 * File extension will be automatically added to the file name, if name contains no extension.
		 * 
		 * @return short string displayed in the table.
		 */
		public String onButtonClick() {
			try {
				// If browseFile() throws while resolving the path, m_file keeps its previous value
				// and only the error dialog is shown.
				File file = browseFile();
				if (file != null) {
					m_file = file;
				}
			} catch(IOException e) {
				AMessageDialog.showError(m_container.getParentFrame(), m_res.getString("ID_FILEOPTION_NOFILE.STR"), m_res.getString("ID_FILEOPTION_NOFILE.DBT"));
			}
			// The returned text is what the table shows; it is empty when no file has been set.
			return m_file!=null ? m_file.getPath() : "";
		}
	  
		/**
		 * Shows the file chooser configured by the settings.
		 * Appends the configured file extension, if the chosen file name contains no extension,
		 * and remembers the parent folder of the chosen file in the settings.
		 * Returns null on the following conditions:
		 * <br>- the dialog was not approved.
		 * <br>- a chosen file name is an existent, but not a file type, hence a usual directory name or a directory name with file extension.  
		 *
		 * @return <code>java.io.File</code> which is selected for saving or opening depending on the settings-type.
	     */
	    private File browseFile() throws IOException {
			File     fileToSelect = null; 
			String   strFilePath  = "";
			boolean  blFileExists = true;
	        final    String strFileExtension = m_fileChooserSettings.m_strFileExtension;
	        
			AFileChooser fileChooser = new AFileChooser();
			fileChooser.setDialogType(m_fileChooserSettings.m_nChooserType);
			// The filter always accepts only xmi and xml; only the filter description comes from
			// the settings.
			fileChooser.setFileFilter(new AFileChooserFilter(new String[]{"xmi", "xml"}, m_fileChooserSettings.m_strFilterDescription));
			// Starts in the folder remembered from the previous approved selection, which is
			// updated below.
			fileChooser.setCurrentDirectory(m_fileChooserSettings.m_fileLastDirectory);
			fileChooser.setApproveButtonMnemonic(m_fileChooserSettings.m_charApproveButtonMnemonic);
	    
			int nApproveResult = fileChooser.showDialog(m_container.getParentFrame(),
	                                                 	m_fileChooserSettings.m_strApproveButtonText);
			if (JFileChooser.APPROVE_OPTION == nApproveResult) {
				fileToSelect  = fileChooser.getSelectedFile();
		      	// A name that does not exist yet is accepted, so a new file can be named. An
		      	// existing entry that is not a regular file, such as a directory, is rejected.
		      	blFileExists = fileToSelect.exists();
				if(blFileExists && !fileToSelect.isFile()){
					AMessageDialog.showError(m_container.getParentFrame(), m_res.getString("ID_FILEOPTION_NOFILE.STR"), m_res.getString("ID_FILEOPTION_NOFILE.DBT"));
					return null;
				}
				// getCanonicalPath() can throw IOException, which is handled in onButtonClick().
				strFilePath   = fileToSelect.getCanonicalPath();
				// The extension is appended only if the name has no dot at all; it is appended
				// verbatim and must carry its own dot. For example, with ".xmi", "dir/model"
				// becomes "dir/model.xmi", while "model.v2" is left unchanged.
				if (fileToSelect.getName().indexOf('.') < 0) {
					strFilePath = strFilePath + strFileExtension;
					fileToSelect = new File(strFilePath); 
				} 
				//save the position in the reference
				m_fileChooserSettings.m_fileLastDirectory = fileToSelect.getParentFile();
				return fileToSelect;
			} else {
				return null;
			} 
	   }
	}
}
