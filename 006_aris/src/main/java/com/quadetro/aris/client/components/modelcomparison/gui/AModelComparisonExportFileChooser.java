/*
 * Asks the user for an export file in a chooser that offers a *.xls filter. chooseOutputFile sets
 * the starting path, title and dialog type, then loops. An approved but invalid choice shows an
 * error and reopens the same chooser. A valid one is returned, and any other dialog result returns
 * null.
 */
package com.quadetro.aris.client.components.modelcomparison.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class AModelComparisonExportFileChooser
{

	/**
	 * The ID becomes the dialog title. With OPEN_DIALOG the chosen file must already exist, while
	 * a save dialog accepts a new name.
	 */
	public static File chooseOutputFile(String ID, int dialogType, Frame frame, String currentDirectory, IResourceBundle bundle)
	{
		int result = -1;

		AFileChooser fileChooser = new AFileChooser();
		initializeFileChooser(fileChooser, currentDirectory, ID, dialogType);

		result = showFileChooser(fileChooser, frame);

		// The loop ends as soon as the user leaves the dialog without approving it.
		while (result == JFileChooser.APPROVE_OPTION)
		{
			if (result == JFileChooser.APPROVE_OPTION)
			{
				File fileName = fileChooser.getSelectedFile();

				if (!isValid(fileName, dialogType))
				{
					AMessageDialog.showErrorDialog(frame, bundle.getString("ID_MODEL_COMP.WRONG_FILE_NAME.ERR"));
					result = showFileChooser(fileChooser, frame);
				}
				else
				{
					return fileName;
				}
			}
		}
		return null;
	}

	private static int showFileChooser(AFileChooser chooser, Frame frame)
	{
		return chooser.showDialog(frame, null);
	}

	private static void initializeFileChooser(AFileChooser fileChooser, String currentDirectory, String ID, int dialogType)
	{
		setCurrentFileAndDirectory(fileChooser, currentDirectory);
		setFileFilter(fileChooser, currentDirectory);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setDialogTitle(ID);
		fileChooser.setDialogType(dialogType);
	}

	private static void setFileFilter(AFileChooser fileChooser, String fileName)
	{
		FileFilter fileFilter = getXMLFileFilter();
		fileChooser.addChoosableFileFilter(fileFilter);
	}

	private static void setCurrentFileAndDirectory(AFileChooser fileChooser, String fileName)
	{
		// currentDirectory must not be null, because the File(String) constructor throws
		// NullPointerException for a null path. The same path is used both as the starting
		// directory and as the preselected file.
		File file = new File(fileName);
		if (file != null)
		{
			fileChooser.setCurrentDirectory(file);
			fileChooser.setSelectedFile(file);
		}
	}

	private static FileFilter getXMLFileFilter()
	{
		return getFileFilter(".xls");
	}

	private static FileFilter getFileFilter(String extension)
	{
		return new AFileFilter(extension);
	}

	private static class AFileFilter extends FileFilter
	{
		private final String m_strFileExtension;

		public AFileFilter(String fileExtension)
		{
			m_strFileExtension = fileExtension;
		}

		@Override
		public boolean accept(File f)
		{
			// Directories pass so the user can navigate. endsWith is case-sensitive, so a file
			// named "REPORT.XLS" is hidden by this filter.
			return f.isDirectory() || f.getName().endsWith(m_strFileExtension);
		}

		@Override
		public String getDescription()
		{
			// The extension is shown with a leading star, for example "*.xls".
			return ("*" + m_strFileExtension);
		}

		public String getExtension()
		{
			return m_strFileExtension;
		}
	}

	private static boolean isValid(File fileName, int dialogType)
	{
		if (null == fileName)
			return false;
		if (JFileChooser.OPEN_DIALOG == dialogType)
		{
			if (!fileName.exists())
				return false;
		}

		// If the length of the file is less than 4 then the extension
		// will definitely not match, and so the length is checked
		if (fileName.getPath().length() < 4)
			return false;
		// The last four characters must equal ".xls" exactly. For example, "a.xls" is valid, while
		// "b.xlsx" ends in "xlsx" and "c.XLS" differs in case, so both are rejected.
		String extension = fileName.getPath().substring(fileName.getPath().length() - 4);

		return ".xls".equals(extension);
	}

}
