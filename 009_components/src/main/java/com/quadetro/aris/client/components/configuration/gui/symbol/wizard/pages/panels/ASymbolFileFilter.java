package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels;

import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Chooser filter that accepts .amf and .emf names, case-insensitively.
 */
class ASymbolFileFilter extends FileFilter {

	private final String[] FILE_EXTENSIONS = { ".amf", ".emf" };
	
	private IResourceBundle m_ResourceBundle;
	
	public ASymbolFileFilter(IResourceBundle resourceBundle)
	{
		m_ResourceBundle = resourceBundle; 
	}
	
	/**
	 * @see javax.swing.filechooser.FileFilter#accept(File)
	 */
	public boolean accept(File file) {
		// Directories are accepted so the user can move through folders.
		return file.isDirectory() || endsWithFileExt(file.getName());
	}

	/**
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	public String getDescription() {
		
		String allTypesText = m_ResourceBundle.getString("ID_CHOOSE_SYMBOL_FILE.AllSymbolTypes.DBI");
		StringBuffer displayString = new StringBuffer(allTypesText); 

		// Builds "<text> (*.amf; *.emf)": the first extension opens the bracket and the rest are
		// separated by semicolons.
		for (int i = 0; i < FILE_EXTENSIONS.length; i++) {
			displayString.append(i == 0 ? " (*" : "; *");
			displayString.append(FILE_EXTENSIONS[i]);
		}
		displayString.append(")");
		return displayString.toString();
	}
	
	/**
	 * Return true if file name ends with one of the supported extensions.
	 * 
	 * @param fileName
	 *            file name to retrieve extension from
	 * @return true if extension fits
	 */
	private boolean endsWithFileExt(String fileName) {

		for (int i = 0; i < FILE_EXTENSIONS.length; i++) {
			if (fileName.toLowerCase().endsWith(FILE_EXTENSIONS[i])) {
				return true;
			}
		}
		return false;
	}

}
