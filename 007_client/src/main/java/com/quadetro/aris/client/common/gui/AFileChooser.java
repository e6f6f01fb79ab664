/*
 * A file chooser that opens in the last directory approved by the user, read from the user
 * registry, or in the documents directory when none is stored. Construction installs a file view
 * for the supported types and, when any types are given, only their file filters, files-only
 * selection and a preview accessory if some type has a preview. Approving through showDialog
 * writes the current directory back to the registry, so the next chooser starts there. The help id
 * comes from the dialog resource bundle unless setHelpId replaces it.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.filechooser.AFilePreviewPanel;
import com.quadetro.aris.client.common.gui.filechooser.AFileView;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.gui.properties.ADialogBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;

/**
 * Erweitert die Klasse JFileChooser um die Methode
 * ...saveCurrentPath, welche die Verzeichnisauswahl
 * in der Registry hinterlegt.
 * Außerdem wird hier eine FileView eingesetzt.
 */
public class AFileChooser extends javax.swing.JFileChooser {
	private ASupportedFileType[] supportedFileTypes;
	private String m_helpId;

	public AFileChooser() {
		// getCurrentPath is static because it runs as a super-constructor argument, before any
		// instance field can be used.
		super(getCurrentPath());
		init(ALocale.getInterfaceLocale(this), false);
	}

	/**
	 * Constructor without the accept-all file filter.
	 */
	public AFileChooser(ASupportedFileType[] supportedFileTypes) {
		// Leaves out the accept-all file filter by default.
		this(supportedFileTypes, false);
	}

	/**
	 * Constructor.
	 * @param includeAcceptAll whether the accept-all file filter is offered
	 */
	public AFileChooser(ASupportedFileType[] supportedFileTypes, boolean includeAcceptAll) {
		super(getCurrentPath());
		this.supportedFileTypes = supportedFileTypes;
		init(ALocale.getInterfaceLocale(this), includeAcceptAll);
	}

	private void init(Locale locale, boolean includeAcceptAll) {
		IResourceBundle resourceBundle = ADialogBundle.getBundle(locale);

		// Default help id for the chooser with preview; setHelpId can replace it afterwards.
		this.m_helpId = resourceBundle.getString("HID_FILEBROWSER_WITH_PREVIEW_HELPBUTTON.HLP");

		// Reads the types through the getter rather than the field, so an override of
		// getSupportedFileTypes decides what is registered; the no-argument constructor leaves the
		// field null.
		ASupportedFileType[] allSupportedFileTypes = getSupportedFileTypes();

		setFileView(new AFileView(allSupportedFileTypes, locale));

		// With no types, only the file view is set; the accept-all flag and the selection mode
		// stay at the JFileChooser defaults.
		if (allSupportedFileTypes == null || allSupportedFileTypes.length == 0)
			return;

		setAcceptAllFileFilterUsed(includeAcceptAll);
		setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY); // no Dir
		// ////////////////////////
		// preview panel:

		if (isPreviewSupported(allSupportedFileTypes))
			setAccessory(new AFilePreviewPanel(allSupportedFileTypes, this));

		// ////////////////////////
		// register FileFilter:

		for (int i = 0; i < allSupportedFileTypes.length; i++)
			addChoosableFileFilter(allSupportedFileTypes[i].getFileFilter(locale));
	}

	/**
	 * True as soon as one type has a preview implementation, which is enough for the shared
	 * preview panel.
	 */
	private boolean isPreviewSupported(ASupportedFileType[] allSupportedFileTypes) {
		for (int i = 0; i < allSupportedFileTypes.length; i++)
			if (allSupportedFileTypes[i].getPreviewImpl() != null)
				return true;
		return false;
	}

	/**
	 * Only APPROVE_OPTION stores the directory; a cancelled or failed dialog leaves the registry
	 * unchanged. The method is final so subclasses cannot skip the save.
	 */
	public final int showDialog(java.awt.Component parent, String sDialog) {
		int returnVal = super.showDialog(parent, sDialog);

		if (returnVal == JFileChooser.APPROVE_OPTION)
			saveCurrentPath();

		return returnVal;
	}

	public void setHelpId(String helpId) {
		m_helpId = helpId;
	}

	public String getHelpId() {
		return m_helpId;
	}

	public ASupportedFileType[] getSupportedFileTypes() {
		return supportedFileTypes;
	}

	///////////////////////////////////////////////////////////////////////////
	// PRIVATE
	///////////////////////////////////////////////////////////////////////////

	private static File getCurrentPath() {
		// A null default turns a missing LAST_PATH property into the documents-directory fallback
		// below.
		String sDefaultPath = ARegistry.getInstance().getStringProperty(AUserSectionType.GENERAL, AUserPropertyType.LAST_PATH, null);

		if (sDefaultPath != null)
			return new File(sDefaultPath);

		return new File(AClientPath.getDocumentsDir());
	}

	private void saveCurrentPath() {
		// Stores the directory the chooser currently shows, not the path of the selected file.
		ARegistry.getInstance().setProperty(AUserSectionType.GENERAL, AUserPropertyType.LAST_PATH, getCurrentDirectory().getAbsolutePath());
	}
}
