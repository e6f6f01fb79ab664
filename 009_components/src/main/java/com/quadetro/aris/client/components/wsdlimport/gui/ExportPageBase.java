/*
 * Base for export wizard pages. It builds an export location field with a browse button and three
 * option checkboxes, and seeds them from an IGeneralExportSettingsData object. Every user change
 * is written back into that same object, followed by fireStateHasChanged. The widgets are exposed
 * as protected fields and are not placed in any panel here. The zip option and the location text
 * are coupled: checkFileName keeps the .zip suffix in step with the checkbox. Validation runs in
 * two stages: isInValidState gates navigation, and apply checks write access and asks about
 * overwriting.
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IGeneralExportSettingsData;
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportDialogElementID;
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

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class ExportPageBase extends AWSDLXMLPageBase {

    protected final ATextBrowseButton exportLocationBrowse;

    protected final ACheckBox createZipFileCheckBox;

    protected final ACheckBox overwriteFilesCheckBox;

    protected final ACheckBox exportReferencedXSDsCheckBox;

    protected final ALabel exportLocationLabel;

    /**
     * Settings object passed in by the caller. Every listener below mutates it directly, and apply
     * and isInValidState read only this object, not the widgets.
     */
    private IGeneralExportSettingsData pageDate;

    /**
     * Constructor for the XML Schema export wizard page.
     * 
     * @param component
     *            the parent component
     */
    protected ExportPageBase(final IClientComponent component,
            final IGeneralExportSettingsData pageDate) {
        super(component);
        this.pageDate = pageDate;

        // create UI components
        exportLocationBrowse = new ATextBrowseButton(new ATextField(""));
        // Prefills the field with the canonical path of the stored export file. If resolving the
        // path throws IOException, the field simply stays empty.
        try {
            exportLocationBrowse.getTextField().setText(
                    this.getPageData().getExportFile().getCanonicalPath());
        } catch (final IOException e) {
            // do nothing
        }

        createZipFileCheckBox = new ACheckBox(getBundle().getString(
                "WSDL_XMLSchemaExport.GeneralSettingsPage.CreateZipFile.DBI"), true);
        // Each checkbox starts from the stored value, so the page reflects the settings object it
        // was given.
        createZipFileCheckBox.setSelected(this.getPageData().getCreateZipFile());

        overwriteFilesCheckBox = new ACheckBox(getBundle().getString(
                "WSDL_XMLSchemaExport.GeneralSettingsPage.OverwriteFiles.DBI"), true);

        overwriteFilesCheckBox.setSelected(this.getPageData().getOverwriteFiles());

        exportReferencedXSDsCheckBox = new ACheckBox(getBundle().getString(
                "WSDL_XMLSchemaExport.GeneralSettingsPage.ExportReferencedXSDs.DBI"), true);
        exportReferencedXSDsCheckBox.setSelected(this.getPageData().getExportReferencedSchemas());

        exportLocationLabel = new ALabel(getBundle().getString(
                "WSDL_XMLSchemaExport.GeneralSettingsPage.ExportPath.DBI"));

        // --------------------------------------
        // ACTION LISTENERS
        exportLocationBrowse.getBrowseButton().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                ExportPageBase.this.showExportFileChooser();
            }

        });
        // Any change to the text, typed or set in code, rebuilds the export File from the raw text
        // and stores it, so the stored file never lags behind the field.
        exportLocationBrowse.getTextField().getDocument().addDocumentListener(
                new DocumentListener() {

                    @Override
                    public void insertUpdate(final DocumentEvent e) {
                        setExportFile();
                    }

                    @Override
                    public void removeUpdate(final DocumentEvent e) {
                        setExportFile();
                    }

                    @Override
                    public void changedUpdate(final DocumentEvent e) {
                        setExportFile();
                    }
                });

        overwriteFilesCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                setOverwriteOutput(overwriteFilesCheckBox.isSelected());
            }
        });
        // --------------------------------------
        exportReferencedXSDsCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                setExportReferencedXSDs();
            }
        });

        // --------------------------------------
        createZipFileCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                setCreateZipFile(createZipFileCheckBox.isSelected());

            }
        });

        // Runs after the document listener is attached, so a suffix it adds or strips also reaches
        // the settings object. For example, the text out with zip enabled becomes out.zip, and the
        // stored file follows.
        checkFileName();
        // Names come from the element ID enum in the testid package, giving each widget a fixed
        // identifier.
        exportLocationBrowse.setName(AWSDLImportDialogElementID.EXPORT_DIRECTORY_TEXTBROWSEBUTTON
                .toString());
        exportReferencedXSDsCheckBox
                .setName(AWSDLImportDialogElementID.EXPORT_REFERENCED_XML_SCHEMAS_CHECKBOX
                        .toString());
        createZipFileCheckBox.setName(AWSDLImportDialogElementID.COMPRESS_OUTPUT_FILE_CHECKBOX
                .toString());
        overwriteFilesCheckBox.setName(AWSDLImportDialogElementID.OVERWRITE_OUTPUT_FILE_CHECKBOX
                .toString());
    }

    /**
     * Lets the user pick a .zip file when zipExtensionWanted is true and a directory otherwise.
     * The chooser re-prompts with an error after a wrong extension, and null means the user
     * cancelled.
     */
    protected File chooseFolder(final String strCurrentFile, final boolean zipExtensionWanted) {
        return ExportFileChooserHelper
                .chooseOutputFile(getBundle().getString(
                        "WSDL_XMLSchemaExport.ChooseFolder.Dialog.DBT"),
                        getComponent().getParentFrame(), strCurrentFile,
                        getBundle().getString("WSDL_XMLSchemaExport.WrongExportFile.ERR"),
                        zipExtensionWanted);
    }

    protected IGeneralExportSettingsData getPageData() {
        return pageDate;
    }

    /**
     * A target that does not exist yet always passes. For an existing target, write access is
     * checked first, and a failure shows an error dialog and blocks the page.
     */
    @Override
    public boolean apply() {
        if (pageDate.getExportFile().exists()) {
            if (!this.hasWriteAccess(pageDate.getExportFile())) {
                return false;
            }
            // The overwrite prompt appears only for zip output with overwriting off. Answering yes
            // turns overwriting on in the settings, so apply then succeeds.
            if (pageDate.getCreateZipFile() && !pageDate.getOverwriteFiles()) {
                return this.checkOverwriteFile();
            }
        }
        return true;
    }

    /**
     * Requires an export file, and with zip output its name must end in .zip. For example, out.zip
     * passes, while out fails until checkFileName or the user adds the suffix.
     */
    @Override
    public boolean isInValidState() {
        if (pageDate.getExportFile() == null) {
            return false;
        }
        if (pageDate.getCreateZipFile()
                && !ExportFileHelper.hasValidFileExtension(pageDate.getExportFile())) {
            return false;
        }
        return true;
    }

    private boolean hasWriteAccess(final File file) {
        if (!file.canWrite()) {
            AMessageDialog.showError(getComponent().getParentFrame(), getBundle().getString(
                    "ExportFileChooser.ExportFile_No_Write_Access.ERR"), getBundle().getString(
                    "ExportFileChooser.ExportFile_No_Write_Access.DBT"));
            return false;
        }
        return true;
    }

    /**
     * Yes stores overwrite as true and returns true; No or closing the dialog returns false, which
     * makes apply fail.
     */
    private boolean checkOverwriteFile() {
        final int nResult = AOptionPane.showConfirmDialog(getComponent().getParentFrame(),
                getBundle().getString("ExportFileChooser.Overwrite_ExportFile.INF"),
                getBundle().getString("ExportFileChooser.Overwrite_ExportFile.DBT"),
                AOptionPane.YES_NO_OPTION, AOptionPane.WARNING_MESSAGE);
        if (nResult == AOptionPane.YES_OPTION) {
            setOverwriteOutput(true);
            return true;
        }
        return false;
    }

    // action handler
    private void showExportFileChooser() {
        // The current text seeds the chooser, and the zip checkbox decides between file and
        // directory selection.
        final File file = chooseFolder(exportLocationBrowse.getTextField().getText(),
                createZipFileCheckBox.isSelected());
        if (file != null) {
            try {
                // Stored before the text is updated; the setText below fires the document
                // listener, which stores a File again, built from the canonical path. If
                // getCanonicalPath throws, the chosen file stays stored but the field keeps its
                // old text.
                this.getPageData().setExportFile(file);
                exportLocationBrowse.getTextField().setText(file.getCanonicalPath());

            } catch (IOException e) {
                // do nothing
            }
        }
    }

    private void setExportFile() {
        // No validation here: any text, even empty, becomes a File, and isInValidState decides
        // later whether it is acceptable.
        this.getPageData().setExportFile(new File(exportLocationBrowse.getTextField().getText()));
        fireStateHasChanged();
    }

    // action handler; toggles export of referenced XML schemas
    private void setExportReferencedXSDs() {
        this.getPageData().setExportReferecnedSchemas(exportReferencedXSDsCheckBox.isSelected());
        fireStateHasChanged();
    }

    /**
     * Protected so checkOverwriteFile and subclasses can switch overwriting on without touching
     * the checkbox.
     */
    protected void setOverwriteOutput(boolean overwriteOutput) {
        this.getPageData().setOverwriteFiles(overwriteOutput);
        fireStateHasChanged();
    }

    protected void setCreateZipFile(boolean createZipFile) {
        // The flag is stored before checkFileName so that it reads the new value. The text change
        // checkFileName makes triggers setExportFile, so the stored file gets the adjusted name.
        this.getPageData().setCreateZipFile(createZipFile);
        checkFileName();
        fireStateHasChanged();
    }
    
    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.SMALLEST;
    }

    /**
     * Returns an empty panel with a group box border carrying the title, for subclasses to fill.
     */
    protected static ALayoutablePanel createPanelWithTitledBorder(String title) {
        ALayoutablePanel panel = new ALayoutablePanel();
        panel.setBorder(ALookAndFeel.createGroupBoxBorder(title));
        return panel;
    }

    /**
     * Example with zip off: C:/exp/out.zip loses its four-character suffix and becomes C:/exp/out.
     * Matching is case-sensitive, so with zip on, OUT.ZIP gets .zip appended.
     */
    private void checkFileName() {
        String exportLocation = exportLocationBrowse.getTextField().getText();
        if (pageDate.getCreateZipFile()) {
            if (!exportLocation.endsWith(ExportFileHelper.ZIP_FILE_EXTENSION)) {
                exportLocationBrowse.getTextField().setText(
                        exportLocation.concat(ExportFileHelper.ZIP_FILE_EXTENSION));
            }
        } else {
            if (exportLocation.endsWith(ExportFileHelper.ZIP_FILE_EXTENSION)) {
                String exportLocationWithoutExtension = exportLocation.substring(0, (exportLocation
                        .length() - ExportFileHelper.ZIP_FILE_EXTENSION.length()));
                exportLocationBrowse.getTextField().setText(exportLocationWithoutExtension);
            }
        }

    }
}
