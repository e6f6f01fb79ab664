/*
 * Wizard page where the user names the document to import, as a URL or local path, and picks a
 * target group. Both choices feed a GeneralImportSettingsData object. Every bundle key is prefixed
 * with the ActionKind, so one class serves several import kinds, each with its own texts, help ID
 * and first file extension. Text edits store the trimmed raw location at once. checkURI, run by
 * both canGotoNextPage and apply, then normalizes it into a URL string or rejects it with an error
 * dialog. The target group field is read-only and changes only through the group chooser.
 */
package com.quadetro.aris.client.components.wsdlimport.gui;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.GeneralImportSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URI;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

public class GeneralImportSettingsPage extends AWSDLXMLPageBase {

    /**
     * An instance field despite its constant-style name: the constructor reads it from the bundle
     * for the given import kind.
     */
    private final String FILE_EXTENSION_IMPORT1;

    /**
     * Second accepted extension, the same for every import kind.
     */
    private static final String FILE_EXTENSION_IMPORT2 = ".xml";

    private final ATextBrowseButton locationBrowse;
    private final ATextBrowseButton targetGroupBrowse;
    private final ACheckBox searchGlobalSetting;
    
    private final ActionKind importKind;

    private GeneralImportSettingsData pageData;

    /**
     * Re-renders the group path each time the page is activated, so the field reflects the group
     * currently stored in pageData.
     */
    @Override
    public void activate() {
        targetGroupBrowse.getTextField()

        .setText(Utils.getGroupPath(getComponent().getContainer(), pageData.getSelectedTargetGroup()));
    }

    public GeneralImportSettingsPage(IClientComponent owner, GeneralImportSettingsData p, ActionKind importKind) {
        super(owner);
        this.importKind = importKind;
        // Keys concatenate the import kind's string form; for example, a kind printing as K yields
        // K.GeneralSettingsPage.DBI.
        this.setTitle(getBundle().getString(importKind + ".GeneralSettingsPage.DBI"));
        this.pageData = p;

        FILE_EXTENSION_IMPORT1 = getBundle().getString(importKind + ".FileExtension.ZZZ");

        IMethod str = p.getMethod();
        locationBrowse = new ATextBrowseButton(Utils.getLimitedTextField(str, 1));
        targetGroupBrowse = new ATextBrowseButton(new ATextField(""));
        // Read-only, so the group can be set only through TargetGroupActionListener, which keeps
        // pageData and the shown path consistent.
        targetGroupBrowse.getTextField().setEditable(false);
        
        searchGlobalSetting = new ACheckBox(getBundle().getString(importKind + ".GeneralSettingsPage.searchGlobal.DBI"),true);
        searchGlobalSetting.addActionListener(new SearchGlobalActionListener());
        
        // With no preselected group the field stays empty, and isInValidState reports false until
        // one is chosen.
        if (p.getSelectedTargetGroup() != null) {
            targetGroupBrowse.getTextField()

            .setText(Utils.getGroupPath(getComponent().getContainer(), p.getSelectedTargetGroup()));
        }

        this.locationBrowse.getBrowseButton().addActionListener(new FileChooserActionListener());
        this.targetGroupBrowse.getBrowseButton().addActionListener(new TargetGroupActionListener());
        this.locationBrowse.getTextField().getDocument().addDocumentListener(new FileFieldListener());

        // m_Panel is inherited. It is built only after every widget above exists, because
        // createPanel adds them.
        m_Panel = createPanel();

        targetGroupBrowse.setName(AWSDLImportDialogElementID.TARGET_GROUP_TEXTBROWSEBUTTON.toString());
        locationBrowse.setName(AWSDLImportDialogElementID.URL_LOCATION_TEXTBROWSEBUTTON.toString());
    }

    @Override
    public String getHelpId() {
        return getBundle().getString("HID_" + importKind + "_GeneralSettings_PAGE.HLP"); //$NON-NLS-1$
    }
    
    /**
     * Checks only for presence: any non-empty text, even spaces, counts, and real validation is
     * left to checkURI.
     */
    @Override
    public boolean isInValidState() {
        return pageData.getSelectedTargetGroup() != null && !locationBrowse.getTextField().getText().equals("");
    }
    
    /**
     * Both navigation and apply validate the location, so an invalid entry shows the error dialog
     * on either attempt.
     */
    public boolean canGotoNextPage() {
        return checkURI();
    }

    public boolean apply() {
        return checkURI();
    }

    private boolean checkURI() {
        String uri = locationBrowse.getTextField().getText().trim();
        boolean error = false;

        try {
            new URI(uri).toURL();
            this.pageData.setSelectedFile(uri);
        } catch (Exception e) {
            error = true;
        }
        // Fallback for file paths. A relative name like a.wsdl parses as a URI, but toURL rejects
        // it as not absolute, so it lands here. If it names an existing file it becomes a file:
        // URL; otherwise the retry fails the same way.
        if (error) {
            try {
                error = false;
                File file = new File(uri);
                if (file.exists()) {
                    uri = file.toURI().toURL().toString();
                }
                new URI(uri).toURL();
                this.pageData.setSelectedFile(uri);
            } catch (Exception e) {
                error = true;
            }
        }

        // Empty or unresolvable input ends here, and pageData keeps whatever the text listener
        // last stored.
        if (error) {
            AMessageDialog.showError(getComponent().getParentFrame(), getBundle().getString(
                    importKind + ".FileNotFound.ERR"), //$NON-NLS-1$
                    getBundle().getString(importKind + ".DBT")); //$NON-NLS-1$
            return false;
        }
        return true;
    }


    /**
     * Opens the group chooser preset to the current group. A null result means cancel and leaves
     * the page and data unchanged.
     */
    private class TargetGroupActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            IDatabaseContext databaseContext = pageData.getDatabaseContext();
            INodeId targetGroupId = Utils.chooseTargetGroup(getBundle().getString("GroupChooser.DPI"), getBundle()
                    .getString(importKind + ".GeneralSettingsPage.TargetGroup.DBT"),
                    "HID_" + importKind + "_GeneralSettings_PAGE_LocationBrowser.HLP", pageData
                            .getSelectedTargetGroup(), databaseContext, getComponent());
            if (targetGroupId != null) {
                pageData.setSelectedTargetGroup(targetGroupId);
                targetGroupBrowse.getTextField()

                .setText(Utils.getGroupPath(getComponent().getContainer(), pageData.getSelectedTargetGroup()));
                fireStateHasChanged();
            }
        }
    }

    /**
     * Accepts only existing readable files. Writing the file URI into the field triggers
     * FileFieldListener, which stores it.
     */
    private class FileChooserActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            File file = chooseImportFile();
            if (file != null && file.canRead() && file.exists()) {
                try {

                    locationBrowse.getTextField().setText(file.toURI().toString());
                    fireStateHasChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Rows go top to bottom: location label and field, group label and field, then the search
     * checkbox. The two browse fields and the checkbox stretch horizontally.
     */
    private ALayoutablePanel createPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();
        ALabel importFileLabel = new ALabel(getBundle().getString(importKind + ".GeneralSettingsPage.FileUrl.DBI")); //$NON-NLS-1$
        panel.add(new ARow(importFileLabel));
        panel.add(new ARow(locationBrowse, AResizing.HORIZONTAL));

        ALabel importTargetGroupLabel = new ALabel(getBundle().getString(
                                                                         importKind + ".GeneralSettingsPage.TargetGroup.DBI"));
        panel.add(new ARow(importTargetGroupLabel));
        panel.add(new ARow(targetGroupBrowse, AResizing.HORIZONTAL));
        
        panel.add(new ARow(searchGlobalSetting, AResizing.HORIZONTAL));

        panel.fillGap();

        return panel;
    }

    /**
     * Stores the trimmed raw text on every change. This value is unvalidated, and checkURI may
     * later replace it with a normalized URL.
     */
    private class FileFieldListener implements DocumentListener {
        @Override
        public void changedUpdate(DocumentEvent e) {
            pageData.setSelectedFile(locationBrowse.getTextField().getText().trim());
            fireStateHasChanged();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            pageData.setSelectedFile(locationBrowse.getTextField().getText().trim());
            fireStateHasChanged();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            pageData.setSelectedFile(locationBrowse.getTextField().getText().trim());
            fireStateHasChanged();
        }
    }

    /**
     * Returns the selected file, or null when the dialog is not approved.
     */
    private File chooseImportFile() {
        AFileChooser fc = new AFileChooser();
        fc.setDialogTitle(getBundle().getString("FileChooser.Import.filename.DBT"));
        fc.setDialogType(AFileChooser.OPEN_DIALOG);
        fc.setFileFilter(new FileFilter() {
            // Names are lowercased before matching, so A.XML passes. FILE_EXTENSION_IMPORT1 is
            // compared exactly as read from the bundle, so it matches only in lowercase form.
            // Directories pass so the user can navigate.
            @Override
            public boolean accept(File file) {
                return file.getName().toLowerCase().endsWith(FILE_EXTENSION_IMPORT1)
                        || file.getName().toLowerCase().endsWith(FILE_EXTENSION_IMPORT2)
                        || file.isDirectory();
            }

            @Override
            public String getDescription() {
                return getBundle().getString(importKind + ".FILECHOOSER_IMPORT_DESCRIPITION.LBI");
            }
        });
        int result = fc.showOpenDialog(getComponent().getParentFrame());
        if (AFileChooser.APPROVE_OPTION != result) {
            return null;
        }
        File file = fc.getSelectedFile();
        return file;
    }
    
    /**
     * Copies the checkbox state into pageData only on a click, so pageData is not touched before
     * the first click.
     */
    private class SearchGlobalActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            pageData.setSearchGlobalEnabled(searchGlobalSetting.isSelected());
            fireStateHasChanged();
        }
    }
}
