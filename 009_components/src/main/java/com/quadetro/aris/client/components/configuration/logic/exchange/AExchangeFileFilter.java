package com.quadetro.aris.client.components.configuration.logic.exchange;

import java.io.File;

/**
 * A FileFilter that accepts directories and files with the specified extension.
 */
public class AExchangeFileFilter extends javax.swing.filechooser.FileFilter {
	private String m_sFileExtension;
	private String m_sDescription;

	// ===============================================================================
	// Interface-Implementierung
	// ===============================================================================

	@Override
	public boolean accept(final File file) {
		// Directories are always accepted so the user can browse through folders in the chooser.
		if(file.isDirectory())
			return true;
		// Only the file name is lowercased. The stored extension must be lowercase to match, e.g.
		// "MODEL.AMC" matches ".amc".
		return file.getName().toLowerCase().endsWith(m_sFileExtension);
	}

	//-------------------------------------------------------------------------------

	public String getAcceptedFileExtension() {
		return m_sFileExtension;
	}

	//-------------------------------------------------------------------------------

	@Override
	public String getDescription() {
		// The result reads like "Filter files (*.amc)".
		return m_sDescription + " (*" + m_sFileExtension + ")";
	}

	//-------------------------------------------------------------------------------
	// Konstruktor
	//-------------------------------------------------------------------------------

	/**
	 * Creates a new instance.
	 * @param sFileExtension the file extension of the acceptable files; a leading dot is added if missing
	 * @param sFileTypeDescription the description of the file type
	 */
	protected AExchangeFileFilter(final String sFileExtension, final String sFileTypeDescription) {
		// "amc" becomes ".amc", and ".amc" is kept. A null extension throws a
		// NullPointerException.
		m_sFileExtension = sFileExtension.startsWith(".") ? sFileExtension : "." + sFileExtension;
		m_sDescription = sFileTypeDescription;
	}
}
