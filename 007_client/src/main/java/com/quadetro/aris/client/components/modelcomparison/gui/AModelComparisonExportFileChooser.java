package com.quadetro.aris.client.components.modelcomparison.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * File chooser for the .xls file the differences are exported to.
 */
public class AModelComparisonExportFileChooser {
	private final static String XLS_EXTENSION  = ".xls";

	/**
	 * Valid means non-null, existing when opening, and a path ending in ".xls".
	 */
	static private boolean isValid(File file, int nDialogType){
		boolean isValid = true;
		if (null == file)
			return false;

		if (JFileChooser.OPEN_DIALOG == nDialogType)
			if(!file.exists())
				isValid = false;

		String filepath = file.getPath();

		// Case-sensitive match on the last four characters, so "diff.XLS" is rejected.
		if (!XLS_EXTENSION.equals(filepath.substring(filepath.length()-4)))
			isValid = false;

		return isValid;
	}


	static private FileFilter getFileFilter(String strFileExtension) {
		return new AFileFilter(strFileExtension);
	}

	static private FileFilter getXMLFileFilter() {
		return getFileFilter(XLS_EXTENSION);
	}

	private static void setCurrentFileAndDirectory(AFileChooser fileChooser, String strLastUsedDirectory) {
		// The last used path is both the start directory and the preselected file.
		File tmpFile = new File(strLastUsedDirectory);
		if(tmpFile != null) {
			fileChooser.setCurrentDirectory (tmpFile);
			fileChooser.setSelectedFile(tmpFile);
		}
	}

	private static void setFileFilter(AFileChooser fileChooser, String strLastUsedDirectory) {
		fileChooser.addChoosableFileFilter(getXMLFileFilter());
	}

	static private void initializeFileChooser(AFileChooser fileChooser,
			String 		strLastUsedDirectory, 
			String 		strDialogTitle, 
			int    		nDialogType ) 
	{
		setCurrentFileAndDirectory( fileChooser, strLastUsedDirectory);
		setFileFilter(fileChooser, strLastUsedDirectory);

		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setMultiSelectionEnabled(false);

		fileChooser.setDialogTitle(strDialogTitle);	
		fileChooser.setDialogType(nDialogType);
	}

	static private int showFileChooser(AFileChooser fileChooser, Frame parent) 
	{
		return fileChooser.showDialog(parent, null);
	}

	/**
	 * @param strLastUsedDirectory this is the last used directory, it is used as current directory and selected file in the file chooser
	 * @param nDialogType JFileChooser.OPEN_DIALOG or JFileChooser.SAVE_DIALOG
	 * @param parent the parent frame of the dialog
	 * @param strDialogTitle title of the dialog box
	 * @param bundle res bundle
	 * @return a java.io.File representing the chosen file, null if not successfully completed
	 */

	static public File chooseOutputFile(
			String strLastUsedDirectory, int nDialogType, Frame parent, String strDialogTitle, IResourceBundle bundle)
	{
		File returnFile = null;
		int result = JFileChooser.CANCEL_OPTION;
		File choosedFile;
		AFileChooser fileChooser = new AFileChooser();

		// invokes the JFileChooser and
		// this only as long as a valid file is selected or the user
		// cancels the operation ...
		initializeFileChooser(fileChooser, strLastUsedDirectory, strDialogTitle, nDialogType);

		// Reshows the dialog after each invalid choice with an error message. Ends on a valid
		// file, or on cancel, which returns null.
		while ((result = showFileChooser(fileChooser, parent)) == JFileChooser.APPROVE_OPTION)
		{
			if (result == JFileChooser.APPROVE_OPTION)
			{
				choosedFile = fileChooser.getSelectedFile();
				if (isValid(choosedFile, nDialogType))
				{
					returnFile = choosedFile;
					break;
				}
				else
					AMessageDialog.showErrorDialog(parent, bundle.getString("ID_MODEL_COMP.WRONG_FILE_NAME.ERR"));
			}
		}
		return returnFile;
	}


	static private class AFileFilter extends FileFilter{
		private final String m_strFileExtension;

		public AFileFilter(String strFileExtension) {
			m_strFileExtension = strFileExtension;
		}
        
     public boolean accept(File file) {
			// directories are accepted, otherwise subfolders will not be shown
			return file.isDirectory() || file.getName().endsWith(m_strFileExtension); 
		}

		public String getDescription() {
			// For example "*.xls".
			return "*"+getExtension();
		}

		public String getExtension() {
			return m_strFileExtension;
		}
	}
}
