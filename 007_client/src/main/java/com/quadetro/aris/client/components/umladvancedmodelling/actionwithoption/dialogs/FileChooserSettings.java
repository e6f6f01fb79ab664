package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs;

import java.io.File;

/**
 * Store the settings of a file chooser
 */

public class FileChooserSettings {

	/**
	 * Filter suffix for the file chooser (for example "*.bmp").
	 */
	public String m_strFileExtension = null;

	/**
	 * Chooser mode for the file chooser.
	 */
	public int m_nChooserType;

	/**
	 * Filter description for the file chooser. (for example "Bitmap files")
	 */
	public String m_strFilterDescription = null;

	/**
	 * Last directory the user has chosen
	 */
	public File m_fileLastDirectory = null;
	
	/**
	 * Text to display on the approve button.
	 */
	public String m_strApproveButtonText = null;

	/**
	 * Mnemonic key for the approve button.
	 */
	public char m_charApproveButtonMnemonic;

	/**
	 * Nothing is validated; values are stored as given, and the last directory stays null until
	 * assigned.
	 */
	public FileChooserSettings(String fileExtension, int nChooserType,
			String filterDescription, String approveButtonText,
			char charApproveButtonMnemonic) {
		m_strFileExtension = fileExtension;
		m_nChooserType = nChooserType;
		m_strFilterDescription = filterDescription;
		m_strApproveButtonText = approveButtonText;
		m_charApproveButtonMnemonic = charApproveButtonMnemonic;
	}
}
