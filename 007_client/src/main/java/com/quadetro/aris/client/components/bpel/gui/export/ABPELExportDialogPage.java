/*
 * Builds the export dialog's page: a folder text field with a browse button and a GUID export
 * checkbox, both prefilled from static values kept across dialog openings. Each caret change in
 * the field tells the dialog framework that the state changed, and isInValidState then accepts
 * only a non-empty path that exists. The handler reads the getters on finish and writes the static
 * setters.
 */
package com.quadetro.aris.client.components.bpel.gui.export;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.bpel.testid.ABPELDialogElementID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class ABPELExportDialogPage extends ADefaultPage
{
	/**
	 * Shared by all page instances, so the next dialog opens with the last confirmed folder and
	 * checkbox state; the export handler sets them only when finish is pressed in a valid state.
	 */
	private static File m_lastFolder = null;
	private static boolean m_lastExportGuid = false;

	private ATextField m_folderName;
	private ACheckBox m_exportGuidBtn;
	private IActionInput m_actionInput;

	public ABPELExportDialogPage(IActionInput actionInput)
	{
		m_actionInput = actionInput;
		setPanel(createPanel());
	}

	private ALayoutablePanel createPanel()
	{
		ALayoutablePanel panel = new ALayoutablePanel();

		// /open file dialog button///////////
		// textfield
		m_folderName = new ATextField();
		m_folderName.setName(ABPELDialogElementID.TEXTFIELD_FOLDER_NAME_ID.toString());
		// contains textfield and button
		ATextBrowseButton openFolder = new ATextBrowseButton(m_folderName);
		openFolder.setName("selectFolderBtn");
		// Browsing fills the field with the canonical path of the chosen folder; a cancelled or
		// rejected choice leaves the text unchanged, and a failed path resolution only prints the
		// stack trace.
		openFolder.getBrowseButton().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				File file = chooseFolder();
				try
				{
					if (file != null)
						m_folderName.setText(file.getCanonicalPath());
				}
				catch (IOException e1)
				{
					e1.printStackTrace();
				}
			}
		});
		// Caret events come on typing and on cursor moves alike, so the OK state is re-checked
		// often.
		m_folderName.addCaretListener(new CaretListener()
		{
			@Override
			public void caretUpdate(CaretEvent e)
			{
				textChanged();
			}
		});
		// A last folder that has since been deleted still prefills the field, leaving the page
		// invalid until the user changes it.
		if (m_lastFolder != null)
		{
			try
			{
				m_folderName.setText(m_lastFolder.getCanonicalPath());
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
		ARow row = new ARow();
		row.add(new ALabel(m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.FOLDER.LBL.DBI")), AResizing.NONE);
		row.add(m_folderName, AResizing.HORIZONTAL);
		row.add(openFolder, AResizing.NONE);

		panel.add(row);

		// /Export GUID checkbox.///////////
		row = new ARow();
		m_exportGuidBtn = new ACheckBox(m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.EXPORT.GUID.DBI"));
		m_exportGuidBtn.setName(ABPELDialogElementID.CHECKBOX_EXPORT_EXTENSIONS_ID.toString());
		m_exportGuidBtn.setSelected(m_lastExportGuid);
		m_exportGuidBtn.setMnemonic(m_actionInput.getMnemonic("BPELEXPORT.DIALOG.CHOOSE.EXPORT.GUID.MNE"));
		row.add(m_exportGuidBtn, AResizing.NONE);
		panel.add(row);

		panel.fillGap();
		return panel;
	}

	private File chooseFolder()
	{
		final AFileChooser fileChooser = new AFileChooser();
		fileChooser.setDialogTitle(m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.TITLE.DBT"));
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		// Get initial directory
		if (m_folderName != null && m_folderName.getText() != null && !m_folderName.getText().equals(""))
		{
			File selectedFolder = new File(m_folderName.getText());
			fileChooser.setCurrentDirectory(selectedFolder);
		}

		// Startup file-chooser
		int returnVal = fileChooser.showDialog(m_actionInput.getParentFrame(), m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.BTN"));
		if (returnVal != JFileChooser.APPROVE_OPTION)
			return null;

		File result = fileChooser.getSelectedFile();
		// A selected folder that does not exist, such as a new name typed into the chooser, is
		// treated like a cancel.
		if (result == null || !result.exists())
			return null;

		return result;
	}

    public String getHelpId()
	{
		return m_actionInput.getString("BPELEXPORT.DIALOG.HID.HLP");
	}

	
	
	@Override
    public boolean isInValidState()
	{
		// Empty text is rejected before a File is built; any other text is valid only if that path
		// exists, so an existing plain file also passes.
		if (m_folderName.getText().equals(""))
			return false;

		File file = new File(m_folderName.getText());

		return file.exists();
	}

	private void textChanged()
	{
		updateOKButton();
	}

	private void updateOKButton()
	{
		super.fireStateHasChanged();
	}


	/**
	 * Returns the chosen folder name
	 * 
	 * @return the String for folder name
	 */
	public String getFolderNameAsString()
	{
		return m_folderName.getText();
	}

	/**
	 * Returns the chosen folder name as a File object
	 * 
	 * @return the File object for the folder
	 */
	public File getFolderNameAsFile()
	{
		// A new File is built from the current text on each call; an empty field yields a File
		// with an empty path, not null.
		return new File(getFolderNameAsString());
	}

	/**
	 * Sets the last chosen folder name for this dialog
	 * 
	 * @param folder
	 *            the new last selected folder name
	 */
	public static void setLastFolder(File folder)
	{
		m_lastFolder = folder;
	}
	
	public boolean getExportGuidBtn()
	{
		return m_exportGuidBtn.isSelected();
	}

	public static void setLastExportGuid(boolean value)
	{
		m_lastExportGuid = value;
	}	
}
