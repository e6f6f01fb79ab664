/*
 * Builds the wizard page where the export target path, the ZIP option, overwrite behaviour and
 * referenced schema export are chosen. Each control writes straight into the shared settings data
 * and then fires a state change so the wizard can re-check isInValidState. Editing the path field,
 * whether typed, chosen in the file dialog or adjusted by checkFileName, goes through the document
 * listener into setExportFile. Before the wizard moves on, apply checks write access to an
 * existing target and, in ZIP mode without overwrite, asks for confirmation.
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The base class for the export pages for all Wizards that share a page to choose the export path or the zip file on disk.
 * 
 */
public abstract class ExportPageBase extends AWSDLXMLPageBase {

    protected final ATextBrowseButton exportLocationBrowse;
    protected final ACheckBox createZipFileCheckBox;
    protected final ACheckBox overwriteFilesCheckBox;
    protected final ACheckBox exportReferencedXSDsCheckBox;
    protected final ALabel exportLocationLabel;

    /**
     * Shared settings object; the page holds no other copy of the values, so every change is
     * visible to the wizard at once.
     */
    private IGeneralExportSettingsData pageDate;

    protected ExportPageBase(IClientComponent component, IGeneralExportSettingsData pageData) {
        super(component);

        this.pageDate = pageData;

        // initialize GUI components
        exportLocationBrowse = new ATextBrowseButton(new ATextField(""));

        try {
            // Set before the listeners are registered, so filling in the initial path does not
            // write back to the page data or fire a state change.
            exportLocationBrowse.getTextField().setText(getPageData().getExportFile().getCanonicalPath());
        } catch (IOException e) {
            // do nothing
        }

        createZipFileCheckBox = new ACheckBox(getBundle().getString("WSDL_XMLSchemaExport.GeneralSettingsPage.CreateZipFile.DBI"), true);
        createZipFileCheckBox.setSelected(getPageData().getCreateZipFile());

        overwriteFilesCheckBox = new ACheckBox(getBundle().getString("WSDL_XMLSchemaExport.GeneralSettingsPage.OverwriteFiles.DBI"), true);
        overwriteFilesCheckBox.setSelected(getPageData().getOverwriteFiles());

        exportReferencedXSDsCheckBox = new ACheckBox(getBundle().getString("WSDL_XMLSchemaExport.GeneralSettingsPage.ExportReferencedXSDs.DBI"), true);
        exportReferencedXSDsCheckBox.setSelected(getPageData().getExportReferencedSchemas());

        exportLocationLabel = new ALabel(getBundle().getString("WSDL_XMLSchemaExport.GeneralSettingsPage.ExportPath.DBI"));

        // register listeners
        exportLocationBrowse.getBrowseButton().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                showExportFileChooser();
            }
        });

        // Every kind of text change replaces the export file in the page data with a File built
        // from the current text, so the data tracks each keystroke.
        exportLocationBrowse.getTextField().getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent documenteevent) {
                setExportFile();
            }

            @Override
            public void removeUpdate(DocumentEvent documentevent) {
                setExportFile();
            }

            @Override
            public void changedUpdate(DocumentEvent documentevent) {
                setExportFile();
            }
        });

        overwriteFilesCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                setOverwriteOutput(overwriteFilesCheckBox.isSelected());
            }
        });

        exportReferencedXSDsCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                setExportReferencedXSDs();
            }
        });

        createZipFileCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                setCreateZipFile(createZipFileCheckBox.isSelected());
            }
        });

        // Runs after the listeners are in place, so an added or removed ".zip" suffix flows
        // through setExportFile into the page data.
        checkFileName();
    }

    protected File chooseFolder(String startPath, boolean createZipFile) {
        // Passes the current ZIP setting so the chooser picks files in ZIP mode and directories
        // otherwise.
        return ExportFileChooserHelper.chooseOutputFile(getBundle().getString("WSDL_XMLSchemaExport.ChooseFolder.Dialog.DBT"), getComponent().getParentFrame(), startPath,
                getBundle().getString("WSDL_XMLSchemaExport.WrongExportFile.ERR"), createZipFile);
    }

    protected IGeneralExportSettingsData getPageData() {
        return pageDate;
    }

    /**
     * Returning false keeps the wizard on this page. A missing target passes; an existing one must
     * be writable; only in ZIP mode with overwrite unchecked is the user asked, and declining
     * blocks.
     */
    public boolean apply() {
        if (pageDate.getExportFile().exists()) {
            // check access rights of the selected file
            if (!hasWriteAccess(pageDate.getExportFile())) {
                return false;
            }

            // ask if the user really want to overwrite the selected file
            if (pageDate.getCreateZipFile() == true) {
                if (pageDate.getOverwriteFiles() == false) {
                    return checkOverwriteFile();
                }
            }
        }
        return true;
    }

    public boolean isInValidState() {
        // check if a file has been selected
        if (pageDate.getExportFile() == null) {
            return false;
        }

        // if ZIPs are created a valid file extension is required
        if (pageDate.getCreateZipFile()) {
            if (!ExportFileHelper.hasValidFileExtension(pageDate.getExportFile())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks write access of the export file.
     */
    private boolean hasWriteAccess(File exportFile) {
        if (!exportFile.canWrite()) {
            AMessageDialog.showError(getComponent().getParentFrame(), getBundle().getString("ExportFileChooser.ExportFile_No_Write_Access.ERR"),
                    getBundle().getString("ExportFileChooser.ExportFile_No_Write_Access.DBT"));
            return false;
        }
        return true;
    }

    /**
     * Checks if an existing output file should be overwritten and sets the overwrite output flag if necessary.
     */
    private boolean checkOverwriteFile() {
        // Answering yes also stores overwrite as true, so the same file is not asked about again
        // once apply is repeated.
        if (AOptionPane.showConfirmDialog(getComponent().getParentFrame(), getBundle().getString("ExportFileChooser.Overwrite_ExportFile.INF"),
                getBundle().getString("ExportFileChooser.Overwrite_ExportFile.DBT"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION) {
            setOverwriteOutput(true);
            return true;
        }
        return false;
    }

    private void showExportFileChooser() {
        // The dialog starts from the text in the field, not from the page data, so a typed path is
        // honoured.
        File exportFile = chooseFolder(exportLocationBrowse.getTextField().getText(), createZipFileCheckBox.isSelected());
        if (exportFile != null) {
            try {
                getPageData().setExportFile(exportFile);
                // Writing the canonical path into the field also triggers the document listener,
                // which stores the file again and fires a state change.
                exportLocationBrowse.getTextField().setText(exportFile.getCanonicalPath());
            } catch (IOException e) {
                // do nothing
            }
        }
    }

    private void setExportFile() {
        getPageData().setExportFile(new File(exportLocationBrowse.getTextField().getText()));
        fireStateHasChanged();
    }

    private void setExportReferencedXSDs() {
        getPageData().setExportReferecnedSchemas(exportReferencedXSDsCheckBox.isSelected());
        fireStateHasChanged();
    }

    protected void setOverwriteOutput(boolean overwriteOutput) {
        getPageData().setOverwriteFiles(overwriteOutput);
        fireStateHasChanged();
    }

    /**
     * The suffix is adjusted before the state change is fired, so listeners see the export file
     * with its new name.
     */
    protected void setCreateZipFile(boolean createZipFile) {
        getPageData().setCreateZipFile(createZipFile);
        checkFileName();
        fireStateHasChanged();
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    protected static ALayoutablePanel createPanelWithTitledBorder(String title) {
        ALayoutablePanel panel = new ALayoutablePanel();
        TitledBorder border = new TitledBorder(ALookAndFeel.createGroupBoxBorder());
        border.setTitle(title);
        panel.setBorder(border);
        return panel;
    }

    /**
     * Check if the Filename of the export file has to be extended with ".zip "or not, and sets the text of the export file accordingly
     */
    private void checkFileName() {
        // Example: with ZIP on, "C:/out" becomes "C:/out.zip"; with ZIP off, "C:/out.zip" loses
        // its last four characters and becomes "C:/out". The check is case sensitive, so ".ZIP" is
        // treated as no suffix.
        String exportName = this.exportLocationBrowse.getTextField().getText();

        if (pageDate.getCreateZipFile()) {
            if (!exportName.endsWith(".zip")) {
                this.exportLocationBrowse.getTextField().setText(exportName + ".zip");
            }
        } else {
            if (exportName.endsWith(".zip")) {
                String exportNameReduced = exportName.substring(0, exportName.length() - ".zip".length()); // remove the last 4 characters (equal to .zip)

                this.exportLocationBrowse.getTextField().setText(exportNameReduced);
            }
        }
    }
}
