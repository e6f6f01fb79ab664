/*
 * Builds the export settings page: a folder text field with a browse button, and a checkbox for
 * exporting GUIDs. Two static fields hold the folder and checkbox values shown when the next page
 * is built. The static setters change these values, and createPanel reads them once. Caret changes
 * in the text field call fireStateHasChanged, and the dialog then asks isInValidState whether OK
 * may be enabled. The owning dialog reads the results afterwards through getFolderNameAsFile and
 * getExportGuidBtn.
 */
package com.quadetro.aris.client.components.bpel.gui.export;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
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

public class ABPELExportDialogPage extends ADefaultPage {
	/**
	 * This is static, so all page instances share it, and it is read only while a panel is built.
	 * A call to setLastFolder therefore affects only pages created after it.
	 */
	private static File m_lastFolder = null;
	private static boolean m_lastExportGuid = false;
	private ATextField m_folderName;
	private ACheckBox m_exportGuidBtn;
	private IActionInput m_actionInput;

	public ABPELExportDialogPage(IActionInput actionInput) {
		m_actionInput = actionInput;
		setPanel(createPanel());
	}

	private ALayoutablePanel createPanel() {
		ALayoutablePanel panel = new ALayoutablePanel();
		m_folderName = new ATextField();
		m_folderName.setName("folderNameEdit");
		ATextBrowseButton browseBtn = new ATextBrowseButton(m_folderName);
		browseBtn.setName("selectFolderBtn");
		
		// A chosen folder replaces the field text with its canonical path. A cancelled or null
		// choice leaves the text as it was.
		browseBtn.getBrowseButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				File folder = chooseFolder();
				try {
					if(folder != null) {
						m_folderName.setText(folder.getCanonicalPath());
					}
				}
				catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		// Each caret update leads to a state change, so the OK button state is checked again as
		// the path is edited.
		m_folderName.addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
					textChanged();
			}
		});
		
		// The field starts with the remembered folder's canonical path. If that path cannot be
		// resolved, the field stays empty and the stack trace is printed.
		if(m_lastFolder != null) {
			try {
				m_folderName.setText(m_lastFolder.getCanonicalPath());
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		ARow chooserRow = new ARow();
		chooserRow.add(new ALabel(m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.FOLDER.LBL.DBI")), AResizing.NONE);
		chooserRow.add(m_folderName, AResizing.HORIZONTAL);
		chooserRow.add(browseBtn, AResizing.NONE);

		panel.add(chooserRow);

		ARow guiRow = new ARow();
		m_exportGuidBtn = new ACheckBox(m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.EXPORT.GUID.DBI"));
		m_exportGuidBtn.setName("exportGuiChkBox");
		m_exportGuidBtn.setSelected(m_lastExportGuid);
		m_exportGuidBtn.setMnemonic(m_actionInput.getMnemonic("BPELEXPORT.DIALOG.CHOOSE.EXPORT.GUID.MNE"));

		guiRow.add(m_exportGuidBtn, AResizing.NONE);
		panel.add(guiRow);
		
		panel.fillGap();
		return panel;
	}

	private File chooseFolder() {
		AFileChooser chooser = new AFileChooser();

		chooser.setDialogTitle(m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.TITLE.DBT"));
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setMultiSelectionEnabled(false);
		chooser.setDialogType(JFileChooser.SAVE_DIALOG);

		// Browsing starts at the path typed in the field, if there is one. An empty field leaves
		// the chooser at its default directory.
		if(m_folderName != null && (m_folderName.getText() != null && !m_folderName.getText().equals(""))) {
			chooser.setCurrentDirectory(new File(m_folderName.getText()));
		}

		int answer = chooser.showDialog(m_actionInput.getParentFrame(), m_actionInput.getString("BPELEXPORT.DIALOG.CHOOSE.BTN"));
		if (answer != JFileChooser.APPROVE_OPTION) {
			return null;
		}

		File selectedFile = chooser.getSelectedFile();
		// If the selected path does not exist, the method returns null, the same as when the user
		// cancels.
		if ((selectedFile != null) && (selectedFile.exists())) {
			return selectedFile;
		} else {
			return null;
		}
	}

	public String getHelpId() {
		return m_actionInput.getString("BPELEXPORT.DIALOG.HID.HLP");
	}

	/**
	 * OK is allowed only when the field is not empty and its text names a path that exists. For
	 * example, text that names a missing folder returns false.
	 */
	public boolean isInValidState() {
		//if there is nothing selected return false ("ok" is disabled)
		if(m_folderName.getText().equals("")) {
			return false;
		}
		else { //if a folder is selected check if it exists
			return new File(m_folderName.getText()).exists();
		}
	}

	private void textChanged() {
		updateOKButton();
	}

	private void updateOKButton() {
		super.fireStateHasChanged();

	}
	
	public String getFolderNameAsString() {
		return m_folderName.getText();
	}
	
	/**
	 * Wraps the current field text as it is, with no check that the path exists.
	 */
	public File getFolderNameAsFile() {
		return new File(this.getFolderNameAsString());
	}

	public static void setLastFolder(File lastFolder) {
		ABPELExportDialogPage.m_lastFolder = lastFolder;
	}
	
	public boolean getExportGuidBtn() {
		return m_exportGuidBtn.isSelected();
	}

	/**
	 * Like setLastFolder, this only sets the checkbox's starting value for pages built later.
	 */
	public static void setLastExportGuid(boolean lastExportGuid) {
		ABPELExportDialogPage.m_lastExportGuid = lastExportGuid;
	}
}
